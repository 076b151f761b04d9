/*
 * Holds one user's profile, balance, address and security flags as decoded from a remote response,
 * with no behaviour of its own. It carries both kotlinx.serialization and Gson annotations, so
 * either library can map it.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, fields without a default, such as id or zipCode, must appear in the
 * input or decoding fails, while defaulted fields fall back to "", null or false. The poBox key
 * maps to postOfficeBox only through Gson's SerializedName, which kotlinx ignores. profileImage,
 * city and district are var, so they can change after decoding.
 */
@Serializable
data class UserRemoteEntity (
    val address: String,
    val governorate: String? = "",
    val alias: String,
    val availableBalance: Double,
    val countryCode: String? = null,
    val creationDate: String,
    val dateOfBirth: String,
    val documentTypeId: String? = null,
    val email: String,
    val fullName: String,
    val arabicFullName: String? = "",
    val motherName: String? = "",
    val motherLastName: String? = "",
    val gender: String,
    val id: Int,
    val is2FABiometricsEnabled: Boolean,
    val isAllowNotification: Boolean,
    val isBasicWallet: Boolean? = null,
    val isLoginBiometricsEnabled: Boolean,
    val language: String,
    val languge: String = "",
    val loginBiometricDeviceId: String,
    val mobileNumber: String,
    val nationalityId: String,
    val nationality: String? = "",
    val registrationNumber: String? = "",
    val cardIdNumber: String? = "",
    val issuancePlace: String? = "",
    val branch: String? = "",
    val notificationDeviceId: String,
    val notificationToken: String?,
    val occupation: String,
    var profileImage: String,
    val secondAuthenticationDeviceId: String,
    val shouldCreatePassword: Boolean = false,
    val shouldChangePassword: Boolean = false,
    val shouldChangePin: Boolean = false,
    val shouldCreatePin: Boolean = false,
    val smsLanguage: String? = null,
    val status: Int,
    val userId: Int,
    val userType: Int,
    val walletId: Int,
    val switchId: String?,
    val zipCode: String,
    val serialNumber: String? = null,
    val buildingNumber:String? = "",
    val streetName:String? = "",
    var city: String?,
    var district: String?,
    @SerializedName("poBox")
    val postOfficeBox: String? = "",
)
