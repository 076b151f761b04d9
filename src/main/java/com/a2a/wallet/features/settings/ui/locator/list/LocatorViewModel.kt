/*
 * Backs the locator screen. On creation it runs the location-loading use case, and once that
 * succeeds it subscribes to a cached flow filtered by the current search query. It splits each
 * emission into ATM, agent and merchant lists inside the Compose state. UI actions arrive through
 * onTriggerEvent, which updates the same uiState, dials a number or opens map navigation through
 * ContactUtils, navigates, or pushes failures onto the error dialog queue. Failures from the
 * initial load go first to the shared response handler, whose callback feeds them back in as Error
 * events.
 */
package com.a2a.wallet.features.settings.ui.locator.list

import locator.copy
import android.app.Application
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.domain.ATMType
import com.a2a.wallet.interactors.use_case.settings.use_case.GetATMsLocations
import com.a2a.wallet.interactors.use_case.settings.use_case.cache.use_case.GetATMsFlow
import app.contacts.ContactUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import locator.LocatorEvent
import locator.LocatorState
import navigation2.NavigationViewModel
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.UiComponent
import app.model2.UiCaption

@HiltViewModel
class LocatorViewModel @Inject constructor(
    private val navigator: Navigator,
    private val locationsUseCase: GetATMsLocations,
    private val cache: GetATMsFlow,
    private val uiErrorHandler: NavigationViewModel,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Compose observes this state, and every change replaces the whole LocatorState via copy so
     * that readers see a new value.
     */
    val uiState = mutableStateOf(LocatorState())

    /**
     * Holds the current cache subscription so that a new query can cancel the old one before
     * another starts.
     */
    private var dataJob: Job? = null

    init {
        viewModelScope.launch {
            viewModelScope.launch {
                // Loading progress is copied into state. Success ignores its payload and
                // (re)starts the cache subscription, so the displayed lists come from the cache
                // flow.
                locationsUseCase.execute()
                    .onEach {
                        when (it) {
                            is Resource.Success -> {
                                getFlow()
                            }

                            is Resource.Loading -> {
                                uiState.value =
                                    uiState.value.copy(progressBarState = it.progressBarState)
                            }

                            is Resource.Failure -> uiErrorHandler.handleResponse(it) {
                                // Runs only when the handler calls back, turning the failure into
                                // an Error event so it follows the same dialog-queue path as local
                                // errors.
                                onTriggerEvent(LocatorEvent.Error(it))
                            }
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    private fun getFlow() {
        // Cancelling first keeps a single subscription writing to uiState, so results for an older
        // query cannot overwrite newer ones.
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            // The query is read once when the subscription starts, so a query change needs a new
            // call. For example, an emission with types Atm, Agent, Atm yields two ATMs, one agent
            // and no merchants.
            cache.execute(uiState.value.searchQuery).onEach {
                viewModelScope.launch {
                    uiState.value = uiState.value.copy(
                        atmLocations = it.filter { it.type == ATMType.Atm },
                        agentsLocations = it.filter { it.type == ATMType.Agent },
                        merchantsLocations = it.filter { it.type == ATMType.Merchant }
                    )
                }
            }.launchIn(this)
        }
    }

    fun onTriggerEvent(event: LocatorEvent) {
        when (event) {
            is LocatorEvent.SearchQueryChange -> {
                // State is updated before getFlow so that the new subscription reads the new
                // query.
                uiState.value = uiState.value.copy(searchQuery = event.value)
                getFlow()
            }

            is LocatorEvent.AtmCall -> {
                // When there is no number, an error dialog is raised instead of dialling, with the
                // not_available string resource as its message.
                if (event.phone == null) {
                    onTriggerEvent(
                        LocatorEvent.Error(
                            UiComponent.Detailed(
                                UiCaption("فشل", "Failure"),
                                ResponseMessage(
                                    UiCaption("", "", "", R.string.not_available),
                                    DialogStyle.DefaultStyle.INSTANCE
                                ),
                                null
                            )
                        )
                    )
                } else {
                    ContactUtils.dialNumber(
                        getApplication(),
                        event.phone
                    )
                }
            }

            is LocatorEvent.AtmNavigate -> {
                val atm = event.atmInfo
                // Only the coordinates of the selected entry are handed to the map call; no other
                // field is used.
                ContactUtils.openMapNavigation(
                    getApplication(),
                    atm.longitude,
                    atm.latitude
                )
            }

            is LocatorEvent.TypeSelect -> {
                // Only records the selected type. All three location lists are kept whichever one
                // is shown.
                uiState.value = uiState.value.copy(selectedType = event.type)
            }

            is LocatorEvent.Navigate -> {
                navigator.navigate(event.screen, event.arguments)
            }

            is LocatorEvent.Dismiss -> {
                try {
                    // The queue object is kept so it can be reinstated after the swap below.
                    val uiComponent = uiState.value.errorQueue

                    uiComponent.dismiss()
                    // Swap in an empty queue first so the same queue instance is seen as a new state
                    uiState.value = uiState.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                    uiState.value = uiState.value.copy(errorQueue = uiComponent)
                } catch (e: Exception) {
                    // Any exception from dismiss is swallowed and only logged, and the state is
                    // left as it was.
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is LocatorEvent.Error -> {
                when (event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        // This error kind is only logged and never shown as a dialog.
                        Log.d(TAG, "onTriggerEvent: ${event.uiComponent.message}")
                    }

                    is UiComponent.Detailed -> {
                        val queue = uiState.value.errorQueue
                        // Appended to the existing list, so dialogs already queued stay ahead of
                        // this one.
                        queue.queue.add(event.uiComponent)

                        // Swap in an empty queue first so the same queue instance is seen as a new state
                        uiState.value = uiState.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                        uiState.value = uiState.value.copy(errorQueue = queue)
                    }
                }
            }

            else -> {}
        }
    }
}
