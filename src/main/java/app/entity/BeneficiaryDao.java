package app.entity;

/**
 * Queries return db.QueryResult wrappers; insert takes a boxed id, so it may be passed as null.
 */
public interface BeneficiaryDao {
    db.QueryResult<Beneficiary2>          getAll ();
    db.QueryResult<Beneficiary2>          get    (long id);
    db.QueryResult<Beneficiary2>          isEmpty();
    void                              delete (long id);
    void                              clear  ();
    void insert (Long id,String mobileNumber,String alias,String name,String image,long trusted);
}
