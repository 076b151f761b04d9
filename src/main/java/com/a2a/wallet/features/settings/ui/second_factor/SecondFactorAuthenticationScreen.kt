/*
 * Renders a settings screen where the user picks either a PIN code or biometrics as the second
 * authentication factor. SecondFactorAuthenticationScreen reads SecondFactorState and passes user
 * actions out through the events callback as SecondFactorEvent values. DefaultScreenUI wraps the
 * content with a progress bar and a dialog queue. The content draws two SecondFactorItem rows, and
 * both switches take their positions from the single enabled flag. A tap therefore shows no change
 * until the events handler updates enabled and the screen recomposes.
 */
package com.a2a.wallet.features.settings.ui.second_factor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.theme.primaryText
import com.a2a.wallet.components.ui.theme.surfaceText

import app.theme.AppColors
import app.theme.AppFonts

import secondfactor.SecondFactorEvent
import secondfactor.SecondFactorState
import app.model2.ProgressBarState

@Composable
fun SecondFactorAuthenticationScreen(state : SecondFactorState, events : (SecondFactorEvent) -> Unit) {
    // A true isLoading shows ProgressBarState.Started and anything else shows Idle. Removing the
    // head of the dialog queue becomes ClearQueueEvent, and a dialog action is sent as
    // InvokeCallbackEvent carrying the action value.
    DefaultScreenUI(
        progressBarState = if (state.isLoading) ProgressBarState.Started.INSTANCE else ProgressBarState.Idle.INSTANCE,
        onRemoveHeadFromQueue = { events(SecondFactorEvent.ClearQueueEvent) },
        dialogQueue = state.dialogQueue,
        onAction = { events(SecondFactorEvent.InvokeCallbackEvent(it)) }
    ) {
        // Both rows share one onToggle that always sends ToggleEvent(true), so the event does not
        // say which switch was tapped or what value it was moved to.
        SecondFactorAuthenticationContent(
            enabled = state.enabled,
            onToggle = { events(SecondFactorEvent.ToggleEvent(true)) },
            onSubmit = {
                events(SecondFactorEvent.ConfirmEvent)
            }
        )
    }
}


@Composable
fun SecondFactorAuthenticationContent(
    enabled: Boolean,
    onToggle: () -> Unit,
    onSubmit: () -> Unit
) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(28.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.choose_second_factor_authentication),
                style = TextStyle(
                    color = MaterialTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.defaultFamily,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(26.dp))
            // The PIN code is the active factor whenever biometrics are off
            SecondFactorItem(
                title = stringResource(id = R.string.pin_code),
                checked = !enabled,
                onToggle = { onToggle() }
            )
            // This row mirrors the PIN row from the same flag: with enabled true this switch is on
            // and PIN is off, and with enabled false it is the reverse, so exactly one switch is
            // on at a time.
            SecondFactorItem(
                title = stringResource(id = R.string.biometric_authentication),
                onToggle = { onToggle() },
                checked = enabled
            )
        }
    }
}

@Composable
fun SecondFactorItem(
    title: String,
    checked: Boolean,
    onToggle: () -> Unit
) {

    // The padding before background sits outside the rounded card and leaves a 7dp gap above and
    // below each row. The padding after background insets the content 12dp inside the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 7.dp)
            .background(
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colors.surfaceText
            )
            .padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(12.dp))

            Text(
                text = title,
                style = TextStyle(
                    color = AppColors.titleText,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.defaultFamily,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        // The lambda drops the new value that Switch passes in, so the switch keeps showing
        // checked until the caller's state changes.
        Switch(
            checked = checked,
            onCheckedChange = { onToggle() }
        )
    }
}
