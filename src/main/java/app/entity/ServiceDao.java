/*
 * Service table access: read all rows, clear, or insert one with a string id.
 */
package app.entity;

public interface ServiceDao {
    com.squareup.sqldelight.Query<Service2> getAll();
    void clear  ();
    void insert(String id,String name, String code, long enabled, long transfer);
}
