/*
 * Shows a full-screen offline notice: a centred illustration, a headline, a hint line and a retry
 * button. It keeps no state of its own. A click on the button only forwards to the caller's
 * tryAgain lambda, so the caller decides what to reload and when to hide this screen.
 */
package com.a2a.wallet.features.home.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
fun NoInternetScreen(tryAgain: () -> Unit) {

    // The Box fills the whole screen, so the Column's Center alignment puts the content in the
    // middle both horizontally and vertically.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription tells accessibility services to skip the image as
            // decorative; the text below carries the message.
            Image(
                painter = painterResource(id = R.drawable.ic_no_internet_connection),
                contentDescription = null
            )
            // Equal 20dp gaps separate the image, both text lines and the button.
            Spacer(modifier = Modifier.height(20.dp))
            Text(text = stringResource(R.string.no_internet_connection))
            Spacer(modifier = Modifier.height(20.dp))
            Text(text = stringResource(R.string.check_your_modem))
            Spacer(modifier = Modifier.height(20.dp))
            // The wrapping lambda calls tryAgain once per click and does nothing else.
            GradientButton(
                text = stringResource(R.string.try_again),
                onClick = { tryAgain() }
            )
        }
    }
}
