/*
 * Holds a transfer response's amount, fees, total, mobile number, date, time, service id and
 * reference number, as a serializable ResponseBody.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class TransferRemoteEntity(
    var amount: Double,
    var mobileNumber: String,
    var date: String,
    var time: String,
    var fees: Double,
    var srvID: String,
    var totalAmount: Double,
    var referenceNumber: String

) : ResponseBody()
