/*
 * Serves the Locator_Entity table through LocatorDao on a SQLDelight driver, with four reads
 * (lookup by id, a one-row probe, and LIKE searches on aName or eName) and two writes (insert and
 * clear). Each read has an override that yields Locator and a generic form that passes the nine
 * row columns to any caller-supplied mapper. Query objects keep their bound argument and run SQL
 * only when executed, registering listeners in the per-query lists held here. Every write notifies
 * all four lists so that observed results refresh.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import app.entity.Locator
import app.entity.LocatorDao
import java.util.concurrent.CopyOnWriteArrayList
import com.squareup.sqldelight.Query

/**
 * database is used only to reach the listener lists through locatorEntityQueries when a write
 * notifies.
 */
internal class LocatorEntityQueriesImpl(
  private val database: UserDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver),
    LocatorDao {
  /**
   * Holds listeners of live arabicSearch queries; a copy-on-write list allows listeners to be
   * added or removed while a notification is iterating over it.
   */
  internal val arabicSearch: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val englishSearch: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val get: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val isEmpty: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Maps each row straight into Locator, passing the nine columns in table order.
   */
  override fun get(id: Long): Query<Locator> = get(id) { id_, phone, eName, aName, longitude, latitude, openingHours, service, type ->
    Locator(
        id_,
        phone,
        eName,
        aName,
        longitude,
        latitude,
        openingHours,
        service,
        type
    )
  }

  /**
   * Columns are read by position, so SELECT * must return id, phone, eName, aName, longitude,
   * latitude, openingHours, service and type in that order. Only phone may be null; a null in any
   * other column throws at the !! when the row is mapped.
   */
  fun <T : Any> get(id: Long, mapper: (
    id: Long,
    phone: String?,
    eName: String,
    aName: String,
    longitude: String,
    latitude: String,
    openingHours: String,
    service: String,
    type: Long
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
        cursor.getLong(0)!!,
        cursor.getString(1),
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4)!!,
        cursor.getString(5)!!,
        cursor.getString(6)!!,
        cursor.getString(7)!!,
        cursor.getLong(8)!!
    )
  }

  override fun isEmpty(): Query<Locator> = isEmpty({ id, phone, eName, aName, longitude, latitude, openingHours, service, type ->
    Locator(
        id,
        phone,
        eName,
        aName,
        longitude,
        latitude,
        openingHours,
        service,
        type
    )
  })

  /**
   * With LIMIT 1 the result is either no row or one arbitrary row, so callers learn whether the
   * table is empty by whether a row comes back, not by its contents.
   */
  fun <T : Any> isEmpty(mapper: (
    id: Long,
    phone: String?,
    eName: String,
    aName: String,
    longitude: String,
    latitude: String,
    openingHours: String,
    service: String,
    type: Long
  ) -> T): Query<T> =
      Query(-1940331469, isEmpty, driver, "LocatorEntity.sq", "isEmpty", """
  |SELECT * FROM Locator_Entity
  |LIMIT 1
  """.trimMargin()) { cursor ->
    mapper(
        cursor.getLong(0)!!,
        cursor.getString(1),
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4)!!,
        cursor.getString(5)!!,
        cursor.getString(6)!!,
        cursor.getString(7)!!,
        cursor.getLong(8)!!
    )
  }

  /**
   * The name is bound to LIKE unchanged, so the caller must add any wildcards: "%bank%" matches
   * names containing bank, while "bank" alone matches only that text.
   */
  override fun arabicSearch(name: String): Query<Locator> = arabicSearch(name) { id, phone, eName, aName, longitude, latitude, openingHours, service, type ->
    Locator(
        id,
        phone,
        eName,
        aName,
        longitude,
        latitude,
        openingHours,
        service,
        type
    )
  }

  fun <T : Any> arabicSearch(name: String, mapper: (
    id: Long,
    phone: String?,
    eName: String,
    aName: String,
    longitude: String,
    latitude: String,
    openingHours: String,
    service: String,
    type: Long
  ) -> T): Query<T> = ArabicSearchQuery(name) { cursor ->
    mapper(
        cursor.getLong(0)!!,
        cursor.getString(1),
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4)!!,
        cursor.getString(5)!!,
        cursor.getString(6)!!,
        cursor.getString(7)!!,
        cursor.getLong(8)!!
    )
  }

  override fun englishSearch(name: String): Query<Locator> = englishSearch(name) { id, phone, eName, aName, longitude, latitude, openingHours, service, type ->
    Locator(
        id,
        phone,
        eName,
        aName,
        longitude,
        latitude,
        openingHours,
        service,
        type
    )
  }

  fun <T : Any> englishSearch(name: String, mapper: (
    id: Long,
    phone: String?,
    eName: String,
    aName: String,
    longitude: String,
    latitude: String,
    openingHours: String,
    service: String,
    type: Long
  ) -> T): Query<T> = EnglishSearchQuery(name) { cursor ->
    mapper(
        cursor.getLong(0)!!,
        cursor.getString(1),
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4)!!,
        cursor.getString(5)!!,
        cursor.getString(6)!!,
        cursor.getString(7)!!,
        cursor.getLong(8)!!
    )
  }

  /**
   * Writes one row; because the statement is INSERT OR REPLACE, a row that conflicts with an
   * existing key replaces it instead of failing.
   */
  override fun insert(
    id: Long?,
    phone: String?,
    eName: String,
    aName: String,
    longitude: String,
    latitude: String,
    openingHours: String,
    service: String,
    type: Long
  ) {
    driver.execute(-481488183, """
    |INSERT OR REPLACE INTO
    |Locator_Entity(
    |    id,
    |    phone,
    |    eName,
    |    aName,
    |    longitude,
    |    latitude,
    |    openingHours,
    |    service,
    |    type
    |) VALUES(
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 9) {
      // Parameter indexes start at 1 and follow the column list above; id and phone may be bound
      // as null.
      bindLong(1, id)
      bindString(2, phone)
      bindString(3, eName)
      bindString(4, aName)
      bindString(5, longitude)
      bindString(6, latitude)
      bindString(7, openingHours)
      bindString(8, service)
      bindLong(9, type)
    }
    // Notifies every Locator query, not just one, because any insert can change a search match,
    // the id lookup or whether the table is empty.
    notifyQueries(-481488183, {database.locatorEntityQueries.isEmpty +
        database.locatorEntityQueries.arabicSearch +
        database.locatorEntityQueries.englishSearch +
        database.locatorEntityQueries.get})
  }

  override fun clear() {
    // Removes every row, after which isEmpty yields no row and each search returns nothing.
    driver.execute(-436788163, """DELETE FROM Locator_Entity""", 0)
    notifyQueries(-436788163, {database.locatorEntityQueries.isEmpty +
        database.locatorEntityQueries.arabicSearch +
        database.locatorEntityQueries.englishSearch +
        database.locatorEntityQueries.get})
  }

  /**
   * Keeps name so that every execution, including re-runs after a notification, binds the same
   * pattern again.
   */
  inner class ArabicSearchQuery<out T : Any>(
    val name: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(arabicSearch, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1011530364, """
    |SELECT * FROM Locator_Entity
    |WHERE aName LIKE ?
    """.trimMargin(), 1) {
      bindString(1, name)
    }

    override fun toString(): String = "LocatorEntity.sq:arabicSearch"
  }

  inner class EnglishSearchQuery<out T : Any>(
    val name: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(englishSearch, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(216192552, """
    |SELECT * FROM Locator_Entity
    |WHERE eName LIKE ?
    """.trimMargin(), 1) {
      bindString(1, name)
    }

    override fun toString(): String = "LocatorEntity.sq:englishSearch"
  }

  inner class GetQuery<out T : Any>(
    val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * The SQL runs on each execute, so the result reflects the table at that moment rather than
     * when get was called.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1018542406, """
    |SELECT * FROM Locator_Entity
    |WHERE id ==?
    """.trimMargin(), 1) {
      bindLong(1, id)
    }

    override fun toString(): String = "LocatorEntity.sq:get"
  }
}
