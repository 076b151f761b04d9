/*
 * Logs out the current user by calling the server, then wiping persisted data and app caches, and
 * reports the outcome as a Boolean.
 */
package com.a2a.wallet.interactors.use_case.cache.profile

import com.a2a.wallet.data_source.home.HomeRepository
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.interactors.clear
import app.AppCaches

class Logout internal constructor(
    private val homeRepository: HomeRepository,
    private val cache: AppCaches,
    private val persist: UserPersist,
    private val userCache: UserCache,
) {

    suspend fun execute(): Boolean {
        // Any exception, including a null cached user from the !! below, returns false, and later
        // steps are skipped, so a failed server call leaves persisted data and caches untouched.
        return try {
            val user = userCache.getCurrentUser()!!
            homeRepository.logout(CustProfileBody(user))
            persist.clearData()
            clear(cache)
            true
        } catch (e: Exception) {
            false
        }
    }
}
