package app.login.ui

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/** Named-argument copy for the Java LoginState, for the Kotlin view model. */
fun LoginState.copy(
    isMerchant: Boolean = this.isMerchant,
    drawerItems: List<Any> = this.drawerItems,
    userId: TextFieldState = this.userId,
    password: TextFieldState = this.password,
    rememberMe: Boolean = this.rememberMe,
    showFingerPrint: Boolean = this.showFingerPrint,
    progressBarState: ProgressBarState = this.progressBarState,
    errorQueue: DialogQueue = this.errorQueue,
    showForceUpdateDialog: Boolean = this.showForceUpdateDialog,
    showOptionalUpdateDialog: Boolean = this.showOptionalUpdateDialog,
): LoginState = LoginState(
    isMerchant, drawerItems, userId, password, rememberMe, showFingerPrint, progressBarState,
    errorQueue, showForceUpdateDialog, showOptionalUpdateDialog
)
