/*
 * Converts a registration domain object into the request DTO sent to the server; the DTO's
 * capitalised property names become its serialized JSON keys.
 */
package com.a2a.wallet.data_source.temp.dto.request

import com.a2a.wallet.domain.UserRegister
import kotlinx.serialization.Serializable

/**
 * Arguments are passed by position, so their order must match the constructor's; since every field
 * is a String, a swapped pair still compiles but sends values under the wrong keys.
 */
fun UserRegister.toRemote(): RegisterRemoteEntity {
    return RegisterRemoteEntity(
        mobileNumber,
        enFirstName,
        arFirstName,
        enLastName,
        arLastName,
        fatherName,
        motherName,
        motherLastName,
        dateOfBirth,
        gender,
        governorate,
        nationality,
        address,
        email,
        prossion,
        nationalIdNumber,
        issuance,
        registrationNumber,
        branch,
        frontDocumentImage,
        backDocumentImage
    )
}

/**
 * When decoding, absent keys fall back to empty strings, except the two document images, which are
 * required.
 */
@Serializable
data class RegisterRemoteEntity(
    val MobileNumber: String = "",
    val EnFirstName: String = "",
    val ArFirstName: String = "",
    val EnLastName: String = "",
    val ArLastName: String = "",
    val FatherName: String = "",
    val MotherName: String = "",
    val MotherLastName: String = "",
    val DateOfBirth: String = "",
    val Gender: String = "",
    val Governorate: String = "",
    val Nationality: String = "",
    val Address: String = "",
    val Email: String = "",
    val Prossion: String = "",
    val NationalIdNumber: String = "",
    val Issuance: String = "",
    val RegistrationNumber: String = "",
    val Branch: String = "",
    val FrontDocumentImage: String,
    val BackDocumentImage: String,
)
