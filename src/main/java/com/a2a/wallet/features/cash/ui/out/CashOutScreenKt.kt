/*
 * Renders the cash-out screen: a balance card above a tab row, with one request form under it for
 * the CashOutService at the selected tab. CashOutScreen maps CashOutState fields into
 * CashOutContent. It turns each form's request callback into a CashOutAction.CashOutRequest that
 * carries only the chosen service, so the screen itself keeps just the selected tab index. The
 * same amount TextFieldState is passed to both the agent and the IBAN forms. Error dialogs and the
 * progress bar come from state and are drawn by DefaultScreenUI, and dismissing the head dialog
 * sends a Reset action.
 */
package com.a2a.wallet.features.cash.ui.out

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cashout.CashOutAction
import app.cashout.CashOutState
import app.theme.AppColors
import app.theme.AppFonts
import app.ui.model.FormData
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.CashOutService
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import app.model2.TextFieldState

/**
 * Collects no input: it shows a fixed explanation and a single button whose only effect is
 * reporting CashOutService.BY_ATM through onRequest.
 */
@Composable
fun ByATM(
    onRequest: (CashOutService) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "One time password will be used to Cash Out money From ATM",
            style = TextStyle(
                fontSize = 15.sp,
                fontFamily = AppFonts.bold,
                color = AppColors.textColor,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The callback carries just the service value, and the caller decides what request
        // follows.
        GradientButton(
            modifier = Modifier,
            text = stringResource(R.string.request_otp),
            onClick = {
                onRequest.invoke(CashOutService.BY_ATM)
            },
        )
    }
}

/**
 * Shows an amount field and an OTP button. The typed amount is not passed through onRequest, so it
 * travels only through the shared TextFieldState.
 */
@Composable
fun ByAgent(
    amount: TextFieldState,
    onRequest: (CashOutService) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Uses a number keyboard with a Done IME action. The IBAN form sets the number keyboard
        // but no KeyboardOptions.
        BaseEditText(
            modifier = Modifier.fillMaxWidth(),
            state = amount,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardType = KeyboardType.Number,
        )

        Spacer(modifier = Modifier.height(32.dp))

        GradientButton(
            modifier = Modifier,
            text = stringResource(R.string.request_otp),
            onClick = {
                onRequest.invoke(CashOutService.BY_AGENT)
            },
        )
    }
}

/**
 * Picks between two layouts by whether iban is empty. A non-empty value shows the IBAN text, the
 * amount field and a submit button, and the empty string shows only the dont_have_iban message.
 */
@Composable
fun ByIban(
    amount: TextFieldState,
    iban: String,
    ibanNotExist: Boolean,
    back: () -> Unit,
    onRequest: (CashOutService) -> Unit
) {
    if (iban.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = buildAnnotatedString {
                    // Builds one annotated string: the lead-in resource text, then the IBAN in
                    // primary colour and medium weight, then the contact note. The spaces around
                    // the IBAN keep it from running into the neighbouring resource texts.
                    append(stringResource(R.string.your_iban_is))

                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Medium
                        )
                    ) {
                        append(" $iban ")
                    }
                    append(stringResource(R.string.change_receiver_iban_contact_to_our_customer))
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.textColor,
                fontFamily = AppFonts.regular,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(24.dp))

            BaseEditText(
                modifier = Modifier.fillMaxWidth(),
                state = amount,
                keyboardType = KeyboardType.Number,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Labelled submit rather than request_otp, but like the other buttons it only reports
            // its service, here BY_IBAN.
            GradientButton(
                modifier = Modifier,
                text = stringResource(R.string.submit),
                onClick = {
                    onRequest.invoke(CashOutService.BY_IBAN)
                },
            )
        }
    }


    else {
        Text(
            text = stringResource(R.string.dont_have_iban),
        )
    }
}

/**
 * Lays out the balance card, the service tabs and the form for the selected tab. The selected tab
 * index is the only state held here.
 */
