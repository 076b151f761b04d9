/*
 * Named-argument copy for CongratulationsState, in which either field may be left unchanged.
 */
package app.congrats

import app.model2.DialogQueue
import app.model2.ProgressBarState

fun CongratulationsState.copy(
    progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
): CongratulationsState = CongratulationsState(progressBarState, errorQueue)
