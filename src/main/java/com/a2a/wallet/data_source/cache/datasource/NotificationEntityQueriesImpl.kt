/*
 * Reads and writes the Notification_Entity table as Notification2 values. get fetches one row by
 * id through the inner GetQuery, getAll returns rows in descending id order, and isEmpty returns
 * at most one row. Each query kind keeps its own listener list. insert and clear both notify all
 * three lists, so observers of any query re-run after every write. All mappers read the five
 * columns by position, so they depend on the table's column order.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import app.entity.Notification2
import app.entity.NotificationDao
import com.squareup.sqldelight.Query
import java.util.concurrent.CopyOnWriteArrayList

internal class NotificationEntityQueriesImpl(
  private val database: UserDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), NotificationDao {
  /**
   * Listener lists, one per query kind. GetQuery registers in get, and the Query constructors
   * below register in getAll and isEmpty.
   */
  internal val get: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val getAll: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val isEmpty: MutableList<Query<*>> = CopyOnWriteArrayList()

  public fun <T : Any> get(id: Long, mapper: (
    id: Long,
    date: Long,
    readFlag: Long,
    title: String,
    text: String
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  /**
   * The lambda parameter is named id_ so it does not shadow this method's id argument.
   */
  public fun get(id: Long): Query<Notification2> = get(id) { id_, date, readFlag,
      title, text ->
    Notification2(
      id_,
      date,
      readFlag,
      title,
      text
    )
  }

  public fun <T : Any> getAll(mapper: (
    id: Long,
    date: Long,
    readFlag: Long,
    title: String,
    text: String
  ) -> T): Query<T> = Query(-417184674, getAll, driver, "NotificationEntity.sq", "getAll",
      """
      |SELECT * FROM Notification_Entity
      |ORDER BY id DESC
      """.trimMargin(), { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  })

  public override fun getAll(): Query<Notification2> = getAll { id, date, readFlag, title,
      text ->
    Notification2(
      id,
      date,
      readFlag,
      title,
      text
    )
  }

  /**
   * Unlike the other parameters, id is nullable, and it is passed to bindLong unchanged.
   */
  public override fun insert(
    id: Long?,
    date: Long,
    readFlag: Long,
    title: String,
    text: String
  ) {
    driver.execute(-351609684,
        """
    |INSERT OR REPLACE INTO
    |Notification_Entity(
    |    id,
    |    date,
    |    readFlag,
    |    title,
    |    text
    |) VALUES (
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 5) {
          bindLong(1, id)
          bindLong(2, date)
          bindLong(3, readFlag)
          bindString(4, title)
          bindString(5, text)
        }
    // All three lists are notified because an insert or replace can change any row that get,
    // getAll or isEmpty returns.
    notifyQueries(-351609684, {database.notificationEntityQueries.getAll +
        database.notificationEntityQueries.get +
        database.notificationEntityQueries.isEmpty})
  }

  /**
   * Returns a row rather than a boolean. No rows means the table is empty, and LIMIT 1 keeps the
   * read to a single row otherwise.
   */
  public fun <T : Any> isEmpty(mapper: (
    id: Long,
    date: Long,
    readFlag: Long,
    title: String,
    text: String
  ) -> T): Query<T> = Query(2085902000, isEmpty, driver, "NotificationEntity.sq", "isEmpty",
      """
      |SELECT * FROM Notification_Entity
      |LIMIT 1
      """.trimMargin(), { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  })

  public override fun isEmpty(): Query<Notification2> = isEmpty { id, date, readFlag, title,
      text ->
    Notification2(
      id,
      date,
      readFlag,
      title,
      text
    )
  }

  public override fun clear() {
    driver.execute(-432598534, """DELETE FROM Notification_Entity""", 0)
    notifyQueries(-432598534, {database.notificationEntityQueries.getAll +
        database.notificationEntityQueries.get +
        database.notificationEntityQueries.isEmpty})
  }

  /**
   * Declared inner so that it can use the outer driver and the get listener list. Each call to
   * execute re-runs the lookup with the stored id.
   */
  public inner class GetQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * trimMargin strips the leading "|" from the second line. In SQLite, "==" means the same as
     * "=".
     */
    public override fun execute(): SqlCursor = driver.executeQuery(245363267,
        """SELECT * FROM Notification_Entity
    |WHERE id ==?""".trimMargin(), 1) {
          bindLong(1, id)
        }

    public override fun toString(): String = "NotificationEntity.sq:get"
  }
}
