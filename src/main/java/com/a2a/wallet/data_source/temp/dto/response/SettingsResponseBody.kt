package com.a2a.wallet.data_source.temp.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx.serialization can map this class, both reading the ID types under the
 * "IDType" key. Since every parameter has a default, a
 * key missing from the payload leaves an empty list or null rather than failing. Several list
 * fields share ATMRemoteEntity or BaseLookup, so they parse the same way.
 */
@Serializable
data class SettingsResponseBody(
    var termsCondition: List<BaseLookup> = emptyList(),
    var contactUs: List<ContactUsEntity> = emptyList(),
    var privacyPolicy: BaseLookup? = null,
    var about: BaseLookup? = null,
    var merchantLocations: List<ATMRemoteEntity> = emptyList(),
    var atmLocations: List<ATMRemoteEntity> = emptyList(),
    var agentLocations: List<ATMRemoteEntity> = emptyList(),
    val nationalities: List<BaseLookup> = emptyList(),
    @SerializedName("IDType") @SerialName("IDType")
    val idTypes: List<BaseLookup> = emptyList(),
    val banks: List<LocalBank> = emptyList(),
    val bankName: List<BaseLookup> = emptyList(),
    val city: List<BaseLookup> = emptyList(),
    val rechargeValues: List<BaseLookup> = emptyList(),
    val branch: List<BaseLookup> = emptyList(),
    val occupation: List<BaseLookup> = emptyList(),
    val natureWork: List<BaseLookup> = emptyList(),
    val natureWorkProfession: List<BaseLookup> = emptyList(),
    val bankBranch: List<BaseLookup> = emptyList(),
    var transactionTypes: List<BaseLookup> = emptyList(),
    var walletIDTypes: List<BaseLookup> = emptyList(),
    var personIDTypes: List<BaseLookup> = emptyList(),
    var feesValue: List<BaseLookup> = emptyList(),
    var limitsValue: List<BaseLookup> = emptyList(),
    val ttcPayment: List<BaseLookup> = emptyList()
) : ResponseBody()
