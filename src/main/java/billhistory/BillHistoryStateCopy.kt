/*
 * Copies a BillHistoryState: unnamed arguments keep the receiver's bill, bill item, progress and
 * error queue, and each argument accepts null.
 */
package billhistory

import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.BillItem
import app.model2.DialogQueue
import app.model2.ProgressBarState

fun BillHistoryState.copy(
    bill: Bill? = this.bill,
    billItem: BillItem? = this.billItem,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
): BillHistoryState = BillHistoryState(bill, billItem, progressBarState, errorQueue)
