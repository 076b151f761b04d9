/*
 * Lays out the given transfer screens as a top-aligned column with side and top padding, drawing
 * one BaseItem per entry in list order and reporting the tapped entry through onItemSelected.
 */
package com.a2a.wallet.features.transfer.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a2a.wallet.components.ui.common.BaseItem
import com.a2a.wallet.components.ui.navigation.screen.Screen

@Composable
internal fun TransferList(
    items: List<Screen.Transfer>,
    onItemSelected: (Screen.Transfer) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // An empty list leaves an empty padded column; each click lambda captures its own option,
        // so the callback receives exactly the entry that was tapped.
        items.forEach { option ->
            BaseItem(
                transfer = option,
                onClick = { onItemSelected(option) }
            )
        }
    }
}
