/*
 * Draws the add-bill form: a nickname field, then one input per billing-number field from the view
 * model's type configuration, then an add button. Form data comes from uiState3, while the dialog
 * queue and progress indicator come from uiState. Every user action is passed to onTriggerEvent.
 */
package com.a2a.wallet.features.bills.ui.add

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
import com.a2a.wallet.components.ui.BaseSpinner
import com.a2a.wallet.domain.ElementTypeConfig
import com.a2a.wallet.domain.FieldType
import app.model2.TextFieldState
import addbill.AddBillAction

@Composable
fun AddBillScreen(
    viewModel: AddBillViewModel,
) {
    val state = viewModel.uiState3.value
    val events = viewModel::onTriggerEvent
    // run makes errorQueue and progressBarState of uiState usable unqualified inside the block.
    viewModel.uiState.value.run {
        // Removing the head of the dialog queue sends Dismissed to the view model.
        DefaultScreenUI(
            dialogQueue = errorQueue,
            onRemoveHeadFromQueue = { events(AddBillAction.Dismissed.INSTANCE) },
            progressBarState = progressBarState,
        ) {
            Column(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
            ) {
                Spacer(modifier = Modifier.height(25.dp))
                BaseEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = state.nickname,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                    ),
                )
                Spacer(modifier = Modifier.height(16.dp))

                // If typeConfig, billingNumber or field is null, or the list is empty, no dynamic
                // inputs are drawn and the nickname is followed straight by the button spacing.
                state.typeConfig?.billingNumber?.field?.forEach { field ->
                    if(field.fieldType == FieldType.TEXT) {
                        // A new TextFieldState is built from field.value on each composition, with
                        // null shown as empty text; typed input is written back into the field
                        // object itself.
                        BaseEditText(
                            text = field.toString(),
                            state = TextFieldState(0, 0, field.value ?: "", false, false, 0, Double.MAX_VALUE),
                            onValueChange = {
                                field.value = it
                            },
                        )
                    } else {
                        // Any fieldType other than TEXT gets a spinner over field.list.element,
                        // and picking an item stores that element's value in field.value.
                        BaseSpinner(
                            label = field.toString(),
                            items = field.list.element,
                            onItemSelected = { element: ElementTypeConfig ->
                                field.value = element.value
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }

                Spacer(modifier = Modifier.height(32.dp))
                // Tapping the button sends AddBillAction.Reset to the view model.
                GradientButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.add),
                ) { events(AddBillAction.Reset.INSTANCE) }
            }
        }
    }
}
