/*
 * Lets Kotlin code produce a changed ForgetPinState by naming only the fields to replace; every
 * omitted argument keeps the receiver's current value.
 */
package app.drarino

import com.a2a.bso_wallet.R
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

fun ForgetPinState.copy(mobileNumber: TextFieldState? = this.mobileNumber, progressBarState: ProgressBarState? = this.progressBarState, errorQueue: DialogQueue? = this.errorQueue, isMerchant: Boolean = this.isMerchant): ForgetPinState = ForgetPinState(mobileNumber, progressBarState, errorQueue, isMerchant)

