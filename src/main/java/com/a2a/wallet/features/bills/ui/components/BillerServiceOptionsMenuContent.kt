/*
 * Renders one dropdown entry per denomination item inside a column scope, and wires each entry to
 * a SelectDenominationAction. On click, that action closes the menu, records the choice in the
 * shared selectedItem state and forwards it to onSelected. The expanded and selectedItem states
 * are owned by the caller and only mutated here, so the caller reads them back after a click.
 */
package com.a2a.wallet.features.bills.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.a2a.wallet.domain.OTPServiceDenominationItem

internal class BillerServiceOptionsMenuContent(
    private val items: List<OTPServiceDenominationItem>,
    private val onSelected: (OTPServiceDenominationItem) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val selectedItem: MutableState<OTPServiceDenominationItem?>,
    private val textColor: Color,
    private val selected: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // An empty list renders no entries, and entries appear in list order.
        for (item in items) {
            DropdownMenuItem(
                onClick = SelectDenominationAction(item, onSelected, expanded, selectedItem),
                modifier = Modifier,
            ) {
                // When selected is true the aDesc text is shown, otherwise eDesc, and because this
                // state is read during composition, toggling it updates every label.
                Text(
                    text = if (selected.value) item.aDesc else item.eDesc,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily,
                    ),
                )
            }
        }
    }
}
