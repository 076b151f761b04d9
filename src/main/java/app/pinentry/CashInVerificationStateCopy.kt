/*
 * Named-argument copy for CashInVerificationState.
 */
package app.pinentry

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * The pinCode SnapshotStateList is shared, so editing it changes both the old and the new state.
 */
fun CashInVerificationState.copy(
    pinCode: SnapshotStateList<String> = this.pinCode, progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
): CashInVerificationState = CashInVerificationState(pinCode, progressBarState, errorQueue)
