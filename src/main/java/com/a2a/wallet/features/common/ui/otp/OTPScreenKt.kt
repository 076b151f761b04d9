/*
 * Builds the one-time-code verification screen in Jetpack Compose. OTPScreen reads an OtpState,
 * hands plain values to OTPContent, and wraps each user action in an OtpEvent sent through its
 * single events callback. OTPContent lays out the destination card, the OtpView code entry, a
 * cancel and verify row, and the countdown with an optional resend link. OtpNumberCard shows where
 * the code was sent, picking email or mobile wording from UserProvider.isMerchant. Values flow
 * down from the state and changes flow back up as events, so the screen keeps no state of its own
 * beyond its scroll position.
 */
package com.a2a.wallet.features.common.ui.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.otp.OtpEvent
import app.otp.OtpState
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.flipForRtl
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.theme.errorSurface
import com.a2a.wallet.components.ui.theme.primaryText
import com.a2a.wallet.components.ui.theme.secondaryText
import com.a2a.wallet.data_source.cash.dto.UserProvider
import app.model2.OtpIntent

/**
 * Stateless layout: every displayed value arrives as a parameter and every interaction only calls
 * a lambda it was given. Because of the ExperimentalComposeUiApi marker, callers must also opt in.
 */
@Composable
@ExperimentalComposeUiApi
fun OTPContent(
    otpIntent: OtpIntent,
    onOTPCodeValueChange: (String) -> Unit,
    timer: String,
    showResend: Boolean,
    resend: () -> Unit,
    verify: () -> Unit,
    onCancel: () -> Unit,
    enableVerify: Boolean
) {
    // The full-width Box gives the inner Column a space to be centred in.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The vertical scroll keeps the buttons and the timer reachable when the content is taller
        // than the available height.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 36.dp, vertical = 48.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card receives otpIntent.mobile even when the merchant wording says the code went
            // to an email.
            OtpNumberCard(otpIntent.mobile)


            Spacer(modifier = Modifier.height(16.dp))

            // OtpView's second callback argument is ignored and only the code string is forwarded.
            // Whether Verify is enabled therefore depends only on enableVerify from the caller.
            OtpView(onCodeChange = { code, _ ->
                onOTPCodeValueChange(code)
            }, width = 16.dp)


            Row(modifier = Modifier.padding(top = 32.dp)) {
                // The cancel control is a plain 60 by 52 dp Box made tappable with clickable, not
                // a button. It uses the same errorSurface colour as the number card.
                Box(
                    modifier = Modifier
                        .width(60.dp)
                        .height(52.dp)
                        .background(
                            color = MaterialTheme.colors.errorSurface,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable {
                            onCancel.invoke()
                        }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_light_left_arrow),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center).flipForRtl()
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))

                // Enabling is controlled entirely by enableVerify, so the state decides when a
                // code is complete enough to submit.
                GradientButton(
                    text = stringResource(id = R.string.verify),
                    onClick = verify,
                    enabled = enableVerify
                )
            }
            Column(
                modifier = Modifier.padding(top = 48.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The timer string is displayed exactly as received; any countdown formatting
                // happens in the state.
                Row {
                    Text(
                        text = stringResource(id = R.string.the_code_will_expire),
                        style = TextStyle(
                            color = AppColors.text,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.regular
                        ),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = timer,
                        style = TextStyle(
                            color = AppColors.text,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.5.sp,
                            fontFamily = AppFonts.regular
                        ),
                    )
                }

                // The spacer sits inside the condition, so a hidden resend link leaves no empty
                // gap below the timer.
                if (showResend){
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "Resend Code?",
                        modifier = Modifier.clickable {
                            resend.invoke()
                        },
                        style = TextStyle(
                            color = AppColors.text,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.regular
                        )
                    )
                }
            }
        }
    }
}

/**
 * Maps OtpState fields one to one onto OTPContent parameters and turns each callback into an
 * OtpEvent. It also wires the state's error queue and progress bar into DefaultScreenUI.
 */
@Composable
@ExperimentalComposeUiApi
fun OTPScreen(
    state: OtpState,
    events: (OtpEvent) -> Unit
) {

    // Error messages are shown from the state's queue. After one is consumed,
    // OnContinueClick is sent so the next queued message can appear.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            events(OtpEvent.OnContinueClick.instance)
        },
        progressBarState = state.progressBarState
        ) {

        // Argument-free events are sent as their shared instance objects. Cancel builds a new
        // OtpEvent.OnNavigate each time it is tapped.
        OTPContent(
            otpIntent = state.otpIntent,
            onOTPCodeValueChange = {
                events(OtpEvent.OnOtpCodeValueChange(it))
            },
            timer = state.timer,
            showResend = state.showResendButton,
            resend = {
                events(OtpEvent.OnResendClick.instance)
            },
            verify = {
                events(OtpEvent.OnVerifyClick.instance)
            },
            onCancel = {
                events(OtpEvent.OnNavigate())
            },
            enableVerify = state.enableVerifyButton
        )
    }
}


/**
 * Header card with a circular icon, a title and a line naming where the code was sent. The number
 * defaults to an empty string when omitted.
 */
@Composable
fun OtpNumberCard(number: String? = "") {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.errorSurface,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle is clipped and filled with the primary colour, so the icon, tinted onPrimary,
        // sits on a 44 dp disc.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(
                    color = MaterialTheme.colors.primary,
                    shape = CircleShape
                )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_otp_mobile),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = MaterialTheme.colors.onPrimary
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.Top) {
            Text(
                text = stringResource(id = R.string.verification),
                style = TextStyle(
                    color = MaterialTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.bold,
                ),
            )
            // The message is the chosen resource text, a single space, then the number. For
            // example, a number of "12345" yields the resource text followed by " 12345". With the
            // default empty number, the line ends in a trailing space.
            Text(
                text = stringResource(
                    id = if(UserProvider.isMerchant) {
                        R.string.we_have_sent_otp_to_email
                    } else {
                        R.string.we_have_sent_otp_to_mobile
                    }
                ) + " " + number,
                modifier = Modifier,
                style = TextStyle(
                    color = MaterialTheme.colors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.5.sp,
                    fontFamily = AppFonts.bold
                ),
            )
        }
    }

}
