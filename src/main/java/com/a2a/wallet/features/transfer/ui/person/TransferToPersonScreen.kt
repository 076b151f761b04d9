/*
 * Renders the transfer-to-person form from a PersonTransferState and turns every user interaction
 * into a PersonTransferEvent passed to onAction, so the form's values always come from the caller.
 * TransferToPersonScreen wraps the form in DefaultScreenUI, which shows the error dialog queue and
 * progress bar, and maps each callback of TransferToPersonContent to one event. Picking a phone
 * number from contacts runs in three steps: the address-book icon asks for the READ_CONTACTS
 * permission, a granted permission opens the system contact picker, and the returned contact Uri
 * is sent as OnMobileUriCollected. TransferToPersonContent keeps no state of its own, so a field
 * changes on screen only after the caller feeds back an updated state.
 */
package com.a2a.wallet.features.transfer.ui.person

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.BaseSpinner
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.BaseToggleButton
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.utils.permissions.checkPermissionState
import com.a2a.wallet.domain.Beneficiary
import features.transfer.person.PersonTransferEvent
import features.transfer.person.PersonTransferState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import app.model2.TextFieldState
import app.contacts.ContactUtils

/**
 * Both parameters have defaults, so calling it with no arguments renders an empty
 * PersonTransferState and silently drops every event.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun TransferToPersonScreen(
    state: PersonTransferState = PersonTransferState(),
    onAction: (PersonTransferEvent) -> Unit = {},
) {

    // Read here during composition because ContactUtils.openAppSettings runs later inside a
    // callback, where a CompositionLocal can no longer be read.
    val context = LocalContext.current
    // The launcher has to be registered during composition before launch() can be called.
    // PickContact hands back the chosen contact's Uri, or null when the user leaves the picker
    // without choosing, and the null case sends no event at all.
    val contactsLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.PickContact()) {
        it?.let {
            onAction(PersonTransferEvent.OnMobileUriCollected(it))
        }
    }

    // Its onAction does not emit an event; it opens this app's system settings page through
    // ContactUtils using the context captured above.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            onAction(
                PersonTransferEvent.OnBackClicked.INSTANCE
            )
        },
        progressBarState = state.progressBarState,
        onAction = {
            ContactUtils.openAppSettings(
                context
            )
        },
        showLogo = true
    ) {
        // Remembered inside the content lambda so it survives recomposition. onOpenContact passes
        // it to checkPermissionState with two paths: launching the contact picker when granted, or
        // wrapping the error value in an OnError event.
        val readContactPermissionState = rememberPermissionState(permission = Manifest.permission.READ_CONTACTS)
        TransferToPersonContent(
            // Whether an existing beneficiary is picked from the list or a new one is entered.
            isBeneficiaryMode = state.isBeneficiaryList,
            beneficiaryList = state.beneficiaryList,
            beneficiaryMobileNumber = state.mobileNumber,
            toggleIsBeneficiaryList = {
                onAction(PersonTransferEvent.OnBackPressed.INSTANCE)
            },
            onBeneficiaryMobileNumberValueChange = {
                onAction(
                    PersonTransferEvent.OnMobileNumberValueChange(it)
                )
            },
            onOpenContact = {
                checkPermissionState(
                    readContactPermissionState,
                    onGranted = {
                        contactsLauncher.launch()
                    },
                    onError = {
                        onAction(
                            PersonTransferEvent.OnError(
                                it
                            )
                        )
                    }
                )
            },
            amount = state.amount,
            nickname = state.nickname,
            onAmountValueChange = {
                onAction(
                    PersonTransferEvent.OnAmountValueChange(it)
                )
            },
            onReceiverTypeChange = {
                onAction(
                    PersonTransferEvent.OnChangeReceiverType(it)
                )
            },
            receiverType = state.receiverType,
            onBeneficiarySelected = {
                onAction(
                    PersonTransferEvent.OnBeneficiarySelected(it)
                )
            },
            onTransfer = { onAction(PersonTransferEvent.OnCancel.INSTANCE) },
            reason = state.reason,
            onReasonValueChange = {
                onAction(
                    PersonTransferEvent.OnReasonValueChange(it)
                )
            },
            selectedBeneficiary = state.selectedBeneficiary,
        )
    }
}

/**
 * The selected flag is owned by the caller, so the button only changes after onClick leads to a
 * new selected value. Only the RadioButton reacts to taps; the title Text has no click handler.
 */
@Composable
fun RadioButtonItem(title: String, selected: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(
            selected = selected, onClick = onClick, enabled = true, colors =
            RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.primary)
        )
        Text(title)
    }
}

/**
 * Stateless form: every value arrives as a parameter and every edit leaves through a callback.
 */
