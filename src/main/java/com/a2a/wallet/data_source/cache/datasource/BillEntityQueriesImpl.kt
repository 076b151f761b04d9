/*
 * Provides the read and write queries for the Bill_Entity table over a SqlDriver. Writes (clear,
 * delete, insert) run SQL directly and then call notifyQueries with the get, getAll and isEmpty
 * listener lists, reached through database.billEntityQueries, so live queries from those methods
 * re-run. Reads return Query objects that run only when executed and pass each row to a mapper;
 * the overloads without a mapper build Bill2. Columns are read by position 0 to 8, so the mapper's
 * parameter order must match the table's column order.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import app.entity.Bill2
import app.entity.BillDao
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.Query
import java.util.concurrent.CopyOnWriteArrayList

internal class BillEntityQueriesImpl(
  private val database: UserDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), BillDao {
  /**
   * Listener list for queries made by get; GetQuery hands it to Query, so listeners registered on
   * those queries are stored here. A CopyOnWriteArrayList lets listeners be added or removed while
   * a notification is iterating over the list.
   */
  internal val get: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val getAll: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val isEmpty: MutableList<Query<*>> = CopyOnWriteArrayList()

  override fun clear() {
    // The same identifier passed here is passed to notifyQueries below, tying the notification to
    // this statement.
    driver.execute(1471542366, """DELETE FROM Bill_Entity""", 0)
    // Every query reading Bill_Entity is told to refresh after a write
    notifyQueries(1471542366) { database.billEntityQueries.isEmpty + database.billEntityQueries.getAll + database.billEntityQueries.get }
  }

  /**
   * If no row has this id, nothing is deleted, but listeners are still notified.
   */
  override fun delete(id: Long) {
    driver.execute(-1604449862, """
    |DELETE FROM Bill_Entity
    |WHERE id ==?
    """.trimMargin(), 1) {
      bindLong(1, id)
    }
    notifyQueries(-1604449862) { database.billEntityQueries.isEmpty + database.billEntityQueries.getAll + database.billEntityQueries.get }
  }

  override fun `get`(id: Long): Query<Bill2> = get(id) { billId, nickName, billerCode, billerEName, billerAName, billingNo, serviceTypeCode, serviceTypeEName, serviceTypeAName ->
    Bill2(
      billId,
      nickName,
      billerCode,
      billerEName,
      billerAName,
      billingNo,
      serviceTypeCode,
      serviceTypeEName,
      serviceTypeAName
    )
  }

  /**
   * Each column is read with !!, so a NULL in any column throws NullPointerException when that row
   * is mapped, not when the query is built.
   */
  fun <T : Any> `get`(id: Long, mapper: (
    id: Long,
    nickName: String,
    billerCode: String,
    billerEName: String,
    billerAName: String,
    billingNo: String,
    serviceTypeCode: String,
    serviceTypeEName: String,
    serviceTypeAName: String,
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!
    )
  }

  override fun getAll(): Query<Bill2> = getAll { billId, nickName, billerCode, billerEName, billerAName, billingNo, serviceTypeCode, serviceTypeEName, serviceTypeAName ->
    Bill2(
      billId,
      nickName,
      billerCode,
      billerEName,
      billerAName,
      billingNo,
      serviceTypeCode,
      serviceTypeEName,
      serviceTypeAName
    )
  }

  /**
   * Maps every row of the table, one mapper call per row, in the order the cursor returns them.
   */
  fun <T : Any> getAll(mapper: (
    id: Long,
    nickName: String,
    billerCode: String,
    billerEName: String,
    billerAName: String,
    billingNo: String,
    serviceTypeCode: String,
    serviceTypeEName: String,
    serviceTypeAName: String,
  ) -> T): Query<T> = Query(-1518358918, getAll, driver, "BillEntity.sq", "getAll", """SELECT * FROM Bill_Entity""") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!
    )
  }

  override fun insert(
    id: Long?,
    nickName: String,
    billerCode: String,
    billerEName: String,
    billerAName: String,
    billingNo: String,
    serviceTypeCode: String,
    serviceTypeEName: String,
    serviceTypeAName: String,
  ) {
    // INSERT OR REPLACE means a row whose id already exists is replaced by these values rather
    // than causing a conflict error.
    driver.execute(-1452783928, """
    |INSERT OR REPLACE INTO Bill_Entity(
    |    id,
    |    nickName,
    |    billerCode,
    |    billerEName,
    |    billerAName,
    |    billingNo,
    |    serviceTypeCode,
    |    serviceTypeEName,
    |    serviceTypeAName
    |) VALUES (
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
      // Bind indexes are 1-based and follow the column list above; a null id is bound as SQL NULL.
      bindLong(1, id)
      bindString(2, nickName)
      bindString(3, billerCode)
      bindString(4, billerEName)
      bindString(5, billerAName)
      bindString(6, billingNo)
      bindString(7, serviceTypeCode)
      bindString(8, serviceTypeEName)
      bindString(9, serviceTypeAName)
    }
    notifyQueries(-1452783928) { database.billEntityQueries.isEmpty + database.billEntityQueries.getAll + database.billEntityQueries.get }
  }

  override fun isEmpty(): Query<Bill2> = isEmpty { billId, nickName, billerCode, billerEName, billerAName, billingNo, serviceTypeCode, serviceTypeEName, serviceTypeAName ->
    Bill2(
      billId,
      nickName,
      billerCode,
      billerEName,
      billerAName,
      billingNo,
      serviceTypeCode,
      serviceTypeEName,
      serviceTypeAName
    )
  }

  /**
   * LIMIT 1 yields at most one row, so an empty result means the table has no rows; the row itself
   * is only a marker of non-emptiness.
   */
  fun <T : Any> isEmpty(mapper: (
    id: Long,
    nickName: String,
    billerCode: String,
    billerEName: String,
    billerAName: String,
    billingNo: String,
    serviceTypeCode: String,
    serviceTypeEName: String,
    serviceTypeAName: String,
  ) -> T): Query<T> = Query(-1985728492, isEmpty, driver, "BillEntity.sq", "isEmpty", """
  |SELECT * FROM Bill_Entity
  |LIMIT 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!
    )
  }

  /**
   * A subclass is needed because this query takes a parameter. It keeps id so that every run of
   * execute binds it again, and it registers its listeners in the get list so that writes reach
   * it.
   */
  inner class GetQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(108797351, """
        |SELECT * FROM Bill_Entity
        |WHERE id ==?
        """.trimMargin(), 1) {
      bindLong(1, id)
    }

    /**
     * Names the query by its source file and label when it is printed.
     */
    override fun toString(): String = "BillEntity.sq:get"
  }
}
