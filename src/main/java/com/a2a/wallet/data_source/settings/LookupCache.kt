/*
 * Holds fetched lookup lists in one process-wide singleton whose fields any code may read or
 * replace.
 */
package com.a2a.wallet.data_source.settings

import com.a2a.wallet.data_source.temp.dto.response.BaseLookup
import com.a2a.wallet.data_source.temp.dto.response.LocalBank

object LookupCache {

    /**
     * Every list starts empty, so readers see no entries until something assigns a fetched list.
     */
    var nationalities: List<BaseLookup> = emptyList()

    var idTypes:List<BaseLookup> = emptyList()

    var transactionTypes:List<BaseLookup> = emptyList()

    var terms:List<BaseLookup> = emptyList()

    var walletIDTypes:List<BaseLookup> = emptyList()

    var personIDTypes:List<BaseLookup> = emptyList()

    var cities:List<BaseLookup> = emptyList()

    var feesValues:List<BaseLookup> = emptyList()

    var limitsValues:List<BaseLookup> = emptyList()

    var banks:List<LocalBank> = emptyList()

    var puropsesPayment:List<BaseLookup> = emptyList()
}
