/*
 * Runs each settings read, insert and clear on the injected dispatcher against the database's
 * setting queries, turning a matched row into a domain Setting.
 */
package com.a2a.wallet.data_source.settings.cache

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Setting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SettingsCacheImpl(database: UserDatabase, private val dispatcher: CoroutineDispatcher): SettingsCache
{
    // Resolved on first use, so constructing the cache does not touch the database until one of
    // its calls runs.
    private val queries by lazy { database.settingEntityQueries }


    override suspend fun get(id: String): Setting? =
        withContext(dispatcher)
        {
            queries.get(id).executeAsOneOrNull()?.toDomain()
        }

    override suspend fun insert(setting: Setting)
    {
        withContext(dispatcher)
        {
            queries.insert(setting.id,setting.arText,setting.enText)
        }
    }

    override suspend fun clear()
    {
        withContext(dispatcher)
        {
            queries.clear()
        }
    }
}
