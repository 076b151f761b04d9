/*
 * Hosts the charges and limits list in a LazyColumn with 20dp padding on every side, filled by
 * chargesAndLimitsItems.
 */
package com.a2a.wallet.features.settings.ui.charges_limits

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChargesAndLimitsLazyColumn() {
    LazyColumn(
        modifier = Modifier.padding(20.dp),
    ) {
        chargesAndLimitsItems()
    }
}
