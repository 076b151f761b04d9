/*
 * Shows the empty state for transaction history: an illustration and two messages centred on the
 * screen, with an optional button that hands control back to the caller through the back callback.
 */
package com.a2a.wallet.features.home.ui.transactionHistory.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.GradientButton

@Composable
fun NoTransactionScreen(hideBackButton: Boolean, back: () -> Unit) {
    // The Box fills all available space so that the Column, aligned to its centre, sits in the
    // middle of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_not_transactions),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(text = stringResource(id = R.string.no_transactions))
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = stringResource(id = R.string.any_transactions))

            Spacer(modifier = Modifier.height(26.dp))
            // The button is only drawn when hideBackButton is false; when it is true, this screen
            // offers no way to invoke back.
            if (hideBackButton.not()) {
                GradientButton(
                    text = stringResource(R.string.back_to_dashboard),
                    onClick = { back() }
                )
            }


        }
    }
}
