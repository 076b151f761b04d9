/*
 * Locator table access: fetch by id, isEmpty returning a Query, Arabic or English text search,
 * clear, and insert with a boxed Long id that may be null.
 */
package app.entity;

public interface LocatorDao {
    com.squareup.sqldelight.Query<Locator>               get            (long id);
    com.squareup.sqldelight.Query<Locator>               isEmpty        ();
    com.squareup.sqldelight.Query<Locator>               arabicSearch   (String query);
    com.squareup.sqldelight.Query<Locator>               englishSearch  (String query);
    void                              clear          ();
    void                              insert         (Long id,String phone,String eName,String aName,String longitude,String latitude,String openingHours,String service,long type);
}
