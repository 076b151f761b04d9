/*
 * Bill table access: read all rows or one by id, isEmpty (which returns a Query rather than a
 * boolean), delete by id, clear, and insert with a boxed Long id that callers may pass as null.
 */
package app.entity;

public interface BillDao {
    com.squareup.sqldelight.Query<Bill2>                         getAll ();
    com.squareup.sqldelight.Query<Bill2>                         get    (long id);
    com.squareup.sqldelight.Query<Bill2>                         isEmpty();
    void                                      delete (long id);
    void                                      clear  ();
    void           insert (Long id,String nickName,String billerCode,String billerEName,String billerAName,String billingNo,String serviceTypeCode
                            ,String serviceTypeEName,String serviceTypeAName);
}
