/*
 * Renders a labelled dropdown selector: a bordered row shows the current option's text and an
 * arrow, and tapping it opens a menu listing every option. Both the selection and the open flag
 * live in remembered state inside SpinnerView. The caller supplies only the list, an optional
 * starting option and a callback that runs after each pick. The arrow's rotation animates from the
 * same open flag.
 */
package com.a2a.wallet.features.register.ui.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import media.capture.Option

@Composable
fun SpinnerView(
    label: String,
    items: List<Option>,
    initialSelected: Option? = null,
    enabled: Boolean = true,
    onItemSelected: (Option) -> Unit
) {
    // Computed once on first composition, so later changes to initialSelected or items do not
    // reset the selection; with a null initialSelected, items must be non-empty or first() throws.
    val selectedItem     = remember { mutableStateOf(initialSelected ?: items.first()) }
    val isDropDownExpanded = remember { mutableStateOf(false) }

    // Built once with the current flag as its state and the negated flag as its target, so on
    // first composition it starts at false aiming at true; nothing shown updates it afterwards.
    val transitionState = remember {
        MutableTransitionState(isDropDownExpanded.value).apply {
            targetState = !isDropDownExpanded.value
        }
    }
    val transition = updateTransition(targetState = transitionState, label = "transation")

    // The rotation follows the expanded flag directly, not the transition's state
    val rotationDegree by transition.animateFloat(transitionSpec = {
        tween(delayMillis = 200)
    }, label = "rotationDegree") {
        // The transition's state argument is ignored, so opening sets the target to 180 degrees
        // (arrow flipped) and closing sets it back to 0, each change starting after a 200 ms delay
        // and using tween's default 300 ms duration.
        if (isDropDownExpanded.value) 180f else 0f
    }

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = label,
            fontFamily = AppFonts.regular,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = AppColors.textColor
        )

        Spacer(modifier = Modifier.height(6.dp))

        // Modifier order matters: the outer 8 dp padding sits outside the clickable and bordered
        // area, and the inner 12 dp padding separates the border from the text and icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clickable {
                    // When disabled, the row still receives the click but the flag never flips, so
                    // the menu cannot open.
                    if (enabled) {
                        isDropDownExpanded.value = !isDropDownExpanded.value
                    }
                }
                .border(
                    width = 1.dp,
                    color = AppColors.textColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Takes 90% of the row width, and the icon's 0.1 weight fills the rest.
            Text(
                text = stringResource(selectedItem.value.labelRes),
                modifier = Modifier.fillMaxWidth(0.9f),
                style = TextStyle(
                    color =  AppColors.selectedText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.regular
                )
            )

            Icon(
                modifier = Modifier
                    .weight(0.1f)
                    .rotate(rotationDegree),
                painter = painterResource(R.drawable.ic_arrow_down_light),
                contentDescription = null,
                tint = AppColors.iconTint
            )


            // Placed inside the Row, so the menu anchors to it; dismissing by tapping outside only
            // closes it and keeps the current selection.
            DropdownMenu(
                expanded = isDropDownExpanded.value,
                onDismissRequest = { isDropDownExpanded.value = false },
            ) {
                // Each click closes the menu, stores the option, then calls onItemSelected, so the
                // callback always receives the option just picked.
                items.forEach { option ->
                    DropdownMenuItem(
                        onClick = {
                            isDropDownExpanded.value = false
                            selectedItem.value = option
                            onItemSelected(selectedItem.value)
                        }
                    ) {
                        Text(
                            text = stringResource(option.labelRes),
                            style = TextStyle(
                                color = AppColors.selectedText,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.regular
                            )
                        )
                    }
                }
            }
        }
    }
}
