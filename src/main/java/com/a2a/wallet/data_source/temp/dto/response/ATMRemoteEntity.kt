/*
 * Holds one ATM entry decoded from a server response; every field has a default, so absent keys
 * are tolerated.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

/**
 * Nullable fields also accept an explicit JSON null.
 */
@Serializable
data class ATMRemoteEntity(
    var eDesc: String = "",
    var aDesc: String = "",
    var phoneNumber: String? = "",
    var aValue: String? = "",
    var eValue: String? = "",
    var id: Int = 0,
    var openingHours: String? = "",
    var serviceName: String? = "",
)
