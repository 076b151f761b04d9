/*
 * Converts home-screen response data between remote entities and domain models. Notifications
 * convert both ways: msgDate strings become epoch milliseconds and are formatted back with the
 * same millisecond pattern. The BaseResponse extensions cast the response body to HomeResponseBody
 * to build dashboard info or read notifications. Service and currency entities map field by field
 * onto domain types.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.a2a.wallet.domain.DashboardInfo
import com.a2a.wallet.domain.DashboardService
import com.a2a.wallet.domain.Notification
import com.a2a.wallet.domain.WalletCurrency
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun NotificationRemoteEntity.toDomain(): Notification {
    // Slashes become dashes so slash-separated dates fit the dash pattern; an unparseable string
    // makes parse throw.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale("en"))
        .parse(this.msgDate.replace("/", "-")).time
    return Notification(
        id = id,
        date = date,
        readFlag = readFlag,
        text = text,
        title = title
    )
}

fun Notification.toRemote(): NotificationRemoteEntity {

    val dformat2f2 = try {
        val date2 = Date(date)
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale("en")).format(date2).toString()
    } catch (e: Exception) {
        e.message.toString()
    }

    return NotificationRemoteEntity(
        id = id,
        title = title,
        readFlag = readFlag,
        text = text,
        msgDate = dformat2f2
    )
}

/**
 * Each field re-casts the body, so a body that is not a HomeResponseBody throws
 * ClassCastException, and a null currency throws on !!.
 */
fun BaseResponse.dashboardInfo() = DashboardInfo(
    balance = (this.a2AResponse.body as HomeResponseBody).availableBalance,
    currency = (this.a2AResponse.body as HomeResponseBody).currency?.toDomain()!!,
    services = (this.a2AResponse.body as HomeResponseBody).availableServices.map { it.toDomain() },
    isThereNewNotifications = (this.a2AResponse.body as HomeResponseBody).numberOfUnreadNotifications > 0
)

fun BaseResponse.notifications() = (this.a2AResponse.body as HomeResponseBody).notifications

fun DashboardServiceRemoteEntity.toDomain() = DashboardService(
    id = this.id,
    name = this.name,
    code = this.code,
    enabled = this.enabled,
    isTransfer = this.isTransfer
)

/**
 * Uses srvProfileID as the domain id.
 */
fun RemoteDashboardService.toDomain() = DashboardService(
    id = this.srvProfileID,
    name = this.serviceName,
    code = this.srvCode,
    enabled = this.enabled,
    isTransfer = this.isTransfer
)

fun CurrencyRemoteEntity.toDomain() = WalletCurrency(
    code = this.aValue,
    symbol = this.eValue
)