@Composable
fun CashOutContent(
    balance: String,
    amount: TextFieldState,
    onRequest: (CashOutService) -> Unit,
    iban: String,
    ibanNotExist: Boolean
) {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember keeps the index across recompositions, but it restarts at 0 (the first entry of
        // FormData.cashOutServices) whenever this composable re-enters composition.
        var selectServiceIndex by remember {
            mutableStateOf(0)
        }

        YourBalanceSection(balance = balance)

        Spacer(modifier = Modifier.height(24.dp))

        TabRow(
            selectedTabIndex = selectServiceIndex,
            modifier = Modifier.padding(top = 20.dp),
            backgroundColor = Color.White,
            contentColor = MaterialTheme.colors.primary,
        ) {
            // Adds one Tab per service in list order, and clicking a tab stores its index. The
            // selected tab's label is black and the others are light gray.
            FormData.cashOutServices.forEachIndexed { index, tab ->
                Tab(
                    selected = selectServiceIndex == index,
                    onClick = {
                        selectServiceIndex = index
                    },
                    text = {
                        Text(
                            text = stringResource(tab.labelRes),
                            color = if (selectServiceIndex == index) Color.Black else Color.LightGray,
                        )
                    }
                )
            }
        }


        Spacer(modifier = Modifier.height(32.dp))

        // The tab row and this lookup use the same list, so the stored index always points at an
        // existing entry. For example, if index 1 holds BY_AGENT, the agent form appears. Any
        // service without a branch shows no form.
        when (FormData.cashOutServices[selectServiceIndex]) {
            // The back lambda resets the selection to the first tab.
            CashOutService.BY_IBAN -> ByIban(
                amount,
                iban,
                ibanNotExist,
                back = {
                    selectServiceIndex = 0
                },
                onRequest
            )

            CashOutService.BY_AGENT -> {
                ByAgent(amount, onRequest)
            }

            CashOutService.BY_ATM -> {
                ByATM(onRequest = onRequest)
            }

            else -> {}
        }

        Spacer(modifier = Modifier.height(48.dp))
    }
}

/**
 * Wires CashOutState into the content and forwards user events as CashOutAction values. The
 * default arguments let it be called with no arguments, in which case actions go nowhere.
 */
@Composable
fun CashOutScreen(
    state: CashOutState = CashOutState(),
    onAction: (CashOutAction) -> Unit = {},
) {
    // Gives the error queue and progress state to DefaultScreenUI, which draws them around the
    // content. Removing the head of the dialog queue is reported as CashOutAction.Reset.instance.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { onAction(CashOutAction.Reset.instance) },
        progressBarState = state.progressBarState,
    ) {
        CashOutContent(
            balance = state.balance,
            amount = state.amount,
            iban = state.iban,
            ibanNotExist = state.ibanNotExist,
            onRequest = {
                onAction(CashOutAction.CashOutRequest(it))
            }
        )
    }
}

/**
 * Draws the balance card: a background image with a centred column on top holding the caption and
 * the balance row.
 */
@Composable
fun YourBalanceSection(
    balance: String = "10,800.23",
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {

        // The image is drawn first so that the column sits over it. FillBounds stretches it to the
        // box's bounds without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.bg_balance),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )

        // The 36dp horizontal padding keeps the text inside the image's visible card area rather
        // than at the box edges.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 36.dp, vertical = 18.dp),
        ) {

            Text(
                text = stringResource(R.string.current_balance),
                style = TextStyle(
                    color = AppColors.primaryColor,
                    fontFamily = AppFonts.medium,
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The row holds the wallet icon, the balance and the currency label, centred
            // vertically so the 22dp icon lines up with the 16sp text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Icon(
                    painter = painterResource(R.drawable.ic_ewallet_login),
                    contentDescription = null,
                    tint = AppColors.balanceColor,
                    modifier = Modifier.size(22.dp)
                )

                Spacer(modifier = Modifier.width(12.dp))

                // The amount is always laid out left to right, also in RTL locales
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr,
                ) {
                    Text(
                        text = balance,
                        style = TextStyle(
                            color = AppColors.balanceColor,
                            fontFamily = AppFonts.medium,
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp
                        )
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))

                // The currency label sits outside the LTR provider, so its text and its side of
                // the amount follow the locale's layout direction.
                Text(
                    text = stringResource(R.string.app_currency),
                    style = TextStyle(
                        color = AppColors.balanceColor,
                        fontFamily = AppFonts.medium,
                        fontWeight = FontWeight.Medium,
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
}
