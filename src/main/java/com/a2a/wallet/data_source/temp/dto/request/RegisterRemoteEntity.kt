package com.a2a.wallet.data_source.temp.dto.request

import com.a2a.wallet.domain.UserRegister

/**
 * Arguments are passed by position, so the order here must match the RegisterRemoteEntity
 * constructor exactly; swapping two same-typed fields would compile silently.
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
