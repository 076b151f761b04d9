/*
 * Holds one transaction's amount as a required Double for kotlinx.serialization.
 */
package com.a2a.wallet.data_source.temp.new_.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name omits the package's underscore.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.dto.TransactionRemoteEntity")
data class TransactionRemoteEntity(
    val amount: Double
)
