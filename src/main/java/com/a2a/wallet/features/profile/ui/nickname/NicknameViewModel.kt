/*
 * Holds the nickname screen's state in a Compose MutableState, seeded from the cached user's
 * alias. Text changes update the nickname and a flag marking whether it differs from that alias.
 * Confirm saves a copy of the cached user with the new alias and collects the update flow, which
 * drives the progress bar, home navigation, or failure handling. Failures come back through
 * ShowNicknameError and are added to a dialog queue inside the state. Dismissing a dialog removes
 * the head of that queue.
 */
package com.a2a.wallet.features.profile.ui.nickname

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nickname.NicknameEvent
import app.nickname.NicknameState
import app.nickname.copy
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.interactors.use_case.profile.use_case.UpdateUserProfile
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.ArrayList
import navigation2.NavigationViewModel

class NicknameViewModel (
    private val userCache: UserCache,
    private val updateUserProfile: UpdateUserProfile,
    private val navigator: Navigator,
    private val uiErrorHandler: NavigationViewModel) : ViewModel(){

    val uiState: MutableState<NicknameState> = mutableStateOf(NicknameState())

    init{
        viewModelScope.launch {
            // A missing user or null alias shows as an empty field.
            uiState.value = uiState.value.copy( nickname = userCache.getCurrentUser()?.alias ?: "")
        }
    }

    fun onEvent(event: NicknameEvent){
        when(event) {
            is NicknameEvent.OnNicknameValueChange -> {
                val nickname = event.value
                viewModelScope.launch {
                    uiState.value = uiState.value.copy(
                        nickname = nickname,
                        nicknameChanged = (nickname != userCache.getCurrentUser()?.alias ?: ""),
                    )
                }
            }
            is NicknameEvent.OnConfirm -> {
                viewModelScope.launch {
                    val user = userCache.getCurrentUser()
                    // Assumes a cached user exists. The alias comes from the state's current text,
                    // not from the event.
                    val updateUser = user!!.copy(alias = uiState.value.nickname)
                    // Collected in this coroutine's scope rather than viewModelScope
                    updateUserProfile.execute(updateUser).onEach{ resource ->
                        when (resource) {
                            is Resource.Success -> {
                                // A success without the navigateHome flag leaves the screen and
                                // state unchanged.
                                if(resource.navigateHome) {
                                    navigator.navigateHome()
                                }
                            }
                            is Resource.Loading -> {
                                uiState.value = uiState.value.copy(
                                    progressBarState = resource.progressBarState
                                )
                            }
                            is Resource.Failure -> {
                                // The lambda feeds the UiComponent it receives back into onEvent
                                // as ShowNicknameError.
                                uiErrorHandler.handleResponse(resource) {
                                    onEvent(NicknameEvent.ShowNicknameError(it))
                                }
                            }
                            else -> {}
                        }
                    }.launchIn(this)
                }
            }

            is NicknameEvent.OnRemoveHeadFromQueue -> {
                // Any exception in this block, including removing from an empty queue, is only
                // logged, and the state keeps its queue.
                try {
                    val queue = uiState.value.errorQueue
                    queue.remove()
                    if(event.messageType == DialogStyle.Success.INSTANCE){
                        // Dismissing a success-style dialog also calls navigateTo with null.
                        navigator.navigateTo(null)
                    }
                    // Swap in an empty queue first so the state change is observed
                    uiState.value = uiState.value.copy(errorQueue = DialogQueue())
                    uiState.value = uiState.value.copy(errorQueue = queue)
                }catch (e: Exception){
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
            is NicknameEvent.ShowNicknameError -> {
                // ChangePasswordErrorMessage is only logged, and no dialog is queued for it.
                when (val uiComponent = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${uiComponent.message}")
                    }
                    is UiComponent.Detailed -> {
                        val queue = uiState.value.errorQueue
                        // The queue is mutated in place, so the same object must be reassigned as
                        // the next two lines do.
                        queue.queue.add(uiComponent)
                        uiState.value = uiState.value.copy(errorQueue = DialogQueue())
                        uiState.value = uiState.value.copy(errorQueue = queue)
                    }
                }
            }
        }
    }
}
