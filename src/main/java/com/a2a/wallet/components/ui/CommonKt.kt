/*
 * Shared Compose building blocks: a generic dropdown picker, a toggle you can swipe or tap, a
 * click modifier that sends taps through multipleEventsCutter, and small modifiers that mirror
 * content for Arabic and size icons. The picker keeps its own remembered selection, syncs it from
 * the selected argument and reports picks through onItemSelected. The toggle never settles a swipe
 * by itself. It only reports the requested value, then animates its swipeable state when the
 * caller passes a new checked value.
 */
package com.a2a.wallet.components.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.multipleEventsCutter
import com.a2a.wallet.components.ui.theme.surfaceText
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun <T> BaseSpinner(
    modifier: Modifier = Modifier,
    label: String,
    iconTint: Color = AppColors.brandColor,
    textColor: Color = AppColors.primaryText,
    useStringResource: Boolean = false,
    enabled: Boolean = true,
    items: List<T>,
    selectFirst: Boolean = true,
    placeholder: String = "",
    selected: T? = null,
    onItemSelected: (T) -> Unit,
) {
    // The remembered state is seeded from selected only once. After that, selected changes it only
    // through the selectFirst branch below, so with selectFirst false a later selected value is
    // ignored.
    val selectedItem: MutableState<T?> = remember { mutableStateOf(selected) }
    if(selectFirst){
        // With nothing chosen yet, the first item is picked and reported during composition. An
        // empty list leaves selectedItem null, so nothing is reported and the placeholder is
        // shown.
        if(selected == null && selectedItem.value == null){
            selectedItem.value = items.firstOrNull()
            selectedItem.value?.let {
                onItemSelected(it)
            }
        }else if (selected != null && selectedItem.value != selected){
            // A non-null selected wins over the local pick on every recomposition. A caller
            // passing a fixed selected keeps the shown item pinned to it unless it updates
            // selected from onItemSelected.
            selectedItem.value = selected
        }
    }

    // With useStringResource, each item's toString must parse as an Int resource id. A non-numeric
    // string makes toInt throw NumberFormatException.
    val selectedText = if (selectedItem.value == null) placeholder else if (useStringResource) stringResource(
        selectedItem.value.toString().toInt()
    ) else selectedItem.value.toString()
    val expanded = remember { mutableStateOf(false) }

    Column(modifier,verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
        if(label.isNotBlank()){
            Text(
                text = label,
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.brandColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.family,
                ),
            )
            Spacer(modifier = Modifier.height(6.dp))
        }

        // The whole bordered box is the tap target. When enabled is false, taps are still received
        // but leave expanded unchanged.
        Box(
            modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { if (enabled) expanded.setStateValue(!expanded.value) }
                .border(1.dp, AppColors.brandColor, RoundedCornerShape(8.dp))
        ) {
            // The field is disabled and its onValueChange does nothing, so it only displays
            // selectedText and never accepts typing.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                value = selectedText,
                onValueChange = { },
                enabled = false,
                singleLine = true,
                textStyle = TextStyle(
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.family,
                )
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down_light),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
                tint = iconTint
            )
            Card(elevation = 3.dp) {
                DropdownMenu(
                    expanded = (expanded.value), onDismissRequest = { expanded.setStateValue(false) }) {
                    // Choosing an item closes the menu, stores the item and reports it, even when
                    // it equals the current selection.
                    items.forEach { item ->
                        DropdownMenuItem(onClick = {
                            expanded.setStateValue(false)
                            selectedItem.value = item
                            selectedItem.value?.let {
                                onItemSelected(it)
                            }
                        }) {
                            val itemText = if (useStringResource)
                                stringResource(item.toString().toInt())
                            else
                                item.toString()
                            Text(
                                text = itemText,
                                style = TextStyle(
                                    color = textColor,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = AppFonts.family,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

private fun MutableState<Boolean>.setStateValue(value:Boolean){
    this.value = value
}

/**
 * Reports the requested value through onCheckedChange on a tap or swipe. The thumb moves only when
 * the caller passes a new checked value.
 */
@ExperimentalMaterialApi
@Composable
fun BaseSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkedTrackColor: Color = MaterialTheme.colors.primary.copy(alpha = 0.3f),
    uncheckedTrackColor: Color = Color.White,
    checkedThumbColor: Color = MaterialTheme.colors.primary,
    uncheckedThumbColor: Color = MaterialTheme.colors.surfaceText,
    width: Dp = 54.dp,
) {
    val scope = rememberCoroutineScope()
    // The track is half as tall as it is wide. With the default 54.dp, height is 27.dp, and the
    // square thumb of that size fits exactly between offset 0 and 27.dp.
    val height = width.div(2)
    // Swipes only report the new state; the thumb position follows [checked].
    val swipeState = rememberSwipeableState(initialValue = 0, confirmStateChange = {
        if (it == 1) onCheckedChange.invoke(true) else onCheckedChange.invoke(false)
        false
    })
    val sizePx = with(LocalDensity.current) { height.toPx() }
    // Anchor 0px means unchecked (0) and anchor sizePx means checked (1). For example, at density
    // 2 the 27.dp height gives 54px of thumb travel.
    val anchors = mapOf(0f to 0, sizePx to 1)
    // Runs again whenever checked changes and animates the thumb to the matching anchor. This is
    // the only place the shown code moves the swipe state to a new value.
    LaunchedEffect(checked) {
        scope.launch {
            swipeState.animateTo(if (checked) 1 else 0)
        }
    }

    // Both colours follow swipeState.currentValue rather than checked, so they switch together
    // with the thumb's state instead of with the incoming parameter.
    val roleSwitch = if (swipeState.currentValue == 0) uncheckedTrackColor else checkedTrackColor
    val roleDot = if (swipeState.currentValue == 0) uncheckedThumbColor else checkedThumbColor

    Box(
        modifier = Modifier
            .width(width)
            .swipeable(
                state = swipeState,
                anchors = anchors,
                thresholds = { _, _ -> FractionalThreshold(0f) },
                orientation = Orientation.Horizontal,
            )
            .height(height)
            .clip(CircleShape)
            .clickable(role = Role.Switch, onClick = { onCheckedChange(!checked) })
            .background(roleSwitch),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.offset {
                // The offset is read inside the offset lambda, so drag and animation frames move
                // the thumb without recomposing the track.
                IntOffset(
                    swipeState.offset.value.roundToInt(),
                    0
                )
            }
                .size(height).padding(4.dp)
                .clip(CircleShape)
                .background(roleDot)
        )
    }
}

/**
 * Works like clickable, but every tap goes through multipleEventsCutter's manager before onClick
 * can run.
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // Reported to the layout inspector under the name "clickable", with the same properties a
        // plain clickable would show.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // The interaction source is remembered inside composed, so each element using this modifier
    // gets its own source.
    multipleEventsCutter { manager ->
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = LocalIndication.current,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role
        ) {
            // onClick runs only through manager.onResult, which decides whether a given tap
            // gets through.
            manager.onResult { onClick() }
        }
    }
}

@Stable
fun Modifier.flipForRtl(): Modifier {
    // The default locale is read on each call, and only the language code "ar" triggers mirroring.
    // The horizontal scale of -1 flips how the content is drawn, not how it is laid out.
    return  if (Locale.getDefault().language == "ar") this.scale(-1f,1f) else this
}

/**
 * The size of a list item's icons.
 */
@Stable
fun Modifier.icon(): Modifier = this.size(24.dp)
