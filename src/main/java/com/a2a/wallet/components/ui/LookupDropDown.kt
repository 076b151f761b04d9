/*
 * Renders a label, a bordered box that shows the current pick, and a menu of lookups that a tap on
 * the box toggles. Three pieces of remembered state drive it: the picked item, whether the menu is
 * open, and the search text. Each recomposition recomputes the visible list from data and that
 * text. Closing the menu, by dismissal or by a pick, empties the search text, so the next opening
 * lists every item again.
 */
package com.a2a.wallet.components.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.data_source.temp.dto.response.BaseLookup

/**
 * A dropdown of lookups, each shown by its localized description (BaseLookup.toString()). With
 * isSearchable the open menu starts with a field that keeps only the items containing the typed
 * text. The list comes as items or data, and a pick is reported through onItemSelected or
 * onSelectionChange.
 */
@Composable
fun LookupDropDown(
    modifier: Modifier = Modifier,
    label: String,
    items: List<BaseLookup> = emptyList(),
    data: List<BaseLookup> = items,
    selectedItem: BaseLookup? = null,
    isSearchable: Boolean = true,
    placeholder: String = "",
    onItemSelected: (BaseLookup) -> Unit = {},
    onSelectionChange: (BaseLookup) -> Unit = onItemSelected,
) {
    // The shown pick follows selectedItem whenever the caller changes it.
    val picked = remember(selectedItem) { mutableStateOf(selectedItem) }
    // Kept without a key, so the menu stays open or closed across recompositions even when
    // selectedItem or data change.
    val expanded = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    // Filtering happens only when searching is on and the query has non-blank text. The trimmed
    // query is matched case-insensitively as a substring of each item's toString, so the query "
    // ab " keeps an item shown as "Cab" and drops one shown as "Bus".
    val shown = if (isSearchable && query.value.isNotBlank())
        data.filter { it.toString().contains(query.value.trim(), ignoreCase = true) }
    else data
    val textStyle = TextStyle(
        color = AppColors.primaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.family,
    )

    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A blank label drops both the text and the 6dp gap, so the box sits at the very top of
        // the column.
        if (label.isNotBlank()) {
            Text(
                text = label,
                style = TextStyle(
                    color = AppColors.brandColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.family,
                ),
            )
            Spacer(modifier = Modifier.height(6.dp))
        }

        // clip precedes clickable, so the press ripple is drawn inside the rounded corners; the
        // border uses the same 8dp shape.
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable { expanded.value = !expanded.value }
                .border(1.dp, AppColors.brandColor, RoundedCornerShape(8.dp))
        ) {
            // With no pick the placeholder is shown, and it defaults to empty text; the 40dp end
            // padding keeps the single line clear of the arrow icon.
            Text(
                text = picked.value?.toString() ?: placeholder,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 40.dp, top = 12.dp, bottom = 12.dp),
                style = textStyle,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down_light),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
                tint = AppColors.brandColor
            )
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                    query.value = ""
                }
            ) {
                // The search field is the menu's first entry, so it exists only while the menu is
                // open.
                if (isSearchable) {
                    BasicTextField(
                        value = query.value,
                        onValueChange = { query.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        textStyle = textStyle,
                        singleLine = true,
                        decorationBox = { field ->
                            if (query.value.isEmpty()) {
                                // Drawn only while the query is empty; field() still runs after
                                // it, so typed text and the cursor draw in the same place.
                                Text(
                                    text = stringResource(R.string.search),
                                    style = textStyle.copy(color = AppColors.hintText)
                                )
                            }
                            field()
                        }
                    )
                }
                // A pick closes the menu, clears the query and updates the shown pick before
                // telling the caller through onSelectionChange, which defaults to onItemSelected.
                // When the filter matches nothing, only the search field is left in the menu.
                shown.forEach { item ->
                    DropdownMenuItem(onClick = {
                        expanded.value = false
                        query.value = ""
                        picked.value = item
                        onSelectionChange(item)
                    }) {
                        Text(text = item.toString(), style = textStyle)
                    }
                }
            }
        }
    }
}
