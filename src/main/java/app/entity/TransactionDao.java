package app.entity;

/**
 * amount and fees are doubles and date and time are strings; getFew returns the same result type
 * as getAll.
 */
public interface TransactionDao {
    com.squareup.sqldelight.Query<TransactionEntity>    getAll ();
    com.squareup.sqldelight.Query<TransactionEntity>    get    (long id);
    com.squareup.sqldelight.Query<TransactionEntity>    getFew ();
    com.squareup.sqldelight.Query<TransactionEntity>    isEmpty();
    void insert(Long id,String descriptionEn,String descriptionAr,double amount,String sender,String receiver_,String date,String time,double fees
            ,String total,String transactionType,String referanceNumber);
    void                             delete (long id);
    void                             clear  ();
}
