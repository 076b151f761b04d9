package com.a2a.wallet.data_source.home.cache.transaction

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Transaction
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class TransactionCacheImpl(
    database: UserDatabase,
    private val dispatcher: CoroutineDispatcher
): TransactionCache {

    /**
     * Resolved on first use, so building the cache does not touch the database.
     */
    private val queries by lazy { database.transactionEntityQueries }

    override suspend fun isEmpty(): Boolean = withContext(dispatcher) {
        // Empty means the query returns no row at all, whatever a row would contain.
        queries.isEmpty()
            .executeAsOneOrNull() == null
    }

    /**
     * withContext only covers building the flow; the query runs later, when the flow is collected.
     */
    override suspend fun getFewFlow(): Flow<List<Transaction>> = withContext(dispatcher) {
        queries.getFew()
            .asFlow()
            .mapToList()
            .map { it.map { entity -> entity.toDomain() } }
    }

    /**
     * Being a getter, each read builds a new flow over getAll.
     */
    override val flow: Flow<List<Transaction>>
        get() = queries.getAll()
            .asFlow()
            .mapToList()
            .map { it.map { entity -> entity.toDomain() } }

    override suspend fun get(transactionId: Long): Transaction? = withContext(dispatcher) {
        queries.get(transactionId)
            .executeAsOneOrNull()
            ?.toDomain()
    }

    /**
     * The descriptionFr, extraData and billingNumber fields are not stored and are lost on a round
     * trip.
     */
    override suspend fun insert(transaction: Transaction) = withContext(dispatcher) {
        transaction.run {
            // A null referenceNumber is stored as an empty string, so it reads back empty rather
            // than null.
            queries.insert(
                id,
                descriptionEn,
                descriptionAr,
                amount,
                sender,
                getReceiver(),
                date,
                time,
                fees,
                total,
                transactionType,
                referenceNumber ?: ""
            )
        }
    }

    override suspend fun delete(transactionId: Long) = withContext(dispatcher) {
        queries.delete(transactionId)
    }

    override suspend fun clear()  = withContext(dispatcher) {
        queries.clear()
    }
}
