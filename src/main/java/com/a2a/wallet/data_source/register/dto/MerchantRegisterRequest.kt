/*
 * Holds a merchant registration request as plain strings for kotlinx.serialization, with every
 * field defaulting to an empty string so a request can be built partly filled and completed later.
 */
package com.a2a.wallet.data_source.register.dto

import kotlinx.serialization.Serializable

/**
 * Fields are var, so callers can set values one at a time after construction; the generated
 * serializer maps each property by its declared name.
 */
@Serializable
data class MerchantRegisterRequest(
    var arabicFullName: String = "",
    var buildingNumber: String = "",
    var contactPersonEmail: String = "",
    var contactPersonMobileNumber: String = "",
    var contactPersonName: String = "",
    var documentTypeId: String = "",
    var email: String = "",
    var englishFullName: String = "",
    var language: String = "",
    var logoImage: String = "",
    var nationalityCode: String = "",
    var nationalityId: String = "",
    var postOffice: String = "",
    var registrationImage: String = "",
    var registrationNumber: String = "",
    var stepNumber: String = "",
    var streetName: String = "",
    var username: String = "",
    var walletIdType: String = "",
    var walletIdValue: String = "",
    var zipCode: String = ""
)
