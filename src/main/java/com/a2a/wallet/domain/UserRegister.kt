/*
 * Holds one user's registration details as plain strings, each defaulting to empty, so a form can
 * be filled field by field and serialized as one object.
 */
package com.a2a.wallet.domain

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization decodes input that omits a key into
 * an empty string instead of failing.
 */
@Serializable
data class UserRegister(
    val mobileNumber: String = "",
    val enFirstName: String = "",
    val arFirstName: String = "",
    val enLastName: String = "",
    val arLastName: String = "",
    val fatherName: String = "",
    val motherName: String = "",
    val motherLastName: String = "",
    val dateOfBirth: String = "",
    val gender: String = "",
    val governorate: String = "",
    val nationality: String = "",
    val address: String = "",
    val email: String = "",
    val prossion: String = "",
    val nationalIdNumber: String = "",
    val issuance: String = "",
    val registrationNumber: String = "",
    val branch: String = "",
    val frontDocumentImage: String = "",
    val backDocumentImage: String = "",
)
