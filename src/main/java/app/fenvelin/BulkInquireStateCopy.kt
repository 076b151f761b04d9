/*
 * Gives BulkInquireState a named-argument copy that leaves the receiver unchanged.
 */
package app.fenvelin

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.a2a.wallet.domain.FullBill
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * The copy is shallow, so the new state shares the billsToPay list. The two Booleans are passed
 * positionally and must stay in the constructor's order.
 */
fun BulkInquireState.copy(
    billsToPay: SnapshotStateList<FullBill>? = this.billsToPay,
    isFeesTime: Boolean = this.isFeesTime,
    isResultTime: Boolean = this.isResultTime,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
): BulkInquireState = BulkInquireState(billsToPay, isFeesTime, isResultTime, progressBarState, errorQueue)
