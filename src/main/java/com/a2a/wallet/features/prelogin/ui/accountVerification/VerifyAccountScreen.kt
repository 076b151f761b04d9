/*
 * Draws an account verification prompt that shows a customer ID and balance and asks the user to
 * confirm them with a Yes or No button. VerifyAccountScreen reads its values from an
 * AccountVerificationState and turns the two button taps into AccountVerificationEvent values sent
 * through the events callback. VerifyAccountContent takes only plain values and lambdas and holds
 * no state of its own, so each recomposition shows exactly what the caller passes in.
 */
package com.a2a.wallet.features.prelogin.ui.accountVerification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a2a.bso_wallet.R
import app.theme.AppColors
import app.theme.AppFonts
import accountverification.AccountVerificationEvent
import accountverification.AccountVerificationState
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.GradientButton

/**
 * Yes sends Reset and No sends Back, each as its INSTANCE object. The handler of events decides
 * what happens next, so swapping these two lambdas swaps the outcome of each button.
 */
@Composable
fun VerifyAccountScreen(
    state: AccountVerificationState,
    events: (AccountVerificationEvent) -> Unit
) {
    // Passes the state fields straight through without changing them. The balance is only turned
    // into text later, where it is shown in the card.
    VerifyAccountContent(
        profilePicture = state.profilePicture,
        customerId = state.customerId,
        balance = state.balance,
        onYesClick = {  events(AccountVerificationEvent.Reset.INSTANCE) },
        onNoClick = {  events(AccountVerificationEvent.Back.INSTANCE) },
    )
}

/**
 * Both strings are non-null and shown exactly as given. The two lambdas run on the main thread
 * when their buttons are tapped.
 */
@Composable
fun VerifyAccountContent(
    profilePicture: String,
    customerId: String,
    balance: Double,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit
) {

    // A white backdrop fills the whole screen. The content column inside it takes three quarters
    // of the screen height, is centred, and scrolls when its items are taller than that space.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // Content
        Column(
            modifier = Modifier
                .fillMaxHeight(0.75f)
                .align(Alignment.Center).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // A fixed 110 dp square filled with the placeholder colour, placed as the first item
            // of the column.
            Box(
                modifier = Modifier
                    .size(110.dp)
                    .background(AppColors.placeholder)
            )

            // A bold, centred heading loaded from string resources. The 24 dp side padding keeps
            // long translations from touching the screen edges.
            Text(
                text = stringResource(id = R.string.you_will_need_to_verify_info),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.fontFamily
                ),
               textAlign = TextAlign.Center
            )


            // Padding is applied before background, so the rounded 8 dp card itself is inset 28 dp
            // from each side rather than only its contents.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .background(AppColors.cardBackground,
                        RoundedCornerShape(8.dp)
                    )
            )
            {
                // SpaceBetween pushes the customer ID group to the left and the balance group to
                // the right, inside 12 dp of padding.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                )
                {
                    // Each group stacks a label over its value. Label and value share size, colour
                    // and spacing, and only the font weight (600 against 700) sets them apart.
                    Column(verticalArrangement = Arrangement.Top) {
                        androidx.compose.material.Text(
                            text = stringResource(id = R.string.customer_id),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontFamily = AppFonts.fontFamily,
                                fontWeight = FontWeight(600),
                                color = AppColors.labelText,
                                letterSpacing = 0.5.sp,
                            )
                        )
                        androidx.compose.material.Text(
                            text = customerId,
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontFamily = AppFonts.fontFamily,
                                fontWeight = FontWeight(700),
                                color = AppColors.labelText,
                                letterSpacing = 0.5.sp,
                            )
                        )
                    }
                    Column(verticalArrangement = Arrangement.Top) {
                        androidx.compose.material.Text(
                            text = stringResource(id = R.string.balance),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontFamily = AppFonts.fontFamily,
                                fontWeight = FontWeight(600),
                                color = AppColors.labelText,
                                letterSpacing = 0.5.sp,
                            )
                        )
                        // The Double is turned into text with its default toString, followed by a
                        // space and the currency string. For example, 1500.0 shows as "1500.0" and
                        // 12.5 as "12.5", each with the currency text after it.
                        androidx.compose.material.Text(
                            text = "$balance ${stringResource(id = R.string.app_currency)}",
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontFamily = AppFonts.fontFamily,
                                fontWeight = FontWeight(700),
                                color = AppColors.labelText,
                                letterSpacing = 0.5.sp,
                            )
                        )
                    }
                }
            }

            // Explanatory text in the secondary colour at normal weight, with the same 24 dp side
            // padding as the heading.
            Text(
                text = stringResource(id = R.string.this_is_to_authenticate),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = TextStyle(
                    color = AppColors.secondaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily
                ),
                textAlign = TextAlign.Center
            )

            // Grouping both buttons in their own column keeps them together as a single item of
            // the outer layout.
            Column(modifier = Modifier,
                verticalArrangement = Arrangement.Top) {

                // 90 dp of padding on each side narrows the button. Tapping it calls onYesClick.
                GradientButton(
                    modifier = Modifier.padding(horizontal = 90.dp),
                    text = stringResource(id = R.string.yes),
                    onClick = onYesClick
                )
                // Keeps an 18 dp gap between the two buttons.
                Spacer(modifier = Modifier.height(18.dp))
                // Matches the Yes button's width and calls onNoClick when tapped.
                GradientButton(
                    modifier = Modifier.padding(horizontal = 90.dp),
                    text = stringResource(id = R.string.no),
                    onClick = onNoClick
                )
            }

        }
    }
}
