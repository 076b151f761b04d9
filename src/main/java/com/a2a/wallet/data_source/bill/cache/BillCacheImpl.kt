package com.a2a.wallet.data_source.bill.cache

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Bill
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class BillCacheImpl(
    database: UserDatabase,
    private val dispatcher: CoroutineDispatcher,
) : BillCache{

    /**
     * The queries are resolved on first use, so database.billEntityQueries is not read until a
     * method runs.
     */
    private val queries by lazy {
        database.billEntityQueries
    }

    override suspend fun insert(bill: Bill) {
        withContext(dispatcher){
            // Null service-type descriptions are written as empty strings.
            queries.insert(
                bill.id,
                bill.nickname,
                bill.billerCode,
                bill.billerEDesc,
                bill.billerADesc,
                bill.billingNumber,
                bill.serviceType,
                bill.serviceTypeEDesc?:"",
                bill.serviceTypeADesc?:""
            )
        }

    }

    override suspend fun get(billId: Long): Bill? {
       return withContext(dispatcher){
            // Returns null when no row has this id.
            queries.get(billId).executeAsOneOrNull()?.toDomain()
        }
    }

    override fun getFlow(): Flow<List<Bill>> {
       return queries.getAll().asFlow().mapToList().map {
            it.map {
                it.toDomain()
            }
        }
    }

    override suspend fun delete(billId: Long) {
       withContext(dispatcher){
            queries.delete(billId)
        }
    }

    override suspend fun clear() {
        withContext(dispatcher){
            queries.clear()
        }
    }

    override suspend fun isEmpty(): Boolean {
        return withContext(dispatcher){
            // The cache counts as empty only when the isEmpty query returns no row.
            val isEmpty = queries.isEmpty().executeAsOneOrNull()==null
            isEmpty
        }
    }
}
