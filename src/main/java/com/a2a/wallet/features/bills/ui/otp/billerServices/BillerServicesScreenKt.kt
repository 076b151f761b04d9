/*
 * Shows a biller's OTP services as a screen of tappable rows, split into postpaid and prepaid
 * groups. BillerServicesScreen wraps the content in DefaultScreenUI, which takes the state's error
 * queue and progress bar state, and it turns dismissals and taps into BillerEvent values. A tap
 * starts in OTPServicesItem and passes up through OTPServicesList, OtpServicesSection and
 * BillerServicesContent as the tapped OTPBillerServiceItem. It ends as BillerEvent.ItemClicked.
 * These composables hold no screen state of their own, so any change must come back through a new
 * BillerServicesState.
 */
package com.a2a.wallet.features.bills.ui.otp.billerServices

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.domain.OTPBillerServiceItem

import billers.BillerEvent
import billers.BillerServicesState

import app.theme.AppColors
import app.theme.AppFonts

import java.util.Locale

@Composable
fun BillerServicesScreen(
    state: BillerServicesState,
    events: (BillerEvent) -> Unit,
) {
    // Dismissing the error UI sends the single Dismissed instance and carries no data about which
    // error was closed.
    DefaultScreenUI(
        state.errorQueue,
        { events(BillerEvent.Dismissed.INSTANCE) },
        state.progressBarState
    ) {
        BillerServicesContent(state.postPaidServices, state.prePaidServices) {
            events(BillerEvent.ItemClicked(it))
        }
    }
}

@Composable
fun OTPServicesItem(item: OTPBillerServiceItem, onItemClick: () -> Unit) {
    // The remember has no key, so the locale is read only once, when the row enters composition.
    // Any language code other than "en", for example "fr", selects aDesc.
    val isNotEnglish = remember { mutableStateOf(Locale.getDefault().language != "en") }

    // The background is drawn in the rounded shape, and clip comes before clickable. This keeps
    // the tap ripple inside the 8dp corners rather than filling a square.
    val container = Modifier
        .padding(vertical = 5.dp)
        .fillMaxWidth()
        .background(color = AppColors.surface, shape = RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        .clickable(onClick = onItemClick)

    Row(
        modifier = container,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weights 1f and 0.15f, the label gets about 87% of the row width (1 / 1.15) and the
        // arrow icon gets about 13%. A single line with an ellipsis keeps every row the same
        // height.
        Text(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(start = 30.dp)
                .padding(vertical = 12.dp),
            text = if (isNotEnglish.value) item.aDesc else item.eDesc,
            style = TextStyle(
                color = AppColors.itemText,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.primaryFont,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        //visible item icon
        Icon(
            modifier = Modifier
                .wrapContentWidth()
                .weight(0.15f),
            painter = painterResource(id = R.drawable.ic_right_small),
            contentDescription = item.eDesc,
            tint = AppColors.iconTint
        )
    }
}

@Composable
fun OtpSectionTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    // The horizontal padding is applied after the caller's modifier, so it adds to any padding the
    // caller set.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 24.dp),
        style = TextStyle(
            color = AppColors.sectionTitle,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.primaryFont,
        ),

        )
}

@Composable
fun BillerServicesContent(
    post: List<OTPBillerServiceItem>,
    pre: List<OTPBillerServiceItem>,
    onItemClick: (OTPBillerServiceItem) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // A section is drawn only when its list is not empty. Both sections use weight 0.5f, so
        // when both are shown they split the height evenly. When only one is shown, it takes all
        // the remaining height, and when both lists are empty the column is blank.
        if (post.isNotEmpty()) {
            OtpServicesSection(
                modifier = Modifier.weight(0.5f),
                title = "Postpaid",
                items = post,
                onItemClick = onItemClick
            )
        }

        if (pre.isNotEmpty()) {
            OtpServicesSection(
                modifier = Modifier.weight(0.5f),
                title = "Prepaid",
                items = pre,
                onItemClick = onItemClick
            )
        }
    }
}

@Composable
fun OTPServicesList(
    modifier: Modifier = Modifier,
    items: List<OTPBillerServiceItem>,
    onItemClick: (OTPBillerServiceItem) -> Unit
) {
    // The LazyColumn scrolls inside the height its section gets. Its 24dp top padding adds to the
    // section's own 24dp.
    LazyColumn(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp)
    ) {
        // Each row is added without a key, so rows are tracked by position in the list.
        items.forEach { service ->
            item {
                // The row's click handler takes no arguments, so it captures its service here to
                // pass it upward.
                OTPServicesItem(item = service) {
                    onItemClick(service)
                }
            }
        }
    }
}

@Composable
fun OtpServicesSection(
    modifier: Modifier,
    title: String,
    items: List<OTPBillerServiceItem>,
    onItemClick: (OTPBillerServiceItem) -> Unit
) {
    Column(
        modifier = modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The title sits above the list, and the list is called with the default Modifier, so it
        // takes no weight of its own.
        OtpSectionTitle(text = title)

        OTPServicesList(
            items = items,
            onItemClick = onItemClick
        )
    }
}
