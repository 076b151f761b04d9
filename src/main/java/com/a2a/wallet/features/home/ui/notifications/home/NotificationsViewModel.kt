/*
 * Loads notifications through a use case into one Compose state and handles the screen's actions
 * in onTriggerEvent. Success replaces the list and may send the user home, Loading toggles the
 * refresh flag and sets the progress bar, and failures go to the error handler, whose callback
 * re-enters onTriggerEvent as an Error action that queues a dialog.
 */
package com.a2a.wallet.features.home.ui.notifications.home

import android.content.ContentValues.TAG
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.interactors.use_case.home.use_case.GetNotifications
import com.a2a.wallet.interactors.use_case.home.use_case.UpdateNotification
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import navigation2.NavigationViewModel
import app.notification.ui.NotificationAction
import app.notification.ui.NotificationsState
import app.notification.ui.copy

class NotificationsViewModel(
    private val navigator: Navigator,
    private val getNotifications: GetNotifications,
    private val updateNotification: UpdateNotification,
    private val uiErrorHandler: NavigationViewModel
) : ViewModel() {
    /**
     * Every change assigns a new copy of the state so that Compose observes it.
     */
    val state = mutableStateOf(NotificationsState())

    init {
        viewModelScope.launch {
            loadNotifications()
        }
    }

    fun loadNotifications() {
        getNotifications.execute().onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    if (dataState.shouldNavigateHome) navigator.navigateHome()
                    val transactions = dataState.data ?: listOf()
                    state.value = state.value.copy(notifications = transactions)
                }
                is Resource.Loading -> {
                    // isRefreshing is flipped, not set: false becomes true on one Loading and
                    // false again on the next.
                    state.value = state.value.copy(
                        isRefreshing = !state.value.isRefreshing,
                        progressBarState = dataState.progressBarState
                    )
                }
                is Resource.Failure -> uiErrorHandler.handleResponse(dataState) {
                    onTriggerEvent(NotificationAction.Error(it))
                }
            }
        }.launchIn(viewModelScope)
    }

    fun onTriggerEvent(event: NotificationAction) {
        when (event) {
            is NotificationAction.OnRefresh -> loadNotifications()
            is NotificationAction.OnRetry -> navigator.navigateTo(null)
            is NotificationAction.OnViewDetails -> {
                // apply marks the given object itself as read, so both the update call and the
                // serialized route carry readFlag true.
                val notification = event.notification.apply { readFlag = true }
                viewModelScope.launch {
                    // launchIn(this) starts the update and returns at once, so navigation does not
                    // wait for it to finish.
                    updateNotification.execute(notification.id, notification.readFlag).launchIn(this)
                    val encoded = Json.encodeToString(notification)
                    // The JSON is URI-encoded so that it fits in one segment of the details route.
                    navigator.navigateToRoute("${Screen.Home.NotificationDetails.route}/${Uri.encode(encoded)}")
                }
            }
            is NotificationAction.OnDismissDialog -> {
                // Any exception from remove is only logged and leaves the state as it was.
                try {
                    val queue = state.value.errorQueue
                    queue.remove()
                    // The queue is changed in place, so the state is briefly given an empty queue
                    // and then the same one again, making the change visible to observers.
                    state.value = state.value.copy(errorQueue = DialogQueue())
                    state.value = state.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
            is NotificationAction.Error -> {
                val uiComponent = event.uiComponent
                // Password-change errors are only logged, Detailed ones are queued as dialogs, and
                // other kinds are ignored.
                if (uiComponent is UiComponent.ChangePasswordErrorMessage) {
                    Log.d(TAG, "onTriggerEvent: ${uiComponent.message}")
                } else if (uiComponent is UiComponent.Detailed) {
                    val queue = state.value.errorQueue
                    queue.queue.add(uiComponent)
                    state.value = state.value.copy(errorQueue = DialogQueue())
                    state.value = state.value.copy(errorQueue = queue)
                }
            }
        }
    }
}
