/*
 * Holds one wallet user's profile, identity, contact, address and account fields as a Gson-mapped
 * data class; each JSON key matches its property name, except poBox.
 */
package com.a2a.wallet.domain

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality and copy() cover every constructor property; only email, gender,
 * smsLanguage, zipCode, buildingNumber, streetName, city, district and postOfficeBox are var and
 * can change in place, so other changes need copy(). availableBalance is kept as a String that
 * defaults to empty.
 */
data class User(
    val isMerchant: Boolean,
    val address: String,
    val governorate: String? = null,
    val alias: String?,
    val availableBalance: String="",
    val countryCode: String?,
    val creationDate: String?,
    val dateOfBirth: String?,
    val documentTypeId: String?,
    var email: String? = null,
    val fullName: String,
    val arabicFullName: String = "",
    val motherName: String = "",
    val motherLastName: String = "",
    var gender: String,
    val id: Int,
    val language: String?,
    val loginBiometricDeviceId: String,
    val mobileNumber: String,
    val nationalityId: String,
    val nationality: String = "",
    val registrationNumber: String = "",
    val cardIdNumber: String = "",
    val issuancePlace: String = "",
val branch: String = "",
    val notificationDeviceId: String,
    val notificationToken: String,
    val occupation: String,
    val profileImage: String,
    val secondAuthenticationDeviceId: String,
    var smsLanguage: String?,
    val status: Int,
    val userId: Int,
    val userType: Int,
    val walletId: Int,
    val switchId: String,
    var zipCode: String,
    val lastSuccessfulLogin: String,
    val serialNumber: String = "",
    var buildingNumber: Int?,
    var streetName: String = "",
    var city: String?,
    var district: String?,
    @SerializedName("poBox") var postOfficeBox: String = ""
)
