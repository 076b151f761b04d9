package com.a2a.wallet.data_source.beneficiary.cache

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Beneficiary
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class BeneficiaryCacheImpl(database: UserDatabase, private val dispatcher: CoroutineDispatcher) : BeneficiaryCache {
    /**
     * The queries are looked up on first use, not when the object is built.
     */
    private val queries by lazy { database.beneficiaryEntityQueries }

    override suspend fun insert(beneficiary: Beneficiary) =
        withContext(dispatcher) {
            // A null mobile number or alias is stored as an empty string, so it reads back as
            // empty, not null. The trusted flag is stored as 1 or 0.
            queries.insert(
                beneficiary.id.toLong(),
                beneficiary.mobileNumber ?: "",
                beneficiary.alias ?: "",
                beneficiary.name,
                beneficiary.image,
                if(beneficiary.isTrusted) 1L else 0L
            )
        }

    override suspend fun get(beneficiaryId: Int): Beneficiary? =
        withContext(dispatcher) {
            // Gives null when no row has this id.
            queries.get(beneficiaryId.toLong()).executeAsOneOrNull()?.toDomain()
        }

    override suspend fun delete(beneficiaryId: Int) =
        withContext(dispatcher) {
            queries.delete(beneficiaryId.toLong())
        }

    override suspend fun getAll(): List<Beneficiary> =
        withContext(dispatcher) {
            queries.getAll().executeAsList().map { it.toDomain() }
        }

    override fun getAllFlow(): Flow<List<Beneficiary>> =
        queries
            .getAll()
            .asFlow()
            .mapToList()
            .map { it.map { entity -> entity.toDomain() } }

    override suspend fun isEmpty(): Boolean =
        withContext(dispatcher) {
            // The query gives no row for an empty table, so a null result means empty.
            queries.isEmpty().executeAsOneOrNull() == null
        }

    override suspend fun clear() =
        withContext(dispatcher) {
            queries.clear()
        }
}
