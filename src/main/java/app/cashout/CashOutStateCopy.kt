package app.cashout

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/** Kotlin callers copy the Java state with named arguments. */
fun CashOutState.copy(
    balance: String = this.balance, iban: String = this.iban, isByAgent: Boolean = this.isByAgent,
    ibanNotExist: Boolean = this.ibanNotExist, amount: TextFieldState = this.amount,
    pinCode: SnapshotStateList<String> = this.pinCode, isPinCodeDialogVisible: Boolean = this.isPinCodeDialogVisible,
    progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue,
): CashOutState =
    CashOutState(balance, iban, isByAgent, ibanNotExist, amount, pinCode, isPinCodeDialogVisible, progressBarState, errorQueue)
