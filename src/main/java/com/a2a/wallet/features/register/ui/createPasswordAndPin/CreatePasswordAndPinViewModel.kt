/*
 * Holds the entry state for a registration step's password and PIN, and turns UI actions into
 * state updates, validation, a register request and navigation. Each field edit replaces that
 * field's text and clears its error flag. OnBack validates all four fields, and only when none
 * reports isError does it write step 2, password and PIN into the entity shared through
 * registerDeliveryMan and send it. The request's flow drives the progress bar, navigates on
 * success, and feeds failures back into onEvent as an Error action, which queues detailed errors
 * for dialogs that OnDismiss later pops.
 */
package com.a2a.wallet.features.register.ui.createPasswordAndPin

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.createpassword.CreatePasswordAction
import app.createpassword.CreatePasswordAndPinState
import app.createpassword.copy
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.register.ui.components.RegisterDeliveryMan
import com.a2a.wallet.interactors.use_case.register.use_case.RegisterDependencies
import app.model2.DialogQueue
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.UiComponent
import app.model2.copy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import utils.isPinValid
import validation.isPasswordValid

@HiltViewModel
class CreatePasswordAndPinViewModel @Inject constructor (
    private val navigator: Navigator,
    private val sendRegisterRequest: RegisterDependencies,
    private val registerDeliveryMan: RegisterDeliveryMan
): ViewModel() {
    /**
     * Compose state; every update below replaces the whole value through copy rather than mutating
     * it, so observers see each change.
     */
    val uiState = mutableStateOf(CreatePasswordAndPinState())
    
    fun onEvent(event: CreatePasswordAction) {
        when(event){
            is CreatePasswordAction.OnPasswordValueChange -> {
               uiState.value = uiState.value.copy(password = uiState.value.password.copy(text = event.value, showError = false))
            }
            is CreatePasswordAction.OnConfirmPasswordValueChange -> {
                uiState.value = uiState.value.copy(confirmPassword = uiState.value.confirmPassword.copy(text = event.value, showError = false))
            }
            is CreatePasswordAction.OnPinCodeValueChange -> {
                // Input longer than four characters is dropped and the previous text kept; typing
                // a fifth digit onto "1234" leaves "1234".
                if(event.value.count() <= 4){
                    uiState.value = uiState.value.copy(pinCode = uiState.value.pinCode.copy(text = event.value, showError = false))
                }
            }
            is CreatePasswordAction.OnConfirmPinCodeValueChange -> {
                if(event.value.count() <= 4){
                    uiState.value = uiState.value.copy(confirmPinCode = uiState.value.confirmPinCode.copy(text = event.value, showError = false))
                }
            }
            is CreatePasswordAction.OnBack -> {
                // OnBack acts as the submit step: password must pass isPasswordValid, confirmation
                // must equal password exactly, PIN must pass isPinValid, and confirm PIN must
                // equal PIN. The checks are independent, so password "a" with confirmation "a"
                // flags only the password.
                uiState.value = uiState.value.copy(
                    password = uiState.value.password.copy(showError = !uiState.value.password.text.isPasswordValid()),
                    confirmPassword = uiState.value.confirmPassword.copy(showError = uiState.value.password.text != uiState.value.confirmPassword.text),
                    pinCode = uiState.value.pinCode.copy(showError = !isPinValid(uiState.value.pinCode.text)),
                    confirmPinCode = uiState.value.confirmPinCode.copy(showError = uiState.value.pinCode.text != uiState.value.confirmPinCode.text)
                )
                // Nothing is saved or sent while any of the four fields reports isError.
                if(!uiState.value.password.isError && !uiState.value.pinCode.isError && !uiState.value.confirmPinCode.isError && !uiState.value.confirmPassword.isError){
                    val oldRegisterEntity = registerDeliveryMan.registerEntity
                    val pinCode = uiState.value.pinCode.text
                    val password = uiState.value.password.text
                    // The shared entity is replaced before the request so the request reads the
                    // new step 2, password and pin.
                    registerDeliveryMan.setRegisterEntity(
                        oldRegisterEntity.copy(stepNumber = 2, password = password, pin = pinCode)
                    )
                    // launchIn(this) collects the request's flow inside this viewModelScope
                    // coroutine, so collection stops when the ViewModel is cleared.
                    viewModelScope.launch {
                        sendRegisterRequest(registerDeliveryMan.registerEntity).onEach { dataState ->
                            when(dataState){
                                is Resource.Success -> {
                                    // On success the user moves to the congratulations route; the
                                    // other two arguments are passed as given.
                                    navigator.navigateTo(
                                        NavigationRequest(
                                            Screen.Register.RegisterCongratulations.route,
                                            "register",
                                            true
                                        )
                                    )

                                }
                                is Resource.Loading -> {
                                    // Loading only copies its progress bar state into uiState;
                                    // field values are left untouched.
                                    uiState.value = uiState.value.copy(progressBarState = dataState.progressBarState)
                                }
                                is Resource.Failure -> {
                                    // Failures go through the Error action so they reach the
                                    // same dialog queue as other errors.
                                    onEvent(CreatePasswordAction.Error(dataState.uiComponent))
                                }
                            }
                        }.launchIn(this)
                    }
                }
            }
            is CreatePasswordAction.OnNavigate -> {
                navigator.navigate(event.screen)
            }
            is CreatePasswordAction.OnDismiss -> {
                // If remove throws, as the log message expects for an empty queue, neither
                // assignment runs and the state stays as it was.
                try {
                    val queue = uiState.value.errorQueue
                    queue.remove()
                    // Swap in an empty queue first so the state change is observed
                    uiState.value = uiState.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                    uiState.value = uiState.value.copy(errorQueue = queue)
                }catch (e: Exception){
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
            is CreatePasswordAction.Error -> {
                // Only Detailed components reach the dialog queue; ChangePasswordErrorMessage is
                // just logged, and any other UiComponent type does nothing.
                when(event.uiComponent){
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${event.uiComponent.message}")
                    }
                    is UiComponent.Detailed -> {
                        val queue = uiState.value.errorQueue
                        // The item is added to the queue object already in state; the two
                        // assignments after it repeat the empty-queue swap used in OnDismiss.
                        queue.items.add(event.uiComponent)
                        uiState.value = uiState.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                        uiState.value = uiState.value.copy(errorQueue = queue)
                    }
                    }
                }
        }
    }
}
