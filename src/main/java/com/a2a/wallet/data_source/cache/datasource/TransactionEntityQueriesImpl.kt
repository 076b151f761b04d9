/*
 * Reads and writes the Transaction_Entity table through a SqlDriver and hands reads back as Query
 * objects that run only when executed. Each read comes in two forms: one builds TransactionEntity,
 * and a generic form takes a mapper that receives the twelve columns read by position. Every write
 * runs its statement first and then calls notifyQueries over all four listener lists, so live
 * queries re-run and see the change. The four lists are the state that ties writes to reads, and
 * GetQuery adds itself to the get list.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import app.entity.TransactionDao
import app.entity.TransactionEntity
import java.util.concurrent.CopyOnWriteArrayList
import com.squareup.sqldelight.Query

internal class TransactionEntityQueriesImpl(
  private val database: UserDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TransactionDao {
  // Live queries per select statement; they are notified after every write to Transaction_Entity.
  internal val get: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val getFew: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val getAll: MutableList<Query<*>> = CopyOnWriteArrayList()

  internal val isEmpty: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Removes every row and then wakes all four lists, so even a get query for one id re-runs and
   * finds no row.
   */
  override fun clear() {
    driver.execute(1610879349, """DELETE FROM Transaction_Entity""", 0)
    // The lambda joins the four lists at notify time, so a query registered after the delete is
    // also included.
    notifyQueries(1610879349) { database.transactionEntityQueries.getAll + database.transactionEntityQueries.getFew + database.transactionEntityQueries.isEmpty + database.transactionEntityQueries.get }
  }

  /**
   * If no row has this id, nothing is deleted, but the listeners are still notified.
   */
  override fun delete(id: Long) {
    driver.execute(-1579970685, """
    |DELETE FROM Transaction_Entity
    |WHERE id == ?
    """.trimMargin(), 1) {
      bindLong(1, id)
    }
    notifyQueries(-1579970685) { database.transactionEntityQueries.getAll + database.transactionEntityQueries.getFew + database.transactionEntityQueries.isEmpty + database.transactionEntityQueries.get }
  }

  /**
   * Passes the TransactionEntity constructor as the mapper, so the result is one entity per
   * matching row.
   */
  override fun get(id: Long): Query<TransactionEntity> = get(id) { id_, descriptionEn, descriptionAr, amount, sender, receiver_, date, time, fees, total, transactionType, referanceNumber ->
    TransactionEntity(
      id_,
      descriptionEn,
      descriptionAr,
      amount,
      sender,
      receiver_,
      date,
      time,
      fees,
      total,
      transactionType,
      referanceNumber
    )
  }

  /**
   * Columns are read by index 0 to 11, so the order of columns that SELECT * returns must match
   * this list; a NULL in any column makes the !! throw.
   */
  fun <T : Any> get(id: Long, mapper: (
    id: Long,
    descriptionEn: String,
    descriptionAr: String,
    amount: Double,
    sender: String,
    receiver_: String,
    date: String,
    time: String,
    fees: Double,
    total: String,
    transactionType: String,
    referanceNumber: String
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getDouble(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getDouble(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!
    )
  }

  /**
   * Returns every row, mapped through the same twelve-column constructor.
   */
  override fun getAll(): Query<TransactionEntity> = getAll { id, descriptionEn, descriptionAr, amount, sender, receiver_, date, time, fees, total, transactionType, referanceNumber ->
    TransactionEntity(
      id,
      descriptionEn,
      descriptionAr,
      amount,
      sender,
      receiver_,
      date,
      time,
      fees,
      total,
      transactionType,
      referanceNumber
    )
  }

  /**
   * The Query gets its own identifier and the getAll list, and binds no arguments.
   */
  fun <T : Any> getAll(mapper: (
    id: Long,
    descriptionEn: String,
    descriptionAr: String,
    amount: Double,
    sender: String,
    receiver_: String,
    date: String,
    time: String,
    fees: Double,
    total: String,
    transactionType: String,
    referanceNumber: String
  ) -> T): Query<T> = Query(-1493879741, getAll,
      driver, "TransactionEntity.sq", "getAll", """SELECT * FROM Transaction_Entity""") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getDouble(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getDouble(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!
    )
  }

  /**
   * Same mapping as getAll, over at most four rows.
   */
  override fun getFew(): Query<TransactionEntity> = getFew { id, descriptionEn, descriptionAr, amount, sender, receiver_, date, time, fees, total, transactionType, referanceNumber ->
    TransactionEntity(
      id,
      descriptionEn,
      descriptionAr,
      amount,
      sender,
      receiver_,
      date,
      time,
      fees,
      total,
      transactionType,
      referanceNumber
    )
  }

  /**
   * LIMIT 4 has no ORDER BY, so SQLite picks which rows come back; with 10 rows stored, at most 4
   * are returned, and with 2 stored, both are.
   */
  fun <T : Any> getFew(mapper: (
    id: Long,
    descriptionEn: String,
    descriptionAr: String,
    amount: Double,
    sender: String,
    receiver_: String,
    date: String,
    time: String,
    fees: Double,
    total: String,
    transactionType: String,
    referanceNumber: String
  ) -> T): Query<T> = Query(-1493875142, getFew,
      driver, "TransactionEntity.sq", "getFew", """
  |SELECT * FROM Transaction_Entity
  |LIMIT 4
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getDouble(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getDouble(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!
    )
  }

  /**
   * INSERT OR REPLACE means a row whose key clashes with an existing one overwrites it instead of
   * failing.
   */
  override fun insert(
    id: Long?,
    descriptionEn: String,
    descriptionAr: String,
    amount: Double,
    sender: String,
    receiver_: String,
    date: String,
    time: String,
    fees: Double,
    total: String,
    transactionType: String,
    referanceNumber: String
  ) {
    driver.execute(-1428304751, """
    |INSERT OR REPLACE
    |INTO Transaction_Entity(
    |    id,
    |    descriptionEn,
    |    descriptionAr,
    |    amount,
    |    sender,
    |    receiver,
    |    date,
    |    time,
    |    fees,
    |    total,
    |    transactionType,
    |    referanceNumber
    |) VALUES (
    |?,
    |?,
    |?,
    |?,
    |?,
    |?,
    |?,
    |?,
    |?,
    |?,
    |?,
    |?
    |)
    """.trimMargin(), 12) {
      // Bind positions 1 to 12 follow the placeholder order; the id is nullable and is bound as
      // given.
      bindLong(1, id)
      bindString(2, descriptionEn)
      bindString(3, descriptionAr)
      bindDouble(4, amount)
      bindString(5, sender)
      // The parameter receiver_ fills the column named receiver.
      bindString(6, receiver_)
      bindString(7, date)
      bindString(8, time)
      bindDouble(9, fees)
      bindString(10, total)
      bindString(11, transactionType)
      bindString(12, referanceNumber)
    }
    // Notifies all four lists, so a get query for the written id re-reads the new values.
    notifyQueries(-1428304751) { database.transactionEntityQueries.getAll + database.transactionEntityQueries.getFew + database.transactionEntityQueries.isEmpty + database.transactionEntityQueries.get }
  }

  /**
   * Yields a Query of at most one entity; the table holds no rows exactly when the result is
   * empty.
   */
  override fun isEmpty(): Query<TransactionEntity> = isEmpty { id, descriptionEn, descriptionAr, amount, sender, receiver_, date, time, fees, total, transactionType, referanceNumber ->
    TransactionEntity(
      id,
      descriptionEn,
      descriptionAr,
      amount,
      sender,
      receiver_,
      date,
      time,
      fees,
      total,
      transactionType,
      referanceNumber
    )
  }

  /**
   * LIMIT 1 stops after the first row; an empty table gives zero rows, and any stored row gives
   * one.
   */
  fun <T : Any> isEmpty(mapper: (
    id: Long,
    descriptionEn: String,
    descriptionAr: String,
    amount: Double,
    sender: String,
    receiver_: String,
    date: String,
    time: String,
    fees: Double,
    total: String,
    transactionType: String,
    referanceNumber: String
  ) -> T): Query<T> = Query(-1226874005, isEmpty,
      driver, "TransactionEntity.sq", "isEmpty", """
  |SELECT * FROM Transaction_Entity
  |LIMIT 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getDouble(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getDouble(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!
    )
  }

  /**
   * Unlike the other reads, this query needs a bound argument, so it is its own class and keeps
   * the id to bind on each run.
   */
  inner class GetQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1896649854, """
    |SELECT * FROM Transaction_Entity
    |WHERE id == ?
    """.trimMargin(), 1) {
      // The id is bound again on every execute, so a query re-run after a notification reads the
      // current row.
      bindLong(1, id)
    }

    /**
     * Names the query by its file and label, so it can be told apart in logs.
     */
    override fun toString(): String = "TransactionEntity.sq:get"
  }
}
