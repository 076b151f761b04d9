/*
 * Turns a cached Locator row into a domain ATM, replacing a null phone with an empty string.
 */
package com.a2a.wallet.data_source.settings.cache.locator

import app.entity.Locator
import com.a2a.wallet.domain.ATM
import com.a2a.wallet.domain.ATMType

fun Locator.toDomain() = ATM(
    id = id,
    phone = phone ?: "",
    eName = eName,
    aName = aName,
    latitude = latitude,
    longitude = longitude,
    openingHours = openingHours,
    service = service,
    type = when (type) {
      // Any stored type matching neither Atm nor Merchant becomes Agent.
      ATMType.Atm.value.toLong() ->       ATMType.Atm
      ATMType.Merchant.value.toLong() ->   ATMType.Merchant
      else ->                      ATMType.Agent
    }
)
