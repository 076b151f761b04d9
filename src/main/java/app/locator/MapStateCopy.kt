/*
 * Adds named-argument copying to MapState, so the map state can be updated one field at a time.
 */
package app.locator

import com.a2a.wallet.domain.ATM
import com.google.android.gms.maps.model.LatLng
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * The location lists are shared with the receiver, not copied. The three List<ATM> arguments are
 * positional, so a changed constructor order would silently mix ATMs, agents and merchants.
 */
fun MapState.copy(searchQuery: String = this.searchQuery, atmLocations: List<ATM> = this.atmLocations, agentLocations: List<ATM> = this.agentLocations, merchantLocations: List<ATM> = this.merchantLocations, selectedLocation: ATM? = this.selectedLocation, selectedType: Int = this.selectedType, progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue, currentLocation: LatLng = this.currentLocation): MapState = MapState(searchQuery, atmLocations, agentLocations, merchantLocations, selectedLocation, selectedType, progressBarState, errorQueue, currentLocation)

