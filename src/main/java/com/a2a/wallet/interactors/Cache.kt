/*
 * Empties six caches reached through AppCaches one after another, suspending on each, starting
 * with user data.
 */
package com.a2a.wallet.interactors

import app.AppCaches



internal suspend fun clear(caches: AppCaches) {
    caches.userCache.clearData()
    caches.notificationCache.clear()
    caches.transactionCache.clear()
    caches.billCache.clear()
    caches.beneficiaryCache.clear()
    caches.homeCache.clear()
}
