/*
 * Reads, inserts and clears rows of Setting_Entity, mapping id, arText and enText to a Setting2 or
 * a caller's type. Each GetQuery is built on the shared get list, and insert and clear call
 * notifyQueries on that list after writing, so those queries' listeners learn the data changed.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import app.entity.Setting2
import app.entity.SettingDao
import java.util.concurrent.CopyOnWriteArrayList

internal class SettingEntityQueriesImpl(
  private val database: UserDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SettingDao {
  internal val get: MutableList<Query<*>> = CopyOnWriteArrayList()

  public override fun clear() {
    driver.execute(1188497219, """DELETE FROM Setting_Entity""", 0)
    notifyQueries(1188497219) { database.settingEntityQueries.get }
  }

  /**
   * Reads by index 0, 1, 2, which match id, arText, enText only because SELECT * follows the
   * table's declared column order. The !! throws on a null, which the NOT NULL columns rule out.
   */
  public fun <T : Any> get(id: String, mapper: (
    id: String,
    arText: String,
    enText: String
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun get(id: String): Query<Setting2> = get(id) { id_, arText, enText ->
    Setting2(
      id_,
      arText,
      enText
    )
  }

  public override fun insert(
    id: String,
    arText: String,
    enText: String
  ) {
    // OR REPLACE makes a second insert with the same id overwrite the old row instead of failing
    // on the primary key.
    driver.execute(-1637248893, """
    |INSERT OR REPLACE
    |INTO Setting_Entity(
    |    id,
    |    arText,
    |    enText
    |) VALUES (
    |    ?,
    |    ?,
    |    ?
    |)
    """.trimMargin(), 3) {
      bindString(1, id)
      bindString(2, arText)
      bindString(3, enText)
    }
    notifyQueries(-1637248893) { database.settingEntityQueries.get }
  }

  inner class GetQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-736188980, """
    |SELECT * FROM Setting_Entity
    |WHERE id == ?
    """.trimMargin(), 1) {
      bindString(1, id)
    }

    override fun toString(): String = "SettingEntity.sq:get"
  }
}
