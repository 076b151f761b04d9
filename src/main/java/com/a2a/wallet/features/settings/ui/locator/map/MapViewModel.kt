/*
 * Holds the map screen's Compose state and fills it with places from the GetATMsFlow cache for the
 * current search query. getFlow restarts collection whenever the query changes and splits each
 * emitted list by ATMType. onTriggerEvent maps MapAction events to state updates, location
 * requests, dialing or navigation, and onCleared unregisters the location callback.
 */
package com.a2a.wallet.features.settings.ui.locator.map

import app.locator.copy
import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.ContactUtils
import app.locator.LocationUpdateCallback
import app.locator.MapAction
import app.locator.MapState
import com.a2a.wallet.domain.ATMType
import com.a2a.wallet.interactors.use_case.settings.use_case.cache.use_case.GetATMsFlow
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MapViewModel(
    private val cache: GetATMsFlow,
    private val application: Application
) : ViewModel() {
    val uiState = mutableStateOf(MapState())
    private var flowJob: Job? = null
    private val locationClient = LocationServices.getFusedLocationProviderClient(application)
    /**
     * Built once with this view model, so the same instance is passed to requestLocationUpdates
     * and removeLocationUpdates.
     */
    private val locationCallback = LocationUpdateCallback(this)

    init {
        getFlow()
    }

    private fun getFlow() {
        // Cancelling the old job stops collection for the previous query, so only the latest
        // query's flow feeds the state.
        flowJob?.cancel()
        flowJob = viewModelScope.launch {
            cache.execute(uiState.value.searchQuery)
                .onEach {
                    viewModelScope.launch {
                        // Each emission is split by type: [Atm, Agent, Atm] gives two ATMs, one
                        // agent and no merchants, and any other type is dropped.
                        uiState.value = uiState.value.copy(
                            atmLocations = it.filter { atm -> atm.type == ATMType.Atm },
                            agentLocations = it.filter { atm -> atm.type == ATMType.Agent },
                            merchantLocations = it.filter { atm -> atm.type == ATMType.Merchant },
                        )
                    }
                }
                .launchIn(this)
        }
    }

    fun onTriggerEvent(event: MapAction) {
        // OnMapReady and OnBackClick read selectedLocation with !!, so a place must already be
        // selected. OnClearSearch asks for fixes about every 10,000 ms on the main looper.
        // Unlisted actions do nothing.
        when (event) {
            is MapAction.OnSearchQueryValueChange -> {
                // Stored first, because getFlow reads the query from the state.
                uiState.value = uiState.value.copy(searchQuery = event.value)
                getFlow()
            }
            is MapAction.OnSelectedLocationValueChange -> uiState.value = uiState.value.copy(selectedLocation = event.atm)
            is MapAction.OnTypeSelected -> uiState.value = uiState.value.copy(selectedType = event.type)
            // The map's "current location" request: each fix reaches the state through locationCallback.
            is MapAction.OnClearSearch -> locationClient.requestLocationUpdates(LocationRequest.Builder(10_000).build(), locationCallback, Looper.getMainLooper())
            // Call and navigate act on the selected place, whose card holds these buttons.
            is MapAction.OnMapReady -> ContactUtils.dialNumber(application, uiState.value.selectedLocation!!.phone)
            is MapAction.OnBackClick -> uiState.value.selectedLocation!!.let { ContactUtils.openMapNavigation(application, it.longitude, it.latitude) }
            else -> {}
        }
    }

    override fun onCleared() {
        // Unregisters the same callback instance, so no more fixes reach this cleared view model.
        locationClient.removeLocationUpdates(locationCallback)
    }
}
