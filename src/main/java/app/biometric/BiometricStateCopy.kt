/*
 * Named-argument copy for BiometricState, in which unnamed fields keep their current values.
 */
package app.biometric

import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * Every parameter is non-null, and the six values go to the constructor by position.
 */
fun BiometricState.copy(biometricAuthentication: Boolean = this.biometricAuthentication, faceID: Boolean = this.faceID, fingerPrint: Boolean = this.fingerPrint, patternLogin: Boolean = this.patternLogin, progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue): BiometricState = BiometricState(biometricAuthentication, faceID, fingerPrint, patternLogin, progressBarState, errorQueue)

