/*
 * Draws one group of fees as a caption row and then its fee rows. The left caption takes half the
 * row and names the group's fee type, and the right caption shows the app's currency label. Each
 * FeeItem in the entry is then drawn by FeesItem, in list order, with an 8dp gap after every row.
 */
package com.a2a.wallet.features.settings.ui.charges_limits

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.utils.ItemFeesType
import app.ui.content.FeeItem

@Composable
fun LazyItemScope.ChargesAndLimitsGroupItem(entry: Map.Entry<ItemFeesType, List<FeeItem>>) {
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Taking half the width makes the currency caption start at the row's midpoint, however
        // long or short the type name is.
        Text(
            text = stringResource(entry.key.stringResId),
            modifier = Modifier.fillMaxWidth(0.5f),
            style = MaterialTheme.typography.caption
        )
        Text(
            text = stringResource(R.string.app_currency),
            style = MaterialTheme.typography.caption
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    entry.value.forEach { item ->
        FeesItem(item)
        Spacer(modifier = Modifier.height(8.dp))
    }
}
