/*
 * Service codes for transfer types, each chosen per call from UserProvider.isMerchant: M-prefixed
 * codes for merchants, P-prefixed otherwise.
 */
package com.a2a.wallet.data_source.common

import com.a2a.wallet.data_source.cash.dto.UserProvider

object Constants {
    object TransferServices {
        /**
         * Custom getters re-read the flag on every access, so a later change to isMerchant takes
         * effect.
         */
        val customerScanQr: String get() = if(UserProvider.isMerchant) "M2PQR" else "P2PQR"
        val merchantScanQr: String get() = if(UserProvider.isMerchant) "M2MQR" else "P2MQR"
        fun toBea(): String = if(UserProvider.isMerchant) "M2I" else "P2I"
        fun toBusiness(): String = if(UserProvider.isMerchant) "M2B" else "P2B"
        fun toLocalBank(): String = if(UserProvider.isMerchant) "M2Bank" else "P2Bank"
        fun toMerchant(): String = if(UserProvider.isMerchant) "M2M" else "P2M"
        fun toPerson(): String = if(UserProvider.isMerchant) "M2P" else "P2P"
    }
}
