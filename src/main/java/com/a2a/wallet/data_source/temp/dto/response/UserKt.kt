@file:JvmName("UserKt")

package com.a2a.wallet.data_source.temp.dto.response

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.a2a.wallet.data_source.temp.new_.RegisterRemoteEntity
import com.a2a.wallet.domain.RegisterEntity
import com.a2a.wallet.domain.User
import java.io.ByteArrayOutputStream

// Images larger than 400px on either side are shrunk to 50x50; null if decoding fails.
fun resizeBase64Image(base64image: String): String? {
    return try {
        // Flag 0 is Base64.DEFAULT; input that is not valid Base64 throws, and the catch turns
        // that into null.
        val encodeByte: ByteArray = Base64.decode(base64image.toByteArray(), 0)
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        // decodeByteArray returns null for bytes that are not an image, and assigning that to the
        // non-null Bitmap throws, which the catch also turns into null.
        val image: Bitmap = BitmapFactory.decodeByteArray(
            encodeByte,
            0,
            encodeByte.size,
            options
        )
        // Each side is checked on its own, so 300x500 is resized and 400x400 is not. Images that
        // pass are returned as the original string, not re-encoded.
        if (image.height <= 400 && image.width <= 400) {
            return base64image
        }
        // The target is always 50x50, so the aspect ratio is lost and a 800x400 image is squashed.
        val resizedImage = Bitmap.createScaledBitmap(image, 50, 50, false)

        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect here.
        resizedImage.compress(Bitmap.CompressFormat.PNG, 100, baos)

        val b: ByteArray = baos.toByteArray()
        System.gc()
        // NO_WRAP gives a single line with no line breaks.
        Base64.encodeToString(b, Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}

/**
 * The timestamp argument is stored as lastSuccessfulLogin. Null optional strings become empty, a
 * non-numeric buildingNumber becomes null, and a profile image that fails to decode becomes an
 * empty string.
 */
fun UserRemoteEntity.toDomain(timestamp: String, isMerchant: Boolean): User {
    // The image decode and resize run on the calling thread as part of this mapping.
    return User(
        isMerchant = isMerchant,
        address = address,
        governorate = governorate ?: "",
        alias = alias,
        availableBalance = availableBalance.toString(),
        countryCode = countryCode,
        creationDate = creationDate,
        dateOfBirth = dateOfBirth,
        documentTypeId = documentTypeId,
        email = email,
        fullName = fullName,
        arabicFullName = arabicFullName ?: "",
        motherName = motherName ?: "",
        motherLastName = motherLastName ?: "",
        gender = gender,
        id = id,
        language = language,
        loginBiometricDeviceId = loginBiometricDeviceId,
        mobileNumber = mobileNumber,
        nationalityId = nationalityId,
        nationality = nationality ?: "",
        registrationNumber = registrationNumber ?: "",
        cardIdNumber = cardIdNumber ?: "",
        issuancePlace = issuancePlace ?: "",
        branch = branch ?: "",
        notificationDeviceId = notificationDeviceId,
        notificationToken = notificationToken ?: "",
        occupation = occupation,
        profileImage = resizeBase64Image(profileImage) ?: "",
        secondAuthenticationDeviceId = secondAuthenticationDeviceId,
        smsLanguage = smsLanguage,
        status = status,
        userId = userId,
        userType = userType,
        walletId = walletId,
        switchId = switchId ?: "",
        zipCode = zipCode,
        lastSuccessfulLogin = timestamp,
        serialNumber = serialNumber ?: "",
        buildingNumber = buildingNumber?.toIntOrNull(),
        streetName = streetName ?: "",
        postOfficeBox = postOfficeBox ?: "",
        city = city,
        district = district

    )
}

fun User.toRemote(): UserRemoteEntity {
    return UserRemoteEntity(
        address = address,
        governorate = governorate,
        alias = alias ?: "",
        availableBalance = availableBalance.toDouble(),
        countryCode = countryCode.toString(),
        creationDate = creationDate ?: "",
        dateOfBirth = dateOfBirth ?: "",
        documentTypeId = documentTypeId.toString(),
        email = email ?: "",
        fullName = fullName,
        arabicFullName = arabicFullName,
        motherName = motherName,
        motherLastName = motherLastName,
        gender = gender,
        id = id,
        language = language ?: "",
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
        smsLanguage = smsLanguage.toString(),
        // User keeps none of these three settings; the profile sent is not the place they change.
        is2FABiometricsEnabled = false,
        isAllowNotification = false,
        isLoginBiometricsEnabled = false,
        status = status,
        userId = userId,
        userType = userType,
        walletId = walletId,
        switchId = switchId,
        zipCode = zipCode,
        city = city,
        district = district
    )

}

/**
 * Arguments are positional, so their order must match RegisterRemoteEntity's constructor; most are
 * strings, so a swap would compile without error. A missing stepNumber becomes 1 and every other
 * missing field becomes an empty string.
 */
fun RegisterEntity.toRemote(): RegisterRemoteEntity = RegisterRemoteEntity(
    stepNumber ?: 1,
    mobileNumber ?: "",
    firstName ?: "",
    secondName ?: "",
    thirdName ?: "",
    lastName ?: "",
    documentTypeId ?: "",
    nationalityId ?: "",
    nationalityCode ?: "",
    city ?: "",
    governorate ?: "",
    gender ?: "",
    alias ?: "",
    dateOfBirth ?: "",
    frontIdImage ?: "",
    backIdImage ?: "",
    password ?: "",
    pin ?: ""
)
