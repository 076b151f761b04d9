/*
 * Holds the ATM cash-in use case that the screen runs, hands the navigator to BaseViewModel, and
 * keeps a Compose state holder for CashInState.
 */
package com.a2a.wallet.features.cash.ui.`in`.home

import androidx.compose.runtime.mutableStateOf

import ui.screen.CashInState

import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.interactors.use_case.cash.use_case.ATMCashIn

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CashInViewModel @Inject constructor(
    navigator: Navigator,
    internal val atmCashIn: ATMCashIn
) :
    BaseViewModel(navigator) {
    /**
     * Starts from a default CashInState.
     */
    val state = mutableStateOf(CashInState())
}
