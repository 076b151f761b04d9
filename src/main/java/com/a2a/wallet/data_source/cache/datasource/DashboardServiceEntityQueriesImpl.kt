/*
 * Maps the Service_Entity table to Service2 values through SQLDelight. getAll builds a Query that
 * reads the five columns by position 0 to 4, so the mapper depends on the table's column order.
 * insert and clear run statements directly on the driver and then notify the getAll listener list,
 * so observers of any Query built by getAll re-run after each write.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import app.entity.ServiceDao
import app.entity.Service2
import com.squareup.sqldelight.Query
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the SQLDelight queries for Service2; writes here notify listeners of getAll so
 * observers re-run.
 */
internal class DashboardServiceEntityQueriesImpl(
  private val database: UserDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ServiceDao {
  /**
   * Holds every live Query built by getAll. Writes reach this list through
   * database.dashboardServiceEntityQueries, so that property must be this same instance or
   * observers will not refresh. CopyOnWriteArrayList lets listeners be added while a notification
   * is iterating.
   */
  internal val getAll: MutableList<Query<*>> = CopyOnWriteArrayList()

  public fun <T : Any> getAll(mapper: (
    id: String,
    name: String,
    code: String,
    enabled: Long,
    transfer: Long
  ) -> T): Query<T> = Query(-1096625804, getAll, driver, "DashboardServiceEntity.sq", "getAll",
      "SELECT * FROM Service_Entity", { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!
    )
  })

  public override fun getAll(): Query<Service2> = getAll { id, name, code, enabled,
      transfer ->
    Service2(
      id,
      name,
      code,
      enabled,
      transfer
    )
  }

  public override fun insert(
    id: String,
    name: String,
    code: String,
    enabled: Long,
    transfer: Long
  ) {
    // INSERT OR REPLACE replaces a row that clashes on a unique key instead of failing. The final
    // argument, 5, is the number of placeholders and must match the five binds below.
    driver.execute(-1031050814,
        """
    |INSERT OR REPLACE INTO
    |Service_Entity(
    |    id,
    |    name,
    |    code,
    |    enabled,
    |    transfer
    |) VALUES (
    |    ?,
    |    ?,
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 5) {
          // Bind indexes are 1-based and follow the column list in the statement.
          bindString(1, id)
          bindString(2, name)
          bindString(3, code)
          bindLong(4, enabled)
          bindLong(5, transfer)
        }
    notifyQueries(-1031050814, {database.dashboardServiceEntityQueries.getAll})
  }

  public override fun clear() {
    driver.execute(1485146660, """DELETE FROM Service_Entity""", 0)
    notifyQueries(1485146660, {database.dashboardServiceEntityQueries.getAll})
  }
}
