package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * Stored bill account.
 */
@Serializable
data class LocalBill(
    val id: String = "",
    val nickname: String = "",
    val billerCode: String = "",
    val billerEName: String = "",
    val billerAName: String = "",
    val billingNumber: String = "",
    val serviceTypeCode: String = "",
    val serviceTypeEName: String = "",
    val serviceTypeAName: String = ""
)
