/*
 * Holds the biometric settings screen state and turns user events into state changes, confirmation
 * dialogs and calls to the biometric use case. The stored biometricAuthentication flag is loaded
 * from UserPersist in a coroutine when the view model is created. A biometric toggle does not call
 * the use case right away. It builds a confirm dialog whose action runs the use case, and pushes
 * that dialog onto errorQueue through the BiometricError branch. Use case failures come back
 * through the same branch, so all these dialogs share one queue.
 */
package com.a2a.wallet.features.settings.ui.biometric

import app.biometric.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricEvent
import app.biometric.BiometricState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.interactors.use_case.settings.use_case.BiometricAuthUseCase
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

/**
 * All dependencies are passed in. uiErrorHandler is used only to turn a failed use case response
 * into a UiComponent that is fed back into handleEvent.
 */
class BiometricViewModel(
    val navigator: Navigator,
    val userPersist: UserPersist,
    val biometricUseCase: BiometricAuthUseCase,
    val uiErrorHandler: NavigationViewModel
) : ViewModel() {


    /**
     * Single observable state. Each change below replaces the whole value through copy, except for
     * errorQueue, whose item list is mutated in place.
     */
    val state: MutableState<BiometricState> = mutableStateOf(
        BiometricState(

        )
    )

    init {
        // Load state from user persist
        viewModelScope.launch{
            // This runs in viewModelScope, so the state keeps its default value until
            // getBiometricAuthentication returns.
            state.value = state.value.copy(
                biometricAuthentication = userPersist.getBiometricAuthentication()
            )
        }
    }



    fun handleEvent(event: BiometricEvent) {
        when (event) {
            is BiometricEvent.BiometricAuthChange ->
            {

                val message =
                    UiCaption(
                        "\u0647\u0644 \u062a\u0631\u063a\u0628 \u0628\u062a\u063a\u064a\u064a\u0631 \u062d\u0627\u0644\u0629 \u062a\u062d\u0642\u0642 \u0627\u0644\u0628\u0635\u0645\u0629 \u061f",
                        "Do you want change biometric stats?",
                    )

                val dialogMessage =
                    ResponseMessage(
                        message,
                        DialogStyle.ConfirmStyle.INSTANCE,
                        {

                            // This runs only when the dialog action is invoked, for example
                            // through ExecuteDialogAction. The flow is collected with
                            // launchIn(this), so collection belongs to this child coroutine of
                            // viewModelScope and stops when the view model is cleared.
                            viewModelScope.launch {
                                biometricUseCase.execute(
                                    biometricAuthValue = event.value
                                ).onEach { response ->
                                    when (response) {
                                        is Resource.Success -> {
                                            if (response.shouldNavigateHome) {
                                                navigator.navigateHome()
                                            }

                                            // The flag changes only on Success, so a failed or
                                            // still loading call leaves the previous value in the
                                            // state.
                                            state.value = state.value.copy(
                                                biometricAuthentication = event.value
                                            )
                                            Log.d(TAG, "changeBiometricAuthentication: ${event.value}")
                                        }

                                        is Resource.Loading -> {
                                            state.value = state.value.copy(
                                                progressBarState = response.progressBarState,
                                            )
                                        }

                                        is Resource.Failure -> {

                                            // The handler turns the failure into a UiComponent,
                                            // which re-enters handleEvent as BiometricError and
                                            // lands in the same errorQueue as the confirm dialog.
                                            uiErrorHandler.handleResponse(
                                                response,
                                                { uiComponent ->
                                                    handleEvent(
                                                        BiometricEvent.BiometricError(
                                                            uiComponent
                                                        )
                                                    )
                                                },
                                            )
                                        }
                                    }
                                }.launchIn(this)
                            }
                        }
                    )


                // Queues the confirm dialog as a Detailed component with an empty title. Nothing
                // reaches the use case until the dialog's action is run.
                handleEvent(
                    BiometricEvent.BiometricError(
                        UiComponent.Detailed(
                            UiCaption("", ""),
                            dialogMessage,
                            null,
                            null
                        )
                    )
                )
            }


            is BiometricEvent.FaceIdValueChange ->
            {
                val isFaceIdChecked = false
                state.value = state.value.copy(
                    faceID = isFaceIdChecked
                )

                Log.d(TAG, "changeFaceID: $isFaceIdChecked")
            }
            is BiometricEvent.FingerPrintValueChange ->
            {
                val isFingerPrintChecked = false
                state.value = state.value.copy(
                    fingerPrint = isFingerPrintChecked
                )

                Log.d(TAG, "changeFingerPrintValue: $isFingerPrintChecked")
            }

            is BiometricEvent.PatternValueChange ->
            {
                val isPatternChecked = false
                state.value = state.value.copy(
                    patternLogin = isPatternChecked
                )
                Log.d(TAG, "changePatternValue: $isPatternChecked")
            }


            is BiometricEvent.ExecuteDialogAction ->
            {
                // Runs the lambda carried by the event, such as the confirm action built above.
                event.action()
            }
            is BiometricEvent.Reset ->
            {
                clearDialogQueue()

            }
            is BiometricEvent.BiometricError ->
            {
                val uiComponent = event.uiComponent
                when(uiComponent)
                {
                    is UiComponent.ChangePasswordErrorMessage ->
                    {
                        // Components of this type are only logged, and the early return keeps them
                        // out of errorQueue.
                        Log.d(TAG, "biometricAuthenticationError: ${uiComponent.message}")
                        return
                    }
                    else -> {

                    }
                }



                val queue = state.value.errorQueue

                queue.items.add(uiComponent)

                // The queue was mutated in place, so the state is first set to a fresh empty queue
                // and then back to the same object. This makes the stored value change twice, even
                // though the final queue reference is the old one.
                state.value = state.value.copy(
                    errorQueue = DialogQueue(ArrayList<Any>())
                )
                state.value = state.value.copy(
                    errorQueue = queue
                )
            }
        }
    }


    fun clearDialogQueue() {
        try {
            val queue = state.value.errorQueue

            // Empties the existing queue in place, then reassigns it with the same two-step swap
            // used in BiometricError. Any exception is only logged.
            queue.clear()
            state.value = state.value.copy(
                errorQueue = DialogQueue(ArrayList<Any>())
            )
            state.value = state.value.copy(
                errorQueue = queue
            )

        }catch (e: Exception){
            Log.d(TAG, "Nothing to remove from DialogQueue")
        }
    }


}
