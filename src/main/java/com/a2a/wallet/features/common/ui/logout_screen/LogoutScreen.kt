/*
 * Draws a session-timeout screen, split into a stateless layout and a wrapper bound to a view
 * model. LogoutContent only shows an icon, two headings and a login button, and reports a tap
 * through onLogin. LogoutScreen supplies that callback, which asks the view model's navigator to
 * open the customer login route. Because navigation stays out of the content, the layout can be
 * shown without a view model.
 */
package com.a2a.wallet.features.common.ui.logout_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.NavigationRequest
import app.theme.AppColors
import app.theme.AppFonts

@Composable
fun LogoutContent(onLogin: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The column is centred both ways in the full-screen Box, and the 18dp horizontal padding
        // keeps the text off the screen edges.
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth().padding(horizontal = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_session_time_out),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(36.dp))
            // Both headings use the same style, and their texts are written inline, while the
            // button label comes from string resources.
            Text(
                text = "Session Timeout",
                style = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.primary,
                )
            )

            Spacer(modifier = Modifier.height(36.dp))
            Text(
                text = "Please sign in",
                style = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.primary,
                )
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The extra 54dp of horizontal padding makes the button narrower than the column.
            GradientButton(
                modifier = Modifier.padding(horizontal = 54.dp),
                text = stringResource(id = R.string.login), onClick = {
                    onLogin()
                })

        }

    }
}

@Composable
fun LogoutScreen(
    viewModel: LogoutViewModel
) {
    // The request carries the login route, "common" and true. What the last two mean is set by
    // NavigationRequest and the navigator, not here.
    LogoutContent(
        onLogin = {
            viewModel.navigator.navigateTo(
                NavigationRequest(
                    Screen.PreLogin.CustomerLogin.route,
                    "common",
                    true
                )
            )
        })
}
