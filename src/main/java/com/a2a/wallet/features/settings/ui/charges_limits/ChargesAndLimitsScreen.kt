/*
 * Builds the charges and limits settings screen in Jetpack Compose. ChargesAndLimitsScreen passes
 * the state's dialog queue and progress bar to DefaultScreenUI, then lays out a description
 * caption above ChargesAndLimitsLazyColumn. FeesSection draws a header row with the section title
 * and the currency label, followed by one card for each lookup. Both FeesItem overloads draw the
 * same card: a label on the left half, a thin vertical divider, and values stacked on the right.
 */
package com.a2a.wallet.features.settings.ui.charges_limits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.theme.AppColors

import app.ui.content.FeeItem

import privacy.BackPressHandler
import state.ChargesAndLimitsState

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.theme.borderColor
import com.a2a.wallet.data_source.temp.dto.response.BaseLookup

/**
 * Both parameters have defaults, so the screen can be called with no arguments, and the default
 * onAction ignores every action.
 */
@Composable
fun ChargesAndLimitsScreen(
    state: ChargesAndLimitsState = ChargesAndLimitsState(),
    onAction: (BackPressHandler) -> Unit = {},
) {
    // Removing the head dialog from the queue is not handled here; it is reported to the caller as
    // BackPressHandler.Back, so what dismissal does depends on the supplied onAction.
    DefaultScreenUI(
        dialogQueue = state.dialogQueue,
        onRemoveHeadFromQueue = { onAction(BackPressHandler.Back) },
        progressBarState = state.progressBarState
    ) {

        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.largest_margin)
            ), verticalArrangement = Arrangement.Center
        ) {

            Text(
                text = stringResource(R.string.charges_description),
                style = MaterialTheme.typography.caption,
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
            )
            // Keyed on the progress so that the list is read again once the lookup has filled the cache.
            androidx.compose.runtime.key(state.progressBarState) { ChargesAndLimitsLazyColumn() }

        }
    }

}

/**
 * titleRes and the first element of each value pair are string resource ids, while the second
 * element of each pair is already display text.
 */
@Composable
fun FeesItem(item: FeeItem) {
    Card(
        shape = RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.borderColor,
        elevation = 0.dp
    ) {
        // IntrinsicSize.Min sets the row's height to its tallest child's minimum intrinsic height,
        // which lets the divider's fillMaxHeight stretch to the content instead of the available
        // space.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(IntrinsicSize.Min)
                ,
            horizontalArrangement = Arrangement.Start,
        ) {

            // The title takes half the row's width after padding, so a long title wraps rather
            // than pushing the values column aside.
            Text(
                text = stringResource(id = item.titleRes),
                modifier = Modifier.fillMaxWidth(.5f),
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.width(16.dp))

            Divider(
                color = AppColors.divider,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp))

            Spacer(modifier = Modifier.width(16.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each pair becomes a plain label line followed by a bold value line; an empty
                // list leaves the right column blank, but the card is still drawn.
                item.values.forEach {
                    Text(
                        text = stringResource(id = it.first),
                        style = MaterialTheme.typography.body2
                    )
                    Text(
                        text = it.second,
                        style = MaterialTheme.typography.body2,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * Emits its spacers, header row and cards straight into the caller's layout with no wrapping
 * container, so they stack vertically only if the caller is a Column or similar.
 */
@Composable
fun FeesSection(title: String, items: List<BaseLookup>) {
    Spacer(modifier = Modifier.height(16.dp))

    Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
        )
    {
        // The title uses the same half-width split as the card titles, with the currency label
        // taking the rest of the row.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(.5f),
            style = MaterialTheme.typography.caption
        )
        Text(
            text = stringResource(R.string.app_currency),
            style = MaterialTheme.typography.caption
        )
    }
    Spacer(modifier = Modifier.height(16.dp))

    // An empty list leaves only the header and its two spacers; otherwise every card, including
    // the last, is followed by a 16dp gap.
    items.forEach {
        // Overload resolution picks the BaseLookup version of FeesItem here, not the FeeItem
        // one, because the list holds BaseLookup.
        FeesItem(it)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Uses the same card layout as the FeeItem overload, but the left side shows the lookup's
 * toString() and the right side shows a single eValue line with no label.
 */
@Composable
fun FeesItem(lookup: BaseLookup) {
    Card(
        shape = RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.borderColor,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(IntrinsicSize.Min)
            ,
            horizontalArrangement = Arrangement.Start,
        ) {

            Text(
                text = lookup.toString(),
                modifier = Modifier.fillMaxWidth(.5f),
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.width(16.dp))

            Divider(
                color = AppColors.divider,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp))

            Spacer(modifier = Modifier.width(16.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = lookup.eValue,
                    style = MaterialTheme.typography.body2
                )

            }
        }
    }
}
