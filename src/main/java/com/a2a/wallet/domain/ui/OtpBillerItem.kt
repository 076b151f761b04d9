/*
 * Serializable record of a biller's codes, names, contact details and offered services.
 */
package com.a2a.wallet.domain.ui

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, since none carries a SerialName override.
 */
@Serializable
data class OtpBillerItem (

  val code : String,
  val eDesc : String,
  val aDesc : String,
    val enShortName: String,
    val arShortName: String,
  val stmtBankCode: String,
  val IntType: String,
  val website: String,
  val email: String,
  val phone: String,
  val services: List<OtpBillerServiceItem>

)
