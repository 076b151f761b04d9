/*
 * Copy for TermsState.
 */
package app.navigation.state

import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * Unnamed fields keep the receiver's values, and the receiver itself is untouched.
 */
fun TermsState.copy(
    terms: String = this.terms,
    progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
): TermsState = TermsState(terms, progressBarState, errorQueue)
