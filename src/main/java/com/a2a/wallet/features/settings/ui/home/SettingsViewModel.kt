/*
 * Holds the settings screen's state. On creation it reads the stored notification preference and
 * builds fixed lists of security and general menu screens. User actions arrive through
 * handleEvent. Turning notifications on or off first queues a confirmation dialog, and the use
 * case runs only when that dialog's action is executed. Errors and dialogs share one queue in
 * state. Adding to it or removing from it reassigns errorQueue twice, first to a fresh DialogQueue
 * and then back to the same mutated object.
 */
package com.a2a.wallet.features.settings.ui.home

import settings.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.interactors.use_case.settings.use_case.AllowNotificationsUseCase
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel
import settings.SettingsAction
import settings.SettingsState

class SettingsViewModel(
    private val navigator: Navigator,
    private val settingsUseCase: AllowNotificationsUseCase,
    private val userPersist: UserPersist,
    private val uiErrorHandler: NavigationViewModel
): ViewModel() {
    /**
     * Every change replaces the whole value through copy, so Compose readers see each update as a
     * new state.
     */
    var state by mutableStateOf(SettingsState())

    init {
        viewModelScope.launch{
            state = state.copy(
                allowNotification = userPersist.getAllowNotification()
            )

            // This is called only after the preference has been read, and it launches its own
            // coroutine that fills the two menu lists.
            generateItems()
        }
    }

    private fun generateItems() {
        viewModelScope.launch {
            val securityItems = mutableListOf<Screen>()
            securityItems.add(Screen.Settings.ChangePassword)
            securityItems.add(Screen.Settings.ChangePIN)
            securityItems.add(Screen.Settings.ScreenLockSettings)
            securityItems.add(Screen.Settings.BiometricSettings)
            securityItems.add(Screen.Settings.SecondFactorSettings)

            val generalItems = mutableListOf<Screen>()
            generalItems.add(Screen.Settings.AboutSettings)
            generalItems.add(Screen.Settings.TermsSettings)
            generalItems.add(Screen.Settings.PrivacySettings)
            generalItems.add(Screen.Settings.LanguageSettings)
            generalItems.add(Screen.Settings.LimitsSettings)
            generalItems.add(Screen.Settings.ContactSettings)

            state = state.copy(securityItems = securityItems, generalItems = generalItems)
        }
    }
    // Screens with a normalEntrance argument are entered from here the normal way ("true").
    fun navigate(screen: Screen) {
        // Only one argument value is passed, however many arguments the screen declares.
        navigator.navigate(screen, if (screen.navArguments.isEmpty()) emptyList() else listOf("true"))
    }

    //region events

    fun handleEvent(event: SettingsAction){
        when(event){
            is SettingsAction.AllowNotificationsAction -> {
                val allow = event.allow
                // Building the dialog changes nothing yet. All the real work sits in the confirm
                // lambda, which ExecuteDialogAction runs later.
                val uiComponent = UiComponent.Detailed(
                    UiCaption("", ""),
                    ResponseMessage(
                        UiCaption("", "", "", R.string.change_notification_state),
                        DialogStyle.ConfirmStyle.INSTANCE,
                        {
                            // The requested value is kept in state so the success branch can read
                            // it after the request finishes.
                            state = state.copy(changeAllowTo = allow)
                            viewModelScope.launch {
                                val allowTo = state.changeAllowTo
                                val firebaseToken = userPersist.getFirebaseToken()
                                // launchIn(this) collects the flow inside the launched coroutine,
                                // so collection is tied to viewModelScope and ends with the view
                                // model.
                                settingsUseCase.execute(allowTo, firebaseToken).onEach { dataState ->
                                    when (dataState) {
                                        is Resource.Success -> {
                                            if (dataState.navigateHome){
                                                navigator.navigateHome()
                                            }

                                            // allowNotification is updated only here, on Success.
                                            // A Failure leaves the old value in place.
                                            state = state.copy(allowNotification = state.changeAllowTo)
                                        }
                                        is Resource.Loading -> {
                                            state =
                                                state.copy(progressBarState = dataState.progress)
                                        }
                                        is Resource.Failure -> {
                                            // A failure is turned into a UI component and fed back
                                            // as ErrorAction, so it joins the same dialog queue as
                                            // every other message.
                                            uiErrorHandler.handleResponse(dataState) { event ->
                                                handleEvent(SettingsAction.ErrorAction(event))
                                            }
                                        }
                                    }
                                }
                                    .launchIn(this)
                            }
                        }
                    ),
                    null,
                    null
                )
                // The confirmation dialog is queued by the same ErrorAction path that is used for
                // errors.
                handleEvent(SettingsAction.ErrorAction(uiComponent))
            }
            is SettingsAction.ExecuteDialogAction -> {
                // The current dialog is popped before its action runs. For example, confirming the
                // notification dialog first dismisses it and then launches the request.
                removeDialog()
                event.action()
            }
            is SettingsAction.ErrorAction -> {
                when(val uiComponent = event.uiComponent){
                    is UiComponent.ChangePasswordErrorMessage ->{
                        // This kind of message is only logged and never queued, so no dialog
                        // appears for it.
                        Log.d(TAG, "settingsError: ${uiComponent.message}")
                    }
                    else -> {
                        val queue = state.errorQueue
                        queue.queue.add(uiComponent)

                        // mutableStateOf by default ignores a write equal to the current value.
                        // The write with an empty DialogQueue makes the state differ before the
                        // same queue object is put back.
                        state = state.copy(
                            errorQueue = DialogQueue()
                        )
                        state = state.copy(
                            errorQueue = queue
                        )
                    }
                }
            }
            is SettingsAction.NoOpAction -> {
                removeDialog()
            }
        }
    }

    //endregion

    //region error_queue
    fun removeDialog() {
        // If remove fails, for example on an empty queue, the exception is caught and logged and
        // the state is left unchanged.
        try {
            val queue = state.errorQueue
            queue.remove()
            state = state.copy(
                errorQueue = DialogQueue()
            )
            state = state.copy(
                errorQueue = queue
            )
        } catch (e: Exception) {
            Log.d(TAG, "Nothing to remove from DialogQueue")
        }
    }
    //endregion

}
