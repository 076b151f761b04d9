/*
 * Maps a billing-number field to its value, empty when null.
 */
package com.a2a.wallet.features.bills.ui.add

import com.a2a.wallet.domain.FieldTypeConfig

object BillingNumberValue : (FieldTypeConfig) -> String by { it.value.orEmpty() }
