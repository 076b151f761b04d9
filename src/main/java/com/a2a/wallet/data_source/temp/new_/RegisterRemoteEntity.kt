package com.a2a.wallet.data_source.temp.new_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a registration step, built from RegisterEntity (UserKt.toRemote) in this order.
 */
@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.RegisterRemoteEntity")
data class RegisterRemoteEntity(
    val stepNumber: Int,
    val mobileNumber: String,
    val firstName: String,
    val secondName: String,
    val thirdName: String,
    val lastName: String,
    val documentTypeId: String,
    val nationalityId: String,
    val nationalityCode: String,
    val city: String,
    val governorate: String,
    val gender: String,
    val alias: String,
    val dateOfBirth: String,
    val frontIdImage: String,
    val backIdImage: String,
    val password: String,
    val pin: String,
) : NewRequestBody()
