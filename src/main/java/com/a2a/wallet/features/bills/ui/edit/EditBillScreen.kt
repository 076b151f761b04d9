package com.a2a.wallet.features.bills.ui.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton

@Composable
fun EditBillScreen(viewmodel: EditBillViewModel) {
    // Reading uiState.value inside composition makes the screen recompose when the queue or
    // progress state changes; back handling is delegated to popComponent.
    DefaultScreenUI(viewmodel.uiState.value.errorQueue, { viewmodel.popComponent() }, viewmodel.uiState.value.progressBarState) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            // The field is read from the view model's state on every recomposition, so edits must
            // be written back to state for the text shown here to change.
            BaseEditText(modifier = Modifier.fillMaxWidth(), state = viewmodel.state.value.textField, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done))
            Spacer(modifier = Modifier.height(32.dp))
            GradientButton(modifier = Modifier.fillMaxWidth(), text = stringResource(id = R.string.update)) {
              // Validation and the network call both happen in update(), so the button does not
              // check the text itself.
              viewmodel.update()
            }
        }
    }
}
