package app.entity;

/**
 * The two search methods take the query as given; which column each one matches is set by their
 * implementation.
 */
public interface LocatorDao {
    db.QueryResult<Locator>               get            (long id);
    db.QueryResult<Locator>               isEmpty        ();
    db.QueryResult<Locator>               arabicSearch   (String query);
    db.QueryResult<Locator>               englishSearch  (String query);
    void                              clear          ();
    void                              insert         (Long id,String phone,String eName,String aName,String longitude,String latitude,String openingHours,String service,long type);
}
