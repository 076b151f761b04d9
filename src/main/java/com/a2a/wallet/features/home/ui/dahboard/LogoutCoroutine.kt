/*
 * Executes the logout use case, then asks the navigator to log out.
 */
package com.a2a.wallet.features.home.ui.dahboard

internal suspend inline fun DashboardViewModel.performLogout() {
    logout.execute()
    navigator.logout()
}
