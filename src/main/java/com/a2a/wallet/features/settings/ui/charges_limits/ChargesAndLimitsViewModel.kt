package com.a2a.wallet.features.settings.ui.charges_limits

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import kotlinx.coroutines.launch
import state.ChargesAndLimitsState

class ChargesAndLimitsViewModel(navigator: Navigator) : ViewModel() {

    /**
     * Compose state, so composables reading uiState recompose when a new ChargesAndLimitsState is
     * assigned.
     */
    val uiState = mutableStateOf(ChargesAndLimitsState())

    init {
        viewModelScope.launch {

        }
    }
}
