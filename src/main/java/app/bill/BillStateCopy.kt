/*
 * Builds a changed BillState from an existing one, in which any field left unnamed keeps the
 * receiver's value.
 */
package app.bill

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.BillPaymentInfo
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * Five of the seven parameters are nullable. copy(toDeleteBill = null) clears the bill marked for
 * deletion, whereas copy() keeps it.
 */
fun BillState.copy(
    isRtl: Boolean = this.isRtl,
    billsToPay: SnapshotStateList<BillPaymentInfo>? = this.billsToPay,
    selectedBills: SnapshotStateList<Bill>? = this.selectedBills,
    toDeleteBill: Bill? = this.toDeleteBill,
    isFabSheetVisible: Boolean = this.isFabSheetVisible,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
): BillState = BillState(isRtl, billsToPay, selectedBills, toDeleteBill, isFabSheetVisible, progressBarState, errorQueue)
