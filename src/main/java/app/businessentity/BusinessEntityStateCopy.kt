/*
 * Named-argument copy for BusinessEntityState, in which unnamed fields keep their current values.
 */
package app.businessentity

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/**
 * All five parameters are non-null and are handed to the constructor by position.
 */
fun BusinessEntityState.copy(
    corporate: TextFieldState = this.corporate, amount: TextFieldState = this.amount, reason: TextFieldState = this.reason,
    progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue,
): BusinessEntityState = BusinessEntityState(corporate, amount, reason, progressBarState, errorQueue)
