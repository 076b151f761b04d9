package com.a2a.wallet.interactors.use_case.home.use_case

import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.home.HomeRepository
import com.a2a.wallet.data_source.home.cache.HomeCache
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.domain.DashboardService
import app.model2.ResultState

/**
 * Loads the dashboard for the signed-in user and returns its services, which also replace the
 * cached ones; a failed call returns no services.
 */
class GetDashboardServices(
    private val homeRepository: HomeRepository,
    private val homeCache: HomeCache,
    private val userCache: UserCache,
) {
    /** Whether the last dashboard answer counted unread notifications. */
    var isThereNewNotifications = false

    suspend fun execute(): List<DashboardService> {
        return try {
            // With no signed-in user the `!!` throws, and the catch below turns that into an empty
            // list.
            val response = homeRepository.getDashboard(CustProfileBody(userCache.getCurrentUser()!!))
            // A non-Ok answer returns here, before the balance, the notification flag or the cache
            // are touched.
            if (response.resultState() != ResultState.Ok.INSTANCE) return emptyList()
            val services = response.body().availableServices
            userCache.updateBalance(response.body().availableBalance.toString())
            isThereNewNotifications = response.body().numberOfUnreadNotifications > 0
            // Cleared first so the cache ends up with only this answer's services, none from an
            // earlier load.
            homeCache.clear()
            services.forEach { homeCache.insert(it) }
            services
        } catch (e: Exception) {
            emptyList()
        }
    }
}
