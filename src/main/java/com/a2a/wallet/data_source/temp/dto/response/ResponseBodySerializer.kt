/*
 * Decodes legacy response bodies by inspecting the JSON object's keys and choosing a concrete body
 * serializer. Checks run top to bottom and the first match wins, so a body with both "token" and
 * "bills" decodes as an authentication body.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * The legacy envelope does not say which body it carries, so the body's own keys decide; a body
 * with none of the known keys reads as MyBody.
 */
object ResponseBodySerializer : JsonContentPolymorphicSerializer<ResponseBody>(ResponseBody::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ResponseBody> {
        // jsonObject throws if the body is not a JSON object, such as an array or a null.
        val keys = element.jsonObject.keys
        return when {
            "token" in keys -> AuthenticationResponseBody.serializer()
            "beneficiaries" in keys -> BeneficiaryResponseBody.serializer()
            "bills" in keys -> BillsResponseBody.serializer()
            "OTPlength" in keys -> CashResponseBody.serializer()
            "qrCodeValue" in keys -> GenerateQRResponseBody.serializer()
            "availableBalance" in keys -> HomeResponseBody.serializer()
            "categories" in keys || "billers" in keys -> OneTimePaymentResponseBody.serializer()
            "otp" in keys -> OtpBody.serializer()
            "transactionHistory" in keys -> TransactionResponseBody.serializer()
            "totalAmount" in keys -> TransferRemoteEntity.serializer()
            // Reached only after every single-key test above fails. Any one settings key is
            // enough, so a body with only "about" reads as settings.
            keys.any { it in SETTINGS_KEYS } -> SettingsResponseBody.serializer()
            else -> MyBody.serializer()
        }
    }
}

private val SETTINGS_KEYS = setOf(
    "termsCondition", "contactUs", "privacyPolicy", "about",
    "merchantLocations", "atmLocations", "agentLocations",
    "feesValue", "limitsValue", "nationalities", "IDType", "transactionTypes"
)
