package secondfactor

import app.model2.DialogQueue

/**
 * State of the second-factor authentication screen: whether it is on, and the dialogs over it.
 */
data class SecondFactorState(
    val enabled: Boolean = false,
    val isLoading: Boolean = false,
    val message: String? = null,
    val dialogQueue: DialogQueue = DialogQueue(),
    val errors: DialogQueue = DialogQueue()
)
