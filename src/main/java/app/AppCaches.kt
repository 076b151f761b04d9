package app

import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache
import com.a2a.wallet.data_source.bill.cache.BillCache
import com.a2a.wallet.data_source.home.cache.HomeCache
import com.a2a.wallet.data_source.home.cache.notification.NotificationCache
import com.a2a.wallet.data_source.home.cache.transaction.TransactionCache
import com.a2a.wallet.data_source.settings.cache.user.UserCache

/**
 * The caches that a logout clears together (see clear in com.a2a.wallet.interactors).
 */
class AppCaches internal constructor(
    val userCache: UserCache,
    val notificationCache: NotificationCache,
    internal val transactionCache: TransactionCache,
    val billCache: BillCache,
    val beneficiaryCache: BeneficiaryCache,
    val homeCache: HomeCache,
)
