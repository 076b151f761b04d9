/*
 * Draws the result screen of an ATM cash-in: a rounded card with two lines of text from string
 * resources, then an OK button. CashInResultScreen wraps this content in DefaultScreenUI, which
 * gets the state's error queue and progress bar state, and turns user actions into CashInEvent
 * values for the caller's events handler. CashInResultContent holds no state of its own; its only
 * output is the ok callback.
 */
package com.a2a.wallet.features.cash.ui.`in`.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cashin.CashInEvent
import app.cashin.CashInResultState
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton

@Composable
fun CashInResultContent(ok: () -> Unit) {
    // The 36.dp spacer sets the gap between card and button; SpaceBetween adds space only if this
    // Column is given more height than its children need.
    Column(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Background comes before padding in the chain, so the colored rounded card spans the full
        // width and the 30/35 dp padding insets the text inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppColors.cardBackground, shape = RoundedCornerShape(15.dp))
                .padding(horizontal = 30.dp, vertical = 35.dp)
        ) {
            Column {
                // Both texts use an identical style, so a change to one must be copied to the
                // other to keep them matching.
                Text(
                    text = stringResource(com.a2a.bso_wallet.R.string.otp_sent),
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.mainFont,
                        letterSpacing = 0.5.sp
                    )
                )

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = stringResource(com.a2a.bso_wallet.R.string.use_otp_atm),
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.mainFont,
                        letterSpacing = 0.5.sp
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(36.dp))
        // The 68.dp horizontal padding insets the button on each side, inside the column's own
        // 18.dp padding.
        GradientButton(
            modifier = Modifier.padding(horizontal = 68.dp),
            text = stringResource(com.a2a.bso_wallet.R.string.ok),
            onClick = { ok() }
        )
    }
}

@Composable
fun CashInResultScreen(state: CashInResultState, events: (CashInEvent) -> Unit) {
    // Removing the head dialog of the error queue is reported as a Dismiss event rather than
    // handled here.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(CashInEvent.Dismiss.instance) },
        progressBarState = state.progressBarState,
    ) {
        // Pressing OK sends the Initial event, not a separate confirm event.
        CashInResultContent(ok = { events(CashInEvent.Initial.instance) })
    }
}