@Composable
fun TransferToPersonContent(
    isBeneficiaryMode: Boolean,
    beneficiaryList: List<Beneficiary>,
    toggleIsBeneficiaryList: () -> Unit,
    beneficiaryMobileNumber: TextFieldState,
    onBeneficiaryMobileNumberValueChange: (String) -> Unit,
    onOpenContact: () -> Unit,
    amount: TextFieldState,
    nickname: TextFieldState,
    onAmountValueChange: (String) -> Unit,
    onReceiverTypeChange: (receiverType: PersonReceiverType) -> Unit,
    receiverType: PersonReceiverType,
    onBeneficiarySelected: (Beneficiary) -> Unit,
    onTransfer: () -> Unit,
    reason: TextFieldState,
    onReasonValueChange: (String) -> Unit,
    selectedBeneficiary: Beneficiary?
) {
    // The whole form sits inside a single item, so the LazyColumn lays it out as one block rather
    // than as separate lazily created rows.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 38.dp)
            .padding(top = 18.dp)
            .scrollable(
                state = rememberScrollState(), orientation = Orientation.Vertical
            ),
    ) {
        item {
            // The left option ("beneficiary list") matches isBeneficiaryMode == true.
            BaseToggleButton(
                modifier = Modifier,
                leftText = stringResource(R.string.beneficiary_list),
                rightText = stringResource(R.string.new_beneficiary),
                selected = isBeneficiaryMode,
                onSelectedChange = {
                    if (it != isBeneficiaryMode) {
                        // Called only when the reported value differs from the current mode, so
                        // tapping the side that is already active does nothing. For example, with
                        // the mode at true, a report of true is ignored and a report of false
                        // calls the toggle exactly once.
                        toggleIsBeneficiaryList()
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // List mode shows only a spinner of saved beneficiaries. selectedBeneficiary is
            // nullable, so the spinner must handle the case where nothing has been picked yet.
            if (isBeneficiaryMode) {
                BaseSpinner(
                    label = stringResource(R.string.to_beneficiary),
                    selected = selectedBeneficiary,
                    items = beneficiaryList,
                    onItemSelected = onBeneficiarySelected,
                )
            } else {
                // SpaceBetween pushes the two receiver-type options to opposite edges of the
                // full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    RadioButtonItem(
                        title = stringResource(R.string.mobile_number),
                        selected = receiverType == PersonReceiverType.MOBILE_NUMBER
                    ) { onReceiverTypeChange(PersonReceiverType.MOBILE_NUMBER) }
                    RadioButtonItem(
                        title = stringResource(R.string.nickname),
                        selected = receiverType == PersonReceiverType.NICK_NAME
                    ) { onReceiverTypeChange(PersonReceiverType.NICK_NAME) }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Only the field for the current receiver type is composed. The other field's
                // value stays in the caller's state and is not cleared when the type switches.
                if (receiverType == PersonReceiverType.MOBILE_NUMBER) {
                    // A phone keyboard is used, and ImeAction.Next moves focus onward. The
                    // address-book icon is the only entry point to the permission check and
                    // contact picker described above.
                    BaseEditText(
                        modifier = Modifier.fillMaxWidth(),
                        state = beneficiaryMobileNumber,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = onBeneficiaryMobileNumberValueChange,
                        keyboardType = KeyboardType.Phone,
                        trailingIcon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_address_book),
                                contentDescription = "",
                                modifier = Modifier.clickable { onOpenContact() })
                        },
                    )
                } else {
                    BaseEditText(
                        modifier = Modifier.fillMaxWidth(),
                        state = nickname,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        onValueChange = onBeneficiaryMobileNumberValueChange
                    )
                }
            }

            // The amount and reason fields appear in both modes, below whichever recipient input
            // is shown.
            Spacer(modifier = Modifier.height(12.dp))
            // The number keyboard type is set both inside KeyboardOptions and through
            // BaseEditText's own keyboardType parameter, and maxLength caps the entry at 6
            // characters.
            BaseEditText(
                modifier = Modifier.fillMaxWidth(),
                state = amount,
                maxLength = 6,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                ),
                onValueChange = onAmountValueChange,
                keyboardType = KeyboardType.Number,
                trailingIcon = { Text("Currency") },
            )


            Spacer(modifier = Modifier.height(12.dp))
            // Free-text reason field. ImeAction.Done closes input here as well, just as on the
            // amount field.
            BaseEditText(
                modifier = Modifier.fillMaxWidth(),
                state = reason,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                onValueChange = onReasonValueChange
            )

            Spacer(modifier = Modifier.height(32.dp))
            // The button only forwards the tap. Nothing in this composable checks the amount,
            // recipient or beneficiary before the event is sent.
            GradientButton(
                text = stringResource(R.string.transfer),
                onClick = { onTransfer() }
            )
        }
    }
}
