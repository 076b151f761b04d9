/*
 * Converts beneficiaries between the remote entity and the domain model, and extracts the list
 * from a response body cast to BeneficiaryResponseBody.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.a2a.wallet.domain.Beneficiary

fun BaseResponse.beneficiaries() =
    (a2AResponse.body as BeneficiaryResponseBody).beneficiaries

fun BeneficiaryRemoteEntity.toDomain() =
    Beneficiary(
        id,
        mobileNumber,
        alias,
        name,
        image,
        isTrusted
    )

fun Beneficiary.toRemote() =
    BeneficiaryRemoteEntity(
        id,
        name,
        alias,
        mobileNumber,
        isTrusted,
        image,
    )
