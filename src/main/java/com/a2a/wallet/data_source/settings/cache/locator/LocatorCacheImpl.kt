/*
 * Caches ATM records in a SQLDelight table and maps rows to domain ATM objects. One-shot reads and
 * writes run on the injected dispatcher, while searches return a Flow that re-emits the mapped
 * list whenever the table changes.
 */
package com.a2a.wallet.data_source.settings.cache.locator

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.ATM
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import app.entity.Locator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.Locale

class LocatorCacheImpl(
  database: UserDatabase,
  private val dispatcher: CoroutineDispatcher
): LocatorCache {
  private val queries by lazy { database.locatorEntityQueries }

  override fun getFlow(filter: String): Flow<List<ATM>> {
    // Any default language but "en" uses the Arabic query. Spaces become % wildcards, so "main st"
    // becomes "%main%st%", matching both words in order.
    return if (Locale.getDefault().language == "en")
      queries.englishSearch(("%$filter%").replace(" ","%"))
        .asFlow()
        .mapToList()
        .map { it.map(Locator::toDomain) }
    else
      queries.arabicSearch(("%$filter%").replace(" ","%"))
        .asFlow()
        .mapToList()
        .map { it.map(Locator::toDomain) }
  }


  override suspend fun get(id: Long): ATM? = withContext(dispatcher) {
    queries.get(id).executeAsOneOrNull()?.toDomain()
  }

  override suspend fun insert(atm: ATM) = withContext(dispatcher) {
    queries.insert(
      atm.id,
      atm.phone,
      atm.eName ?: "",
      atm.aName ?: "",
      atm.longitude ?: "",
      atm.latitude ?: "",
      atm.openingHours ?: "",
      atm.service,
      atm.type.value.toLong(),
    )
  }

  override suspend fun clear() = withContext(dispatcher) {
    queries.clear()
  }

  override suspend fun isEmpty(): Boolean = withContext(dispatcher) {
    queries.isEmpty().executeAsOneOrNull() == null
  }
}
