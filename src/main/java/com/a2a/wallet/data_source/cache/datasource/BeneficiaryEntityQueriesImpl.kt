/*
 * Implements beneficiary data access on top of an SqlDriver. Reads return Query objects whose
 * cursor rows are mapped to Beneficiary2 or to any type the caller supplies, while writes run SQL
 * directly. Each read has its own listener list, and each of the three writes (insert, delete and
 * clear) notifies all three lists through the shared UserDatabaseImpl so that live queries run
 * again.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import app.entity.Beneficiary2
import app.entity.BeneficiaryDao
import java.util.concurrent.CopyOnWriteArrayList

internal class BeneficiaryEntityQueriesImpl(
    private val database: UserDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver),
    BeneficiaryDao {
    /**
     * The default overload maps each row straight into a Beneficiary2, keeping the column order.
     */
    override fun get(id: Long): Query<Beneficiary2> = get(id) { id_, mobileNumber, alias, name, image, trusted ->
        Beneficiary2(
            id_,
            mobileNumber,
            alias,
            name,
            image,
            trusted
        )
    }

    /**
     * Columns are read by position 0 to 5, so this relies on SELECT * returning id, mobileNumber,
     * alias, name, image and trusted in that order; the !! calls throw if any of those columns
     * holds NULL.
     */
    fun <T : Any> get(id: Long, mapper: (id: Long, mobileNumber: String, alias: String, name: String, image: String, trusted: Long) -> T): Query<T> = GetQuery(id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getLong(5)!!
        )
    }

    // Live queries that are notified when Beneificary_Entity changes
    internal val get: MutableList<Query<*>> = CopyOnWriteArrayList()

    override fun getAll(): Query<Beneficiary2> = getAll { id, mobileNumber, alias, name, image, trusted ->
        Beneficiary2(
            id,
            mobileNumber,
            alias,
            name,
            image,
            trusted
        )
    }

    /**
     * Passing the getAll listener list to Query means this query runs again whenever a write below
     * notifies that list.
     */
    fun <T : Any> getAll(mapper: (id: Long, mobileNumber: String, alias: String, name: String, image: String, trusted: Long) -> T): Query<T> = Query(889367114, getAll, driver, "BeneficiaryEntity.sq", "getAll", "SELECT * FROM Beneificary_Entity") { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getLong(5)!!
        )
    }

    internal val getAll: MutableList<Query<*>> = CopyOnWriteArrayList()

    override fun isEmpty(): Query<Beneficiary2> = isEmpty { id, mobileNumber, alias, name, image, trusted ->
        Beneficiary2(
            id,
            mobileNumber,
            alias,
            name,
            image,
            trusted
        )
    }

    /**
     * LIMIT 1 fetches at most one row, so an empty result means the table is empty; without ORDER
     * BY, a non-empty result holds an unspecified single row.
     */
    fun <T : Any> isEmpty(mapper: (id: Long, mobileNumber: String, alias: String, name: String, image: String, trusted: Long) -> T): Query<T> = Query(-360665532, isEmpty, driver, "BeneficiaryEntity.sq", "isEmpty", "SELECT * FROM Beneificary_Entity\nLIMIT 1") { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getLong(5)!!
        )
    }

    internal val isEmpty: MutableList<Query<*>> = CopyOnWriteArrayList()

    override fun insert(
        id: Long?,
        mobileNumber: String,
        alias: String,
        name: String,
        image: String,
        trusted: Long
    ) {
        // INSERT OR REPLACE replaces the existing row instead of failing on a uniqueness conflict;
        // trimMargin strips each line up to its '|' before the SQL is sent.
        driver.execute(954942104, """
            |INSERT OR REPLACE
            |INTO Beneificary_Entity(
            |    id,
            |    mobileNumber,
            |    alias,
            |    name,
            |    image,
            |    trusted
            |) VALUES (
            |    ?,
            |    ?,
            |    ?,
            |    ?,
            |    ?,
            |    ?
            |)
        """.trimMargin(), 6) {
            // id is nullable, so this may bind SQL NULL; the other parameters follow the order of
            // the column list.
            bindLong(1, id)
            bindString(2, mobileNumber)
            bindString(3, alias)
            bindString(4, name)
            bindString(5, image)
            bindLong(6, trusted)
        }
        // All three lists are notified so that getAll, isEmpty and every GetQuery stay in step
        // with the table; leaving one out would let its observers show stale rows.
        notifyQueries(954942104) {
            database.beneficiaryEntityQueries.isEmpty + database.beneficiaryEntityQueries.getAll +
                database.beneficiaryEntityQueries.get
        }
    }

    /**
     * An id with no matching row deletes nothing, but listeners are still notified.
     */
    override fun delete(id: Long) {
        driver.execute(803276170, """
            |DELETE FROM Beneificary_Entity
            |WHERE id == ?
        """.trimMargin(), 1) {
            bindLong(1, id)
        }
        notifyQueries(803276170) {
            database.beneficiaryEntityQueries.isEmpty + database.beneficiaryEntityQueries.getAll +
                database.beneficiaryEntityQueries.get
        }
    }

    override fun clear() {
        // Removes every row, so no parameters are bound.
        driver.execute(-251904370, """DELETE FROM Beneificary_Entity""", 0)
        notifyQueries(-251904370) {
            database.beneficiaryEntityQueries.isEmpty + database.beneficiaryEntityQueries.getAll +
                database.beneficiaryEntityQueries.get
        }
    }

    /**
     * Keeps the id so that execute binds it again on every run; because each GetQuery shares the
     * get list, any write re-executes every open GetQuery, whatever id it holds.
     */
    inner class GetQuery<out T : Any>(
        val id: Long,
        mapper: (SqlCursor) -> T
    ) : Query<T>(get, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(1076835287, """SELECT * FROM Beneificary_Entity
        |WHERE id == ?""".trimMargin(), 1) {
            bindLong(1, id)
        }

        override fun toString(): String = "BeneficiaryEntity.sq:get"
    }
}
