/*
 * Shows the cached server values as at most two sections, charges first and then limits. Each is
 * drawn by FeesSection and is left out when its list is empty.
 */
package com.a2a.wallet.features.settings.ui.charges_limits

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a2a.bso_wallet.R
import com.a2a.wallet.data_source.settings.LookupCache

@Composable
fun LazyItemScope.ChargesAndLimitsSections() {
    val feesValues = LookupCache.feesValues
    val limitsValues = LookupCache.limitsValues

    if (feesValues.isNotEmpty()) {
        FeesSection(stringResource(R.string.charges), feesValues)
    }
    if (limitsValues.isNotEmpty()) {
        FeesSection(stringResource(R.string.limits), limitsValues)
    }
}
