/*
 * Holds a decoded reply extending ResponseBody, serializable with kotlinx. Every field has a
 * default, so keys missing from the payload decode to false, zero, null or an empty list.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class HomeResponseBody(
    var isBasicWallet: Boolean = false,
    var numberOfUnreadNotifications: Int = 0,
    var availableBalance: Double = 0.0,
    var currency: CurrencyRemoteEntity? = null,
    var availableServices: @kotlinx.serialization.Serializable List<DashboardServiceRemoteEntity> = emptyList<DashboardServiceRemoteEntity>(),
    var notifications: @kotlinx.serialization.Serializable List<NotificationRemoteEntity> = emptyList<NotificationRemoteEntity>(),
) : ResponseBody()
