/*
 * Lays out a list as a fixed-column grid inside a lazy list, emitting all rows within one lazy
 * item, so the whole grid is composed at once. Cells share the row width equally, and missing
 * cells in the last row are filled with spacers so its items keep the same width as those above.
 */
package com.a2a.wallet.components.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun <T> LazyListScope.gridItems(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable BoxScope.(item: T) -> Unit
) {
    // Ceiling division: 7 items in 3 columns give 1 + 6 / 3 = 3 rows; columns must be positive.
    val rows = if (items.isEmpty()) 0 else 1 + (items.count() - 1) / columns

    item {
        for (rowIndex in 0 until rows) {
            Row(
                modifier = modifier,
                horizontalArrangement = horizontalArrangement
            ) {
                for (columnIndex in 0 until columns) {
                    val itemIndex = rowIndex * columns + columnIndex
                    if (itemIndex < items.count()) {
                        Box(
                            modifier = Modifier.weight(1f, true),
                            propagateMinConstraints = true
                        ) {
                            itemContent(items[itemIndex])
                        }
                    } else {
                        Spacer(Modifier.weight(1f, true))

                    }
                }
            }
            // The 16 dp gap goes between rows only, none after the last.
            if (rowIndex != rows - 1) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
