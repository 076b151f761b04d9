/*
 * Copy helper: each argument defaults to the current state's value, and a new
 * TransactionDetailsState is built.
 */
package refund

/**
 * Arguments are passed by position, so this order must follow the constructor's. The three
 * trailing Booleans sit together and would be swapped without any error.
 */
fun TransactionDetailsState.copy(
    transaction: com.a2a.wallet.domain.Transaction? = this.transaction,
    progressBarState: app.model2.ProgressBarState = this.progressBarState,
    errorQueue: app.model2.DialogQueue = this.errorQueue,
    isRefundTransaction: Boolean = this.isRefundTransaction,
    showAmountDialog: Boolean = this.showAmountDialog,
    refundSuccess: Boolean = this.refundSuccess,
): TransactionDetailsState = TransactionDetailsState(transaction, progressBarState, errorQueue, isRefundTransaction,
    showAmountDialog, refundSuccess)
