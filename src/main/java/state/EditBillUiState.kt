package state

import app.model2.TextFieldState
import com.a2a.bso_wallet.R

/**
 * State of the edit-bill screen: the bill's nickname field.
 */
data class EditBillUiState(
    val textField: TextFieldState =
        TextFieldState(R.string.nickname, 0, null, false, false, R.string.nickname_validation, 0.0, 94)
)
