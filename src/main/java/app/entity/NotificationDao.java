/*
 * Notification table access: read all rows, isEmpty returning a Query, clear, or insert with a
 * boxed Long id that may be null.
 */
package app.entity;

public interface NotificationDao {
    com.squareup.sqldelight.Query<Notification2>         getAll ();
    com.squareup.sqldelight.Query<Notification2>         isEmpty();
    void                              clear  ();
    void                              insert (Long id,long date,long readFlag,String title,String text);
}
