/*
 * Defines the beneficiary cache: suspend calls to insert, read, delete and clear entries, plus a
 * Flow of the full list; build returns the database-backed implementation tied to a database and
 * dispatcher.
 */
package com.a2a.wallet.data_source.beneficiary.cache

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Beneficiary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface BeneficiaryCache {
    suspend fun insert(beneficiary: Beneficiary)
    suspend fun getAll(): List<Beneficiary>
    fun getAllFlow(): Flow<List<Beneficiary>>
    suspend fun isEmpty(): Boolean
    suspend fun clear()

    suspend fun get(beneficiaryId: Int): Beneficiary?
    suspend fun delete(beneficiaryId: Int)

    companion object {
        // The declared return type is BeneficiaryCacheImpl, not the interface.
        fun build(database: UserDatabase, dispatcher: CoroutineDispatcher) = BeneficiaryCacheImpl(database, dispatcher)
    }
}
