/*
 * Copies a ChangePasswordState, replacing only the named fields. For example,
 * copy(changedSuccessfully = true) keeps the three password fields, normalEntrance, the progress
 * state and the error queue as they were.
 */
package changepassword

import com.a2a.bso_wallet.R
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

fun ChangePasswordState.copy(currentPassword: TextFieldState? = this.currentPassword, newPassword: TextFieldState? = this.newPassword, confirmNewPassword: TextFieldState? = this.confirmNewPassword, changedSuccessfully: Boolean = this.changedSuccessfully, normalEntrance: Boolean = this.normalEntrance, progressBarState: ProgressBarState? = this.progressBarState, errorQueue: DialogQueue? = this.errorQueue): ChangePasswordState = ChangePasswordState(currentPassword, newPassword, confirmNewPassword, changedSuccessfully, normalEntrance, progressBarState, errorQueue)

