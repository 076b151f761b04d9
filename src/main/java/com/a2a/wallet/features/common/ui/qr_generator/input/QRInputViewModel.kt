/*
 * Holds the amount form's state and turns its events into validation, a QR-code request, and
 * dialog or navigation changes. uiState is the single snapshot the screen draws from. Handlers
 * replace it with copies, except the dialog queue, which is changed in place and then reassigned.
 * GenerateClicked validates the text and, if it passes, starts generateQRCode. That request's
 * Resource stream drives the progress bar, sends failures through uiErrorHandler back into onEvent
 * as ComponentEvent, and on success navigates to the QR display screen.
 */
package com.a2a.wallet.features.common.ui.qr_generator.input

import android.content.ContentValues.TAG
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.interactors.use_case.home.use_case.GenerateQRCode
import app.model2.DialogQueue
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.UiComponent
import app.model2.copy
import qrinput.QRInputEvent
import qrinput.QRInputState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel
import app.ui.model.FormData
import java.util.ArrayList

class QRInputViewModel(
    val navigator: Navigator,
    val generateQRCode: GenerateQRCode,
    val uiErrorHandler: NavigationViewModel
) : ViewModel() {
    val uiState = mutableStateOf(QRInputState())

    fun onEvent(event: QRInputEvent) {
        when (event) {
            is QRInputEvent.AmountChanged -> {
                // Typing clears any earlier error flag, so a rejected amount stops showing its
                // error as soon as the user edits it.
                uiState.value =
                    uiState.value.copy(
                        textFieldState = uiState.value.textFieldState.copy(text = event.value, showError = false)
                    )
            }

            is QRInputEvent.GenerateClicked -> {
                // Validation runs only on Generate, storing the result of FormData.isDecimal as
                // the field's error flag.
                uiState.value = uiState.value.copy(
                    textFieldState = uiState.value.textFieldState.copy(
                        showError = !FormData.isDecimal(uiState.value.textFieldState.text),
                    )
                )
                // This reads the state just assigned above, so the request starts only when the
                // field is not in error after validation.
                if (!uiState.value.textFieldState.isError) generateQRCode(uiState.value.textFieldState.text)
            }

            is QRInputEvent.ComponentEvent -> {
                when (val component = event.component) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: " + component.message)
                    }
                    is UiComponent.Detailed -> {
                        // The queue object is changed in place, so it is first swapped for an
                        // empty DialogQueue and then set back. This makes the state value differ,
                        // so observers see a change even though the same queue object returns.
                        val queue = uiState.value.dialogQueue
                        queue.queue.add(component)
                        uiState.value =
                            uiState.value.copy(dialogQueue = DialogQueue(ArrayList<Any>()))
                        uiState.value = uiState.value.copy(dialogQueue = queue)
                    }
                }
            }

            is QRInputEvent.DialogDismissed -> {
                try {
                    val queue = uiState.value.dialogQueue
                    // If removal throws, the catch only logs and uiState keeps its previous value.
                    queue.remove()
                    uiState.value = uiState.value.copy(dialogQueue = DialogQueue(ArrayList<Any>()))
                    uiState.value = uiState.value.copy(dialogQueue = queue)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
            else -> {}
        }
    }

    private fun generateQRCode(data: String) {
        // Each Generate press starts a new request in viewModelScope, so repeated presses run
        // separate requests, and all of them stop when the ViewModel is cleared.
        viewModelScope.launch {
            generateQRCode.execute(data)
                .onEach { dataState ->
                    when (dataState) {
                        is Resource.Success -> {
                            // A success flagged with navigateHome sends the user home first. Any
                            // data it carries is still routed to the QR screen below.
                            if (dataState.navigateHome) {
                                navigator.navigateHome()
                            }
                            dataState.data?.let {
                                // The route is built from the URI-encoded returned data. The input route and
                                // true are passed with it, so navigation can treat the input
                                // screen specially.
                                navigator.navigateTo(
                                    NavigationRequest(
                                        Screen.Common.QRCodeGenerate.route + "/" + Uri.encode(it),
                                        Screen.Common.QrCodeInput.route,
                                        true
                                    )
                                )
                            }
                        }
                        is Resource.Failure -> {
                            // The handler turns a failure into UI components and passes them back
                            // through onEvent, where Detailed ones join the dialog queue.
                            uiErrorHandler.handleResponse(dataState) {
                                onEvent(QRInputEvent.ComponentEvent(it))
                            }
                        }
                        is Resource.Loading -> {
                            // Loading results carry the progress bar state shown by
                            // DefaultScreenUI, so the indicator follows the request's progress.
                            uiState.value = uiState.value.copy(progressBarState = dataState.progressBarState)
                        }
                    }
                }.launchIn(this)
        }
    }
}
