/*
 * Declares the contract for a locally cached user record: save, observe, read, update and clear
 * it. A factory builds the database-backed implementation.
 */
package com.a2a.wallet.data_source.settings.cache.user

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface UserCache {

    suspend fun saveUser(user: User)

    fun getUser() : Flow<User?>

    suspend fun clearData()

    suspend fun getCurrentUser() : User?

    suspend fun updateUser(user: User)

    suspend fun updateBalance(balance : String)

    companion object Factory{
        val schema  = UserDatabase.Schema
        val dbName = "user.db"

        // Every suspend operation of the built cache runs on the dispatcher passed here.
        fun build(database: UserDatabase, dispatcher: CoroutineDispatcher) : UserCache{
            return UserCacheImpl(database, dispatcher)
        }
    }
}
