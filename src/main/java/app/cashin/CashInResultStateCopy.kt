/*
 * Named-argument copy for CashInResultState's progress bar and error queue.
 */
package app.cashin

import app.model2.DialogQueue
import app.model2.ProgressBarState

fun CashInResultState.copy(
    progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue,
): CashInResultState = CashInResultState(progressBarState, errorQueue)
