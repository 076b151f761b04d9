/*
 * Chooses what the charges list shows. When LookupCache holds neither fees nor limits, the local
 * FormData.feeItems are grouped by type, with one lazy item per group. Otherwise a single item
 * holds the sections built from the server values.
 */
package com.a2a.wallet.features.settings.ui.charges_limits

import androidx.compose.foundation.lazy.LazyListScope
import com.a2a.wallet.data_source.settings.LookupCache
import app.ui.model.FormData

fun LazyListScope.chargesAndLimitsItems() {
    val feesValues = LookupCache.feesValues
    val limitsValues = LookupCache.limitsValues

    if (feesValues.isEmpty() && limitsValues.isEmpty()) {
        FormData.feeItems
            .groupBy { it.type }
            .forEach { entry ->
                item {
                    ChargesAndLimitsGroupItem(entry)
                }
            }
    } else {
        item {
            ChargesAndLimitsSections()
        }
    }
}
