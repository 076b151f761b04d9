/*
 * Loads the fees and limits lookup once, when the view model is created, and writes both lists
 * into LookupCache, where the list composables read them. Loading progress is copied into uiState.
 * uiState also carries a dialog queue, and a Back event drops its head.
 */
package com.a2a.wallet.features.settings.ui.charges_limits

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import kotlinx.coroutines.launch
import state.ChargesAndLimitsState
import app.model2.DialogQueue
import privacy.BackPressHandler
import app.model2.Resource
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.settings.LookupCache
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import com.a2a.wallet.interactors.use_case.settings.use_case.LookupUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChargesAndLimitsViewModel(navigator: Navigator, lookupUseCase: LookupUseCase) : ViewModel() {

    val uiState = mutableStateOf(ChargesAndLimitsState())

    init {
        viewModelScope.launch {
            // The screen's sections read the server's charges and limits from LookupCache.
            lookupUseCase(LockupName.Custom(listOf(LockupName.FeesValue, LockupName.LimitsValue))).onEach {
                // A Success whose data isn't a SettingsResponseBody fails the safe cast and leaves
                // the cache as it was.
                if (it is Resource.Success) (it.data as? SettingsResponseBody)?.let { body ->
                    LookupCache.feesValues = body.feesValue
                    LookupCache.limitsValues = body.limitsValue
                }
                if (it is Resource.Loading) uiState.value = uiState.value.copy(progressBarState = it.progressBarState)
            }.launchIn(this)
        }
    }

    // The screen sends Back when its dialog is closed: the head of the queue goes.
    fun onTriggerEvent(event: BackPressHandler) {
        val queue = uiState.value.dialogQueue
        if (event is BackPressHandler.Back && !queue.isEmpty()) {
            queue.remove()
            // remove() changes the queue in place, so copying the same queue object back would
            // leave the state equal to its previous value under mutableStateOf's default
            // structural equality. Writing a fresh empty DialogQueue first makes the final write
            // register as a change.
            uiState.value = uiState.value.copy(dialogQueue = DialogQueue())
            uiState.value = uiState.value.copy(dialogQueue = queue)
        }
    }
}
