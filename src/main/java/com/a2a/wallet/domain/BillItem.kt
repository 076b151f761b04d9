package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * 單筆繳費項目。
 */
@Serializable
data class BillItem(
    val customerId: String,
    val errorCode: Int,
    val errorDesc: String,
    val billerCode: Int,
    val serviceType: String,
    val billingNumber: String,
    val dateFlag: Boolean,
    val startDate: String,
    val endDate: String,
    val logId: Int,
    val customerInfoFlag: Boolean,
    val idType: String,
    val nation: String,
    val name: String,
    val phone: String,
    val address: String,
    val email: String,
    val JOEBPPSno: Int,
    val incPayment: Boolean,
    val inquireNumber: String,
    val bills: List<BillPaymentInfo>
)
