/*
 * Declares a suspend-based store for Setting records; the Factory companion wires its
 * implementation to a UserDatabase and a coroutine dispatcher.
 */
package com.a2a.wallet.data_source.settings.cache

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Setting
import kotlinx.coroutines.CoroutineDispatcher

interface SettingsCache{
    /**
     * Null when no stored setting has this id.
     */
    suspend fun get(id: String): Setting?
    suspend fun insert(setting: Setting)
    suspend fun clear()

    companion object Factory
    {
        fun build(database: UserDatabase, dispatcher: CoroutineDispatcher): SettingsCacheImpl
        {
            return(SettingsCacheImpl(database,dispatcher))
        }
    }
}
