/*
 * Renders the OTP bill input form and turns user actions into OtpEvent values passed to the events
 * callback. OtpUserInputScreen wraps the content in DefaultScreenUI, which shows the error queue
 * and progress bar. The content shows an optional service spinner, then one input per
 * billing-number field, then an inquire button. Field edits are written straight into the field
 * objects held by typeConfig, not into Compose state.
 */
package com.a2a.wallet.features.bills.ui.otp.user_input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.otp.input.OtpEvent
import app.otp.input.OtpUserInputState

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.BaseSpinner
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import app.model2.TextFieldState
import com.a2a.wallet.domain.FieldType
import com.a2a.wallet.domain.OTPServiceDenominationItem
import com.a2a.wallet.domain.TypeConfig
import com.a2a.wallet.features.bills.ui.components.BillerServiceOptionsSpinner

@Composable
fun OtpUserInputScreen(
    state: OtpUserInputState,
    events: (OtpEvent) -> Unit,
) {
    // Removing the dialog at the head of the error queue sends OnRetry.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            events(OtpEvent.OnRetry.INSTANCE)
        },
        progressBarState = state.progressBarState,
    ) {
        OtpUserInputContent(
            state.options,
            typeConfig = state.typeConfig,
            onServiceSelected = {
                events(OtpEvent.OnServiceSelected(it))
            },
            onPay = {
                events(OtpEvent.OnConfirm.INSTANCE)
            },
        )
    }
}

@Composable
fun OtpUserInputContent(
    options: List<OTPServiceDenominationItem>,
    onServiceSelected: (OTPServiceDenominationItem) -> Unit,
    onPay: () -> Unit,
    typeConfig: TypeConfig?,
) {
    Column(modifier = Modifier
        .padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top) {

        // With an empty options list, no service spinner and no top spacer are drawn.
        if (options.isNotEmpty()) {
            Spacer(modifier = Modifier.height(25.dp))
            BillerServiceOptionsSpinner(
                label = stringResource(R.string.service_type),
                items = options,
                onItemSelected = onServiceSelected,
            )
        }
        // If typeConfig, billingNumber or field is null, no fields are drawn, but the inquire
        // button still is.
        typeConfig?.billingNumber?.field?.forEach {
            when (it.fieldType) {
                FieldType.TEXT -> {
                    // The state is rebuilt from the field's current value on each recomposition,
                    // so typed text reaches the screen only through it.value.
                    val state = TextFieldState(0, 0, it.value.orEmpty(), false, false, 0, Double.MAX_VALUE)
                    BaseEditText(text = it.toString(), state = state, onValueChange = { text ->
                        it.value = text
                    })
                }
                else -> {
                    // Preselect the element matching the field's current value, else the first one
                    val selectedService = remember {
                        // remember has no keys, so this initial pick runs once for this spot in
                        // the composition. first() throws NoSuchElementException if the element
                        // list is empty.
                        mutableStateOf(
                            it.list.element.firstOrNull { type ->
                                type.value == it.value
                            } ?: it.list.element.first()
                        )
                    }

                    BaseSpinner(
                        label = it.toString(),
                        items = it.list.element,
                        selected = selectedService.value
                    ) { element ->
                        selectedService.value = element
                        // Copies the chosen element into the field so that later readers of
                        // typeConfig see the selected text and value.
                        it.text = element.text
                        it.value = element.value
                    }

                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Tapping calls onPay, which OtpUserInputScreen maps to OnConfirm.
        GradientButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.inquire), onClick = { onPay() }
        )
    }
}
