/*
 * Named-argument copy of SettingsState; omitted fields keep this state's values.
 */
package settings

import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * The two Booleans and the two Screen lists sit side by side, so the positional call depends on
 * exact order. For example, copy(changeAllowTo = true) leaves allowNotification unchanged.
 */
fun SettingsState.copy(allowNotification: Boolean = this.allowNotification, changeAllowTo: Boolean = this.changeAllowTo, securityItems: List<out Screen> = this.securityItems, generalItems: List<out Screen> = this.generalItems, progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue): SettingsState = SettingsState(allowNotification, changeAllowTo, securityItems, generalItems, progressBarState, errorQueue)

