/*
 * Setting table access: get a Query by string id, insert one entry, or clear.
 */
package app.entity;

public interface SettingDao {
    com.squareup.sqldelight.Query<Setting2>         get    (String id);
    void                                insert (String id,String arText,String enText);
    void                                clear  ();
}
