/*
 * Gives SelnoRelState a Kotlin-style copy. Each named argument defaults to the receiver's current
 * value, so a caller changes only the fields it names and gets a new state built from all thirteen
 * values.
 */
package app.selnorel

import com.a2a.wallet.domain.BillItem
import com.a2a.wallet.domain.ui.OtpBillerServiceItem
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/**
 * Arguments go to SelnoRelState in declaration order, so a field added to SelnoRelState needs a
 * matching parameter here in the same position.
 */
fun SelnoRelState.copy(
    isRtl: Boolean = this.isRtl,
    billItem: BillItem? = this.billItem,
    billerService: OtpBillerServiceItem? = this.billerService,
    nickname: String? = this.nickname,
    billerName: String? = this.billerName,
    serviceType: String? = this.serviceType,
    referanceNumber: String? = this.referanceNumber,
    dueAmount: String? = this.dueAmount,
    fees: String? = this.fees,
    totalAmount: String? = this.totalAmount,
    amount: TextFieldState? = this.amount,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
): SelnoRelState = SelnoRelState(isRtl, billItem, billerService, nickname, billerName, serviceType, referanceNumber, dueAmount, fees, totalAmount, amount, progressBarState, errorQueue)
