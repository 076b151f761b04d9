/*
 * Adds a copy to PaymentConfirmationState. Each parameter defaults to the receiver's value, so a
 * caller names only what changes and gets a new state; the nullable fields can also be set to null
 * explicitly.
 */
package app.ui.payment

import app.model2.DialogQueue
import app.model2.ProgressBarState

fun PaymentConfirmationState.copy(
    isNewBill: Boolean = this.isNewBill,
    pinCode: String? = this.pinCode,
    nickname: String? = this.nickname,
    billerName: String? = this.billerName,
    serviceType: String? = this.serviceType,
    category: String? = this.category,
    referenceNumber: String? = this.referenceNumber,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
    biometricEnabled: Boolean = this.biometricEnabled,
): PaymentConfirmationState = PaymentConfirmationState(isNewBill, pinCode, nickname, billerName, serviceType, category, referenceNumber, progressBarState, errorQueue, biometricEnabled)
