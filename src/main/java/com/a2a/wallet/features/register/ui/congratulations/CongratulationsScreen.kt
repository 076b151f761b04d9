/*
 * Shows the success screen after registration: a centered column with an image, a bold heading, a
 * smaller body text and a login button. It sits inside the shared screen scaffold, which takes the
 * error dialog queue and progress bar state from the view model. CongratulationsScreen holds the
 * state and the event callback. CongratulationsContent gets neither and only exposes a login
 * callback, which the outer composable turns into a view model event.
 */
package com.a2a.wallet.features.register.ui.congratulations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.congrats.CongratulationsEvent
import app.congrats.CongratulationsState
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton

/**
 * Congratulations Screen
 */
@Composable
fun CongratulationsScreen(
    state: CongratulationsState,
    events: (CongratulationsEvent) -> Unit,
) {
    // Dismissing any dialog from the error queue sends Finish, which empties that queue; the
    // third, positional argument is the progress bar state.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            events(CongratulationsEvent.Finish.instance)
        },
        state.progressBarState,
    ) {
        // The login press is sent as Initial, not OnNavigate. The view model handles Initial by
        // dispatching a default-constructed OnNavigate and passes that event's screen to the
        // navigator.
        CongratulationsContent {
            events(
                CongratulationsEvent.Initial.instance,
            )
        }
    }
}
/**
 * Content
 */
@Composable
fun CongratulationsContent(onLogin: () -> Unit) {
    // The Box fills the whole screen, so the column can be centered both ways inside it.
    Box(Modifier.fillMaxSize()) {
        // The column takes 60% of the available height, so an 800dp tall area gives a 480dp
        // column. SpaceEvenly then puts equal gaps between and around its four children.
        Column(
            Modifier
                .fillMaxHeight(fraction = 0.6F)
                .align(Alignment.Center)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = R.drawable.ic_cong), contentDescription = "success")
            // The heading uses the title colour at 20sp bold. The text below it uses the body
            // colour at 12sp normal weight, and both are centered.
            Text(
                text = stringResource(id = R.string.congratulations),
                style = TextStyle(
                    color = AppColors.titleText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.defaultFamily,
                    textAlign = TextAlign.Center,
                ),
            )
            Text(
                text = stringResource(id = R.string.congratulations_request),
                style = TextStyle(
                    color = AppColors.bodyText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.defaultFamily,
                    textAlign = TextAlign.Center,
                ),
            )
            // The 96dp side padding adds to the column's 24dp and narrows the button. Its click
            // goes straight to onLogin.
            GradientButton(
                modifier = Modifier
                    .padding(horizontal = 96.dp),
                text = stringResource(id = R.string.login),
                onClick = onLogin,
            )
        }
    }
}
