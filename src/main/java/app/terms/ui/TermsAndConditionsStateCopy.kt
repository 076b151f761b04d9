/*
 * Copies a TermsAndConditionsState, replacing only the named fields; unnamed ones keep the
 * receiver's values.
 */
package app.terms.ui

import app.model2.DialogQueue
import app.model2.ProgressBarState

fun TermsAndConditionsState.copy(termsAndConditions: String = this.termsAndConditions, progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue): TermsAndConditionsState = TermsAndConditionsState(termsAndConditions, progressBarState, errorQueue)

