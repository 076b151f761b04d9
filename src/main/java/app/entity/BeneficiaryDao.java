package app.entity;

/**
 * Queries return SQLDelight Query objects; insert takes a boxed id, so it may be passed as null.
 */
public interface BeneficiaryDao {
    com.squareup.sqldelight.Query<Beneficiary2>          getAll ();
    com.squareup.sqldelight.Query<Beneficiary2>          get    (long id);
    com.squareup.sqldelight.Query<Beneficiary2>          isEmpty();
    void                              delete (long id);
    void                              clear  ();
    void insert (Long id,String mobileNumber,String alias,String name,String image,long trusted);
}
