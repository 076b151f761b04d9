/*
 * Holds the tutorial state and resets navigation on any tutorial event.
 */
package com.a2a.wallet.features.settings.ui.tutorial

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.a2a.wallet.components.ui.navigation.Navigator
import tutorial.TutorialEvent
import tutorial.TutorialState

class TutorialViewModel(val navigator: Navigator) : ViewModel() {

    val uiState = mutableStateOf(TutorialState())

    // Skipping or finishing the tutorial leaves the screen.
    fun onTriggerEvent(event: TutorialEvent) {
        // The event is never inspected, so every event type resets navigation.
        navigator.resetNavigation()
    }
}
