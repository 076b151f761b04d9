package app.pin

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState
import com.a2a.bso_wallet.R

/**
 * State of the change-PIN screen: the current, new and confirmed PIN fields. In create mode
 * (isCreate) there is no current PIN to check. normalEntrance tells whether the screen was opened
 * from settings (true) or as a required step.
 */
data class ChangePinState(
    val currentPIN: TextFieldState =
        TextFieldState(R.string.pin_code, 0, null, false, false, R.string.pin_code_validation, 0.0, 94),
    val newPIN: TextFieldState =
        TextFieldState(R.string.create_new_pin_code, 0, null, false, false, R.string.pin_code_validation, 0.0, 94),
    val confirmNewPIN: TextFieldState =
        TextFieldState(R.string.confirm_new_pin_code, 0, null, false, false, R.string.pin_code_validation, 0.0, 94),
    val isCreate: Boolean = false,
    val changedSuccessfully: Boolean = false,
    val normalEntrance: Boolean = true,
    val progressBarState: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val errorQueue: DialogQueue = DialogQueue()
)
