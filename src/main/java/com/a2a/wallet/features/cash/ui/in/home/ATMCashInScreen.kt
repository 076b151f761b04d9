/*
 * Draws the ATM cash-in page: a card with the OTP usage text sits above a full-width request
 * button, inside the shared screen scaffold. A tap on the button sends an Idle event to the
 * screen's local handler. The handler then runs the view model's ATMCashIn use case in
 * viewModelScope and passes each emitted resource to handleResponse. If that fails, it navigates
 * using the CashResult and CashHome routes. Closing the head dialog sends Done, which pops the
 * component.
 */
package com.a2a.wallet.features.cash.ui.`in`.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.lifecycle.viewModelScope

import ui.screen.NavEvent

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.NavigationRequest

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.theme.AppColors
import app.theme.AppFonts


@Composable
fun ATMCashInContent(
    onRequestOTP: () -> Unit
) {
    // The column takes 40% of the available height, and SpaceBetween keeps the text card at the
    // top and the button at the bottom of that area.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxHeight(0.4f)
            .padding(horizontal = 18.dp, vertical = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.cardBackground,
                    shape = RoundedCornerShape(15.dp)
                )
        ) {
            Text(
                text = stringResource(R.string.otp_usage),
                style = TextStyle(
                    color = AppColors.cardText,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.defaultFamily,
                    letterSpacing = 0.5.sp,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(horizontal = 30.dp, vertical = 35.dp)
            )
        }
        // The button only forwards the click, so this composable holds no state and never touches
        // the view model.
        GradientButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.request_otp),
            onClick = {
                onRequestOTP()
            }
        )
    }
}


@Composable
fun ATMCashInScreen(
    viewModel: CashInViewModel,
) {
    // Maps each NavEvent case to one action. Idle is the trigger for the OTP request here, not a
    // no-op, and Error is ignored.
    val onNavigate = { event: NavEvent ->
        when (event) {
            // Requests the cash-in OTP and collects the result in the view model scope
            is NavEvent.Idle -> {
                // Launching in viewModelScope ties the request to the view model's lifetime, not
                // to the composition that started it.
                viewModel.viewModelScope.launch {
                    // The use case returns a flow. launchIn(this) collects it in a child of the
                    // launched coroutine, and every emission goes through handleResponse. Only an
                    // error leads to navigation here.
                    viewModel.atmCashIn.execute()
                        .onEach { resource ->
                            viewModel.handleResponse(
                                resource,
                                onError = { failure ->
                                    viewModel.navigator.navigateTo(NavigationRequest(Screen.CashScreen.CashResult.route, Screen.CashScreen.CashHome.route, true))
                                },
                            )
                        }.launchIn(this)
                }
            }

            is NavEvent.OnNavigate -> viewModel.navigator.navigateTo(event.screen)
            is NavEvent.Done -> viewModel.popComponent()
            is NavEvent.Error -> Unit
        }
    }
    // Progress and dialogs are read from the view model's uiState. Removing the first dialog is
    // routed as Done, so it pops this component.
    DefaultScreenUI(
        progressBarState = viewModel.uiState.value.progressBarState,
        dialogQueue = viewModel.uiState.value.errorQueue,
        onRemoveHeadFromQueue = { onNavigate(NavEvent.Done.INSTANCE) }
    ) {
        ATMCashInContent(
            onRequestOTP = {
                onNavigate(NavEvent.Idle.INSTANCE)
            }
        )
    }
}
