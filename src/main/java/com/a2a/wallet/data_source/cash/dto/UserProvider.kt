/*
 * Process-wide mutable session flags and profile values; Constants reads isMerchant to choose
 * service codes.
 */
package com.a2a.wallet.data_source.cash.dto

object UserProvider {
    var isGuestMode: Boolean = false
    var isMerchant: Boolean = false
    var userId: String? = null
    var userType: String? = null
    var availableBalance: Double = 0.0
    var imageProfile: String = ""
}
