package com.a2a.wallet.features.settings.ui.charges_limits

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import kotlinx.coroutines.launch
import state.ChargesAndLimitsState
import app.model2.DialogQueue
import privacy.BackPressHandler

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

    // The screen sends Back when its dialog is closed: the head of the queue goes.
    fun onTriggerEvent(event: BackPressHandler) {
        val queue = uiState.value.dialogQueue
        if (event is BackPressHandler.Back && !queue.isEmpty()) {
            queue.remove()
            uiState.value = uiState.value.copy(dialogQueue = DialogQueue())
            uiState.value = uiState.value.copy(dialogQueue = queue)
        }
    }
}
