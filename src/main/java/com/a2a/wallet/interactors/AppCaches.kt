package com.a2a.wallet.interactors

import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache
import com.a2a.wallet.data_source.bill.cache.BillCache
import com.a2a.wallet.data_source.home.cache.HomeCache
import com.a2a.wallet.data_source.home.cache.notification.NotificationCache
import com.a2a.wallet.data_source.home.cache.transaction.TransactionCache
import com.a2a.wallet.data_source.settings.cache.user.UserCache

/**
 * The app's local caches, held together so that they can be cleared at once (see clear).
 */
internal data class AppCaches(
    val userCache: UserCache,
    val notificationCache: NotificationCache,
    val transactionCache: TransactionCache,
    val billCache: BillCache,
    val beneficiaryCache: BeneficiaryCache,
    val homeCache: HomeCache,
)
