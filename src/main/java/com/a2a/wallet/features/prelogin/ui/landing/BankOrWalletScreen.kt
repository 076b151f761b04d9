/*
 * Builds a pre-login landing screen where the user picks bank or wallet login. BankOrWalletScreen
 * wraps the layout in DefaultScreenUI with the state's error queue and progress state. It turns
 * each user action into a BankOrWalletEvent sent through the single events callback.
 * BankOrWalletContent stacks an empty header above BankOrWalletBody, and the body holds a title,
 * two tappable cards and an info text. No state is kept here: every value comes from the state
 * argument or from resources.
 */
package com.a2a.wallet.features.prelogin.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ralnetor.BankOrWalletEvent
import app.ralnetor.BankOrWalletState

import app.theme.AppColors
import app.theme.AppFonts

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI

/**
 * Shows nothing; it only takes vertical space above the body, and Color.Unspecified draws no
 * background.
 */
@Composable
fun BankOrWalletHeader() {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The box asks for 30 percent of the height its parent offers, so it pushes the body down
        // by that amount.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f)
                .background(Color.Unspecified)
        ) {
        }
    }
}

/**
 * Stateless entry point: it reads state and reports user actions only through events, so the
 * caller owns all state changes.
 */
@Composable
fun BankOrWalletScreen(
    state: BankOrWalletState,
    events: (BankOrWalletEvent) -> Unit
) {

    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(BankOrWalletEvent.Dismiss.INSTANCE) },
        progressBarState = state.progressBarState
    ) {
        // The bank card sends a Retry event and the wallet card sends a Close event; the caller
        // decides what each event does.
        BankOrWalletContent(
            onBankClick = { events(BankOrWalletEvent.Retry.INSTANCE) },
            onWalletClick = { events(BankOrWalletEvent.Close.INSTANCE) }
        )
    }
}

/**
 * Both click handlers are passed straight to the clickable modifiers of the two cards, so each tap
 * calls its handler once.
 */
@Composable
fun BankOrWalletBody(
    onBankClick: () -> Unit,
    onWalletClick: () -> Unit
) {
    // Takes 80 percent of the height left in the parent Column. With a bounded 1000 px height, the
    // header takes 300 px and this box takes 80 percent of the remaining 700 px, which is 560 px.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(.80f),
    ) {
        // SpaceEvenly spreads the title, the card row and the info text over the full height, with
        // equal gaps between and around them.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 28.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.login_into),
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.bold
                )
            )
            // SpaceBetween pushes the two 147 dp cards to the edges. For example, on a 360 dp
            // screen the row is 360 minus 56 dp of padding, which is 304 dp, so the cards leave a
            // 10 dp gap between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // clip comes before background and clickable, so both the fill and the touch
                // ripple follow the 15 dp rounded corners.
                Box(
                    modifier = Modifier
                        .height(161.dp)
                        .width(147.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(AppColors.cardBackground)
                        .clickable { onBankClick() }
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.ic_bank_login),
                            contentDescription = "Bank Login",
                        )

                        Spacer(modifier = Modifier.height(3.dp))

                        Text(
                            text = stringResource(R.string.m_banking),
                            style = TextStyle(
                                color = AppColors.primaryText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.bold,
                            ),
                        )
                    }
                }
                // Same size, shape and order of modifiers as the bank card, so the two cards
                // match.
                Box(
                    modifier = Modifier
                        .height(161.dp)
                        .width(147.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(AppColors.cardBackground)
                        .clickable { onWalletClick() }
                ) {

                    // Unlike the bank card's column, this one sets no horizontalAlignment, so the
                    // icon and the text line up at its start edge.
                    Column(
                        modifier = Modifier.align(Alignment.Center)
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.ic_ewallet_login),
                            contentDescription = "Wallet Login",
                        )

                        Spacer(modifier = Modifier.height(14.dp))

                        Text(
                            text = stringResource(R.string.e_account),
                            style = TextStyle(
                                color = AppColors.primaryText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.bold,
                            )
                        )
                    }
                }
            }
            // fillMaxWidth lets TextAlign.Center center the text across the padded column and not
            // just within its own width.
            Text(
                text = stringResource(R.string.bank_wallet_info),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.regular
                ),
                textAlign = TextAlign.Center
            )
        }

    }
}

/**
 * Joins the header and the body and passes the click handlers through unchanged.
 */
@Composable
fun BankOrWalletContent(
    onBankClick: () -> Unit,
    onWalletClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        BankOrWalletHeader()

        BankOrWalletBody(
            onBankClick = onBankClick, onWalletClick = onWalletClick
        )
    }
}
