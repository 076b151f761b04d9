/*
 * Shows a scrollable list of billers and sends taps back through a caller-supplied event handler.
 * OTPBillerScreen wraps the list in DefaultScreenUI, passing it the state's error queue and
 * progress bar state. It turns a tap into OtpBillerEvent.OnItemClick carrying the tapped item.
 * OTPBillersList builds one lazy row per item, and OTPBillerItem draws the description and an
 * arrow, picking aDesc or eDesc from the device locale. Data flows down from OtpBillerState, and
 * user actions flow back up as events.
 */
package com.a2a.wallet.features.bills.ui.otp.biller

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.otp2.OtpBillerEvent
import app.otp2.OtpBillerState
import app.theme.AppColors
import app.theme.AppFonts

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.domain.OTPBillerItem

import java.util.Locale

@Composable
fun OTPBillerScreen(
    state: OtpBillerState,
    events: (OtpBillerEvent) -> Unit
) {

    // When DefaultScreenUI removes the head of the dialog queue, this screen only sends
    // Idle.INSTANCE, so the handler must update errorQueue for the next dialog to show.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            events(OtpBillerEvent.Idle.INSTANCE)
        },
        progressBarState = state.progressBarState,
        content = {
            OTPBillerContent(state.billerList, onItemClick = {
                events(OtpBillerEvent.OnItemClick(it))
            })
        }
    )
}

@Composable
fun OTPBillerContent(
    items: List<OTPBillerItem>,
    onItemClick: (billerItem: OTPBillerItem) -> Unit
) {
    OTPBillersList(items, onItemClick)
}

@Composable
fun OTPBillerItem(item: OTPBillerItem, onItemClick: () -> Unit) {
    // The locale is read once and remembered while this row stays composed, so a locale change
    // during that time is not picked up. Any language other than "en" takes the right-to-left
    // path, so "fr" would show aDesc and the mirrored arrow.
    val isRightToLeft by remember {
        mutableStateOf(Locale.getDefault().language != "en")
    }
    Row(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .background(color = AppColors.itemBackground, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                onItemClick()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text has weight 1f and the icon 0.15f, so the text gets about 87% (1/1.15) of the
        // row width. A long description is cut to one line with an ellipsis.
        Text(
            text =
            if (isRightToLeft) item.aDesc else item.eDesc,
            modifier = Modifier.weight(weight = 1f).fillMaxWidth()
                .padding(start = 30.dp).padding(vertical = 12.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(
                color = AppColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = if(isRightToLeft) AppFonts.defaultFamily else AppFonts.defaultFamily
            )
        )

        // Both branches use eDesc as the content description, whichever description the text
        // shows.
        if (isRightToLeft) {
            // Mirror the arrow for right-to-left layouts
            Icon(
                painter = painterResource(R.drawable.ic_right_small),
                contentDescription = item.eDesc,
                modifier = Modifier.wrapContentWidth().weight(weight = 0.15f).scale(-1f, 1f),
                tint = AppColors.iconTint
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_right_small),
                contentDescription = item.eDesc,
                modifier = Modifier.wrapContentWidth().weight(weight = 0.15f),
                tint = AppColors.iconTint
            )
        }
    }
}

@Composable
fun OTPBillersList(items: List<OTPBillerItem>, onItemClick: (billerItem: OTPBillerItem) -> Unit) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = 20.dp).padding(top = 32.dp)
    ) {
        // Each row is added with item {} and no key, so rows are tracked by position and a
        // reordered list recomposes by index.
        items.forEach { billerItem ->
            item {
                OTPBillerItem(billerItem) {
                    // The lambda captures this billerItem, so the caller receives the exact item
                    // that was tapped.
                    onItemClick(billerItem)
                }
            }
        }
    }
}
