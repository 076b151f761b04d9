/*
 * Immutable record of one customer's profile and wallet state; most values, balance and dates
 * included, are Strings, with Int walletId and status and three Boolean flags.
 */
package com.a2a.wallet.domain

/**
 * Five text fields default to empty strings and isMerchant to false, so callers may omit them.
 */
data class Customer(
    val id: String,
    val name: String,
    val picture: String,
    val mobile: String,
    val occupation: String,
    val secondaryMobileNumber: String = "",
    val balance: String,
    val subId: String,
    val alias: String,
    val address: String,
    val governorate: String,
    val streetName: String = "",
    val buildingNumber: String = "",
    val dateOfBirth: String,
    val gender: String,
    val email: String,
    val creation_date: String,
    val country: String,
    val isSuspended: Boolean,
    val walletId: Int,
    val nationality: String = "",
    val nationalityIdType: String,
    val nationalityId: String,
    val basicWallet: Boolean,
    val status: Int,
    val language: String,
    val poBox: String = "",
    val zipCode: String,
    val isMerchant: Boolean = false
)
