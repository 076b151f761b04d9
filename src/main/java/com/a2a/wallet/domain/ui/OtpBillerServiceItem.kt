package com.a2a.wallet.domain.ui

import kotlinx.serialization.Serializable

/**
 * A single OTP biller service with its optional [options].
 */
@Serializable
data class OtpBillerServiceItem(
    val code: String,
    val eDesc: String,
    val aDesc: String,
    val aLabel: String,
    val eLabel: String,
    val enShortDesc: String,
    val arShortDesc: String,
    val enLabelShortDesc: String,
    val arLabelShortDesc: String,
    val postpaid: Boolean,
    val denoFlag: Boolean,
    val billingNoFlag: Boolean,
    val options: List<OtpServiceOption> = emptyList(),
)
