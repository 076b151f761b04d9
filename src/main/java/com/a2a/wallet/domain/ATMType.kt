/*
 * Closed set of kinds, each pairing a numeric code with a caption.
 */
package com.a2a.wallet.domain

sealed class ATMType(val value: Int, val caption: String) {

    object Atm : ATMType(0, "ATM")

    object Merchant : ATMType(1, "Merchant")

    object Agent : ATMType(2, "Agent")
}
