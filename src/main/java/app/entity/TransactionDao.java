package app.entity;

/**
 * amount and vat are doubles and the dates are strings; getFew returns the same result type as
 * getAll.
 */
public interface TransactionDao {
    db.QueryResult<TransactionEntity>    getAll ();
    db.QueryResult<TransactionEntity>    get    (long id);
    db.QueryResult<TransactionEntity>    getFew ();
    db.QueryResult<TransactionEntity>    isEmpty();
    void insert(Long id,String date,String type,double amount,String fromServiceNumber,String toServiceNumber,String createdDate,String updatedDate,double vat
            ,String descriptionEn,String descriptionAr,String status);
    void                             delete (long id);
    void                             clear  ();
}
