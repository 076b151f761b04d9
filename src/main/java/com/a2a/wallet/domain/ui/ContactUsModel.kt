/*
 * Holds one contact entry with eName/eValue and aValue/aName pairs; every field must be supplied.
 */
package com.a2a.wallet.domain.ui

data class ContactUsModel(
    val contactName: String,
    val eName: String,
    val eValue: String,
    val aName: String,
    val aValue: String
)
