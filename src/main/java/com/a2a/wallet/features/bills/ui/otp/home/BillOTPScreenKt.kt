/*
 * Shows the bill OTP category list inside the shared screen scaffold and turns taps into events.
 * BillOTPScreen passes the state's error queue and progress state to DefaultScreenUI, and sends
 * the item list through BillOTPContent and OTPList, which draws one OTPItem row per entry. Each
 * row shows aDesc or eDesc depending on the default locale and mirrors its arrow icon for
 * non-English locales. Taps go back up as OtpEvent.ItemClick.
 */
package com.a2a.wallet.features.bills.ui.otp.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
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
import androidx.compose.runtime.setValue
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
import com.a2a.bso_wallet.R
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.domain.OTPCategoryItem
import otp.BillOtpState
import otp.OtpEvent
import java.util.Locale

@Composable
fun BillOTPScreen(
    state: BillOtpState,
    events: (OtpEvent) -> Unit,
) {

    // Dismissing the head dialog sends only OtpEvent.Empty.INSTANCE, so whether errorQueue loses
    // its head depends on how that event is handled.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            events(OtpEvent.Empty.INSTANCE)
        },
        progressBarState = state.progressBarState
    ) {
        BillOTPContent(
            items = state.otpListItems,
            onItemClick = { item -> events(OtpEvent.ItemClick(item)) }
        )
    }
}

@Composable
fun OTPItem(item: OTPCategoryItem, onItemClick: () -> Unit) {

    // isRtl is true for any default language other than "en", for example "fr" as well as "ar". It
    // is read once, when the row first enters composition, so a later locale change leaves it
    // stale until the row is recomposed from scratch.
    var isRtl by remember { mutableStateOf(!(java.util.Locale.getDefault().language == "en")) }


    // The text Row has weight 1f and the icon 0.15f, so after padding the text gets about 87%
    // (1/1.15) of the width and the arrow gets the rest.
    Row(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.itemBackground)
            .clickable(onClick = onItemClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // تکست
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A single line with ellipsis keeps every row the same height, however long the
            // description is.
            Text(
                text = if (isRtl) item.aDesc else item.eDesc,
                style = TextStyle(
                    color = AppColors.textColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // فلش
        if (isRtl) {
            // In the isRtl branch the same drawable is flipped horizontally by scale(-1f, 1f) so
            // it points the other way. Both branches use eDesc for contentDescription.
            Icon(
                painter = painterResource(id = R.drawable.ic_right_small),
                contentDescription = item.eDesc,
                modifier = Modifier
                    .wrapContentWidth()
                    .weight(0.15f)
                    .scale(-1f, 1f),
                tint = AppColors.iconTint
            )

        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_right_small),
                contentDescription = item.eDesc,
                modifier = Modifier
                    .wrapContentWidth()
                    .weight(0.15f),
                tint = AppColors.iconTint
            )
        }
    }
}

@Composable
fun BillOTPContent(items: List<OTPCategoryItem>, onItemClick: (OTPCategoryItem) -> Unit) {


    // BillOTPContent adds no layout of its own and only forwards to OTPList.
    OTPList(
        items = items,
        onItemClick = onItemClick
    )
}


@Composable
fun OTPList(items: List<OTPCategoryItem>, onItemClick: (OTPCategoryItem) -> Unit) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp)
    ) {
        // Each entry gets its own item block without a key, so rows are identified by position.
        // The click lambda captures that entry, so the callback receives the tapped item.
        items.forEach { item ->
            item {
                OTPItem(item = item, onItemClick = { onItemClick(item) })
            }
        }
    }
}
