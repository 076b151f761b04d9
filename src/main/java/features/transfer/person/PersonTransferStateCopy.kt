/*
 * Gives PersonTransferState a data-class-style copy. Each parameter defaults to the receiver's
 * current value, so a caller names only the fields that change, and the rest carry over into a new
 * state.
 */
package features.transfer.person

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState
import com.a2a.wallet.domain.Beneficiary
import com.a2a.wallet.features.transfer.ui.person.PersonReceiverType

/**
 * Arguments reach the constructor by position, so this order must match PersonTransferState's. For
 * example, copy(amount = a) keeps this state's beneficiary, receiver type and queue.
 */
fun PersonTransferState.copy(
    isBeneficiaryList: Boolean = this.isBeneficiaryList, selectedBeneficiary: Beneficiary? = this.selectedBeneficiary,
    receiverType: PersonReceiverType = this.receiverType, mobileNumber: TextFieldState = this.mobileNumber,
    nickname: TextFieldState = this.nickname, amount: TextFieldState = this.amount, reason: TextFieldState = this.reason,
    beneficiaryList: List<Beneficiary> = this.beneficiaryList, progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
): PersonTransferState = PersonTransferState(isBeneficiaryList, selectedBeneficiary, receiverType, mobileNumber, nickname,
    amount, reason, beneficiaryList, progressBarState, errorQueue)
