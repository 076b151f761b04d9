/*
 * Named-argument copy for LocatorState: each omitted field keeps this state's value, and a fresh
 * LocatorState is built.
 */
package locator

import com.a2a.wallet.domain.ATM
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * The constructor call is positional, so the three adjacent List<ATM> parameters must stay in
 * constructor order.
 */
fun LocatorState.copy(searchQuery: String = this.searchQuery, atmLocations: List<ATM> = this.atmLocations, agentsLocations: List<ATM> = this.agentsLocations, merchantsLocations: List<ATM> = this.merchantsLocations, selectedType: Int = this.selectedType, progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue): LocatorState = LocatorState(searchQuery, atmLocations, agentsLocations, merchantsLocations, selectedType, progressBarState, errorQueue)

