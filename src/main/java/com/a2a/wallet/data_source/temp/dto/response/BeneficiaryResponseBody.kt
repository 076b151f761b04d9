/*
 * Wraps the beneficiary list of a remote response as a ResponseBody subclass.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class BeneficiaryResponseBody(val beneficiaries: List<BeneficiaryRemoteEntity>) : ResponseBody()
