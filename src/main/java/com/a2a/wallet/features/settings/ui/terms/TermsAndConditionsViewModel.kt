package com.a2a.wallet.features.settings.ui.terms

import app.terms.ui.copy
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.terms.ui.TermsAndConditionsEvent
import app.terms.ui.TermsAndConditionsState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.settings.LookupCache
import kotlinx.coroutines.launch
import app.model2.DialogQueue
import app.model2.Resource
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import com.a2a.wallet.interactors.use_case.settings.use_case.LookupUseCase

class TermsAndConditionsViewModel(navigator: Navigator, lookupUseCase: LookupUseCase) : ViewModel(){

    /**
     * The state starts as a default TermsAndConditionsState and is filled in once, by the
     * coroutine launched in init.
     */
    val uiState = mutableStateOf(TermsAndConditionsState())

    init {
        viewModelScope.launch {
            // Only registration fills LookupCache.terms; opened from settings they are fetched first.
            if (LookupCache.terms.isEmpty()) lookupUseCase(LockupName.TermsCondition).collect {
                if (it is Resource.Success) (it.data as? SettingsResponseBody)?.let { body -> LookupCache.terms = body.termsCondition }
            }
            // Only the first cached terms entry is used, turned into text with toString(); first()
            // throws if LookupCache.terms is empty, so the state is left as it is then.
            if (LookupCache.terms.isEmpty()) return@launch
            uiState.value = uiState.value.copy(
                termsAndConditions = LookupCache.terms.first().toString()
            )
        }
    }

    // The screen sends OnAcceptTerms when its dialog is closed: the head of the queue goes.
    fun onTriggerEvent(event: TermsAndConditionsEvent) {
        val queue = uiState.value.errorQueue
        if (!queue.isEmpty()) {
            queue.remove()
            uiState.value = uiState.value.copy(errorQueue = DialogQueue())
            uiState.value = uiState.value.copy(errorQueue = queue)
        }
    }
}
