/*
 * Rebuilds the domain User from a stored UserEntity row by undoing the storage encodings. Integer
 * columns become Int and Boolean values again, and text defaults are restored.
 */
@file:JvmName("UserEntityKt")

package com.a2a.wallet.data_source.settings.cache.user

import com.a2a.wallet.domain.User
import app.entity.UserEntity

/**
 * isMerchant is true only for 1L, and any other stored value gives false. Id, status, type and
 * wallet values are narrowed with toInt, which keeps only the low 32 bits when a value exceeds the
 * Int range.
 */
fun UserEntity.toUser() : User {
    // For example, buildingNumber "12" gives 12, while empty or non-numeric text gives null. A
    // null city or district becomes an empty string.
    return User(
        isMerchant = isMerchant == 1L,
        address = address,
        governorate = governorate,
        alias = alias,
        availableBalance = availableBalance,
        countryCode = countryCode,
        creationDate = creationDate,
        dateOfBirth = dateOfBirth,
        documentTypeId = documentTypeId,
        email = email,
        fullName = fullName,
        arabicFullName = arabicFullName,
        motherName = motherName,
        motherLastName = motherLastName,
        gender = gender,
        id = id.toInt(),
        language = language,
        loginBiometricDeviceId = loginBiometricDeviceId,
        mobileNumber = mobileNumber,
        nationalityId = nationalityId,
        nationality = nationality,
        registrationNumber = registrationNumber,
        cardIdNumber = cardIdNumber,
        issuancePlace = issuancePlace,
        branch = branch,
        notificationDeviceId = notificationDeviceId,
        notificationToken = notificationToken,
        occupation = occupation,
        profileImage = profileImage,
        secondAuthenticationDeviceId = secondAuthenticationDeviceId,
        smsLanguage = smsLanguage,
        status = status.toInt(),
        userId = userId.toInt(),
        userType = userType.toInt(),
        walletId = walletId.toInt(),
        switchId = switchId,
        zipCode = zipCode,
        lastSuccessfulLogin = lastSuccessfulLogin,
        buildingNumber = buildingNumber.toIntOrNull(),
        streetName = streetName,
        city = city ?: "",
        district = district ?: "",
        postOfficeBox = postOfficeBox
    )
}
