/*
 * Renders the add-or-edit beneficiary form and wires every user action to
 * AddUpdateBeneficiaryViewModel as an AddUpdateBeneficiaryEvent. AddUpdateBeneficiaryScreen reads
 * the view model's uiState, sets up the contact picker, the image picker and the permission
 * states, and passes plain values and callbacks down to AddUpdateBeneficiaryContent, which keeps
 * no state of its own. Picked contact and image URIs, field edits, the mobile/nickname toggle,
 * permission errors and the save tap all flow back as events. The view model then changes uiState,
 * which recomposes the form. When the view model's isProcessing flag turns true, the screen stores
 * a result for the previous back stack entry and leaves.
 */
package com.a2a.wallet.features.beneficiary.ui.addupdate

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.RingRadioButton
import com.a2a.wallet.components.ui.theme.secondaryText
import com.a2a.wallet.components.utils.permissions.checkPermissionState
import app.theme.AppFonts
import app.model2.DialogStyle
import app.model2.TextFieldState
import app.contacts.ContactUtils
import app.beneficiary.state.AddUpdateBeneficiaryEvent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Launchers and permission states are created with remember-based APIs, so they survive
 * recomposition. Each callback handed to the content turns a UI action into a view model event and
 * changes no state itself.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AddUpdateBeneficiaryScreen(
    viewModel: AddUpdateBeneficiaryViewModel, navController: NavHostController
) {
    // Reading .value here subscribes this composable to the view model's state, so each new
    // uiState recomposes the screen with fresh field values.
    val state = viewModel.uiState.value

    // Report the result to the previous screen and close this one
    LaunchedEffect(viewModel.isProcessing.value) {
        // The effect restarts whenever isProcessing changes, but only the true case acts; a switch
        // back to false does nothing. If there is no previous entry the result is not stored, yet
        // popBackStack still runs.
        if (viewModel.isProcessing.value) {
            navController.previousBackStackEntry?.savedStateHandle?.set("result", true)
            navController.popBackStack()
        }
    }

    val context = LocalContext.current
    // The READ_CONTACTS state is checked before the contact picker opens, in the onOpenContacts
    // callback below.
    val contactsPermissionState =
        rememberPermissionState(Manifest.permission.READ_CONTACTS)
    // PickContact returns a contact Uri, or null when the user backs out. Null is dropped, so the
    // view model only receives real selections as MobileUriCollected. The picker takes no input,
    // which is why it is launched with null.
    val pickContact =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.PickContact()) { uri ->
            uri?.let {
                viewModel.onTriggerEvent(AddUpdateBeneficiaryEvent.MobileUriCollected(it))
            }
        }

    // This state is consulted only on devices below API 33.
    val storagePermission = rememberPermissionState(Manifest.permission.READ_EXTERNAL_STORAGE)

    // GetContent takes a MIME type and returns the chosen content Uri, or null on cancel. Only a
    // non-null Uri becomes a UserPictureSelected event.
    val pickImage: ManagedActivityResultLauncher<String, Uri?> = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            viewModel.onTriggerEvent(
                AddUpdateBeneficiaryEvent.UserPictureSelected(
                    it
                )
            )
        }
    }

    // DefaultScreenUI shows the progress state and the dialogs in state.errorQueue around the
    // form. On dismissal, the flag passed to RemoveHeadFromQueue is true only when the dismissed
    // dialog was the success style. onAction opens this app's settings page through ContactUtils.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            viewModel.onTriggerEvent(
                AddUpdateBeneficiaryEvent.RemoveHeadFromQueue(
                    it == DialogStyle.Success.INSTANCE
                )
            )
        },
        progressBarState = state.progressBarState,
        onAction = {
            ContactUtils.openAppSettings(context)
        },
    ) {
        // Every field value comes straight from state, and every change goes back as an event. The
        // save button's onAdd sends Reset.INSTANCE. onOpenContacts launches the contact picker
        // only from checkPermissionState's onGranted callback.
        AddUpdateBeneficiaryContent(
            bitmap = state.bitmapImage,
            onAddImage = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 (TIRAMISU) and above, the image picker opens directly, with no
                    // storage permission check.
                    pickImage.launch("image/*")
                } else {
                    // Below API 33 the picker opens only from the onGranted callback. onError
                    // forwards the permission it reports to the view model as an Error event.
                    checkPermissionState(
                        permission = storagePermission, onGranted = {
                            pickImage.launch("image/*")
                        }, onError = { permission ->
                            viewModel.onTriggerEvent(AddUpdateBeneficiaryEvent.Error(permission))
                        })
                }
            },
            isMobileNumber = state.isMobileNumber,
            onToggleIsMobileNumber = {
                viewModel.onTriggerEvent(
                    AddUpdateBeneficiaryEvent.TypeValueChange(
                        it
                    )
                )
            },
            mobileNumber = state.mobileNumber,
            nickname = state.nickname,
            beneficiaryName = state.beneficiaryName,
            onBeneficiaryNameValueChange = {
                viewModel.onTriggerEvent(
                    AddUpdateBeneficiaryEvent.NameValueChange(
                        it
                    )
                )
            },
            onOpenContacts = {
                checkPermissionState(
                    permission = contactsPermissionState, onGranted = {
                        pickContact.launch(null)
                    }, onError = { permission ->
                        viewModel.onTriggerEvent(AddUpdateBeneficiaryEvent.Error(permission))
                    })
            },
            onAdd = {
                viewModel.onTriggerEvent(AddUpdateBeneficiaryEvent.Reset.INSTANCE)
            },
            isBeneficiaryNameError = state.BeneficiaryNameError,
            isUpdate = state.isUpdate
        )
    }
}

/**
 * This form renders only the values passed in and reports each interaction through the callbacks.
 * The same layout serves both adding and updating, and isUpdate switches the identifier section.
 */
@Composable
fun AddUpdateBeneficiaryContent(
    bitmap: Bitmap?,
    onAddImage: (String) -> Unit,
    isMobileNumber: Boolean = true,
    onToggleIsMobileNumber: (value: Boolean) -> Unit,
    mobileNumber: TextFieldState,
    nickname: TextFieldState,
    beneficiaryName: TextFieldState,
    onBeneficiaryNameValueChange: (value: String) -> Unit,
    onOpenContacts: () -> Unit,
    onAdd: () -> Unit,
    isBeneficiaryNameError: Boolean,
    isUpdate: Boolean
) {
    // A single item holds the whole form, so the LazyColumn works as a scrollable column with 28
    // dp padding and centred content.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(28.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Box {

                // With no bitmap chosen yet, the bundled default picture fills the same 100 dp
                // bordered circle, so the layout does not shift when an image arrives.
                if (bitmap != null) {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = "Beneficiary Pic",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(100.dp)
                            .clip(CircleShape)
                            .border(
                                width = 2.dp,
                                color = MaterialTheme.colors.secondaryText,
                                shape = CircleShape
                            )
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.default_profile_pic),
                        contentDescription = "Beneficiary Pic",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(100.dp)
                            .clip(CircleShape)
                            .border(
                                width = 2.dp,
                                color = MaterialTheme.colors.secondaryText,
                                shape = CircleShape
                            )
                    )
                }

                // The add badge sits at the avatar's top-right corner and is clipped to a circle
                // before clickable is applied, so the tap area is round.
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(26.dp)
                    .background(
                        color = MaterialTheme.colors.secondaryText,
                        shape = CircleShape
                    )
                    .clip(shape = CircleShape)
                    .clickable {
                        onAddImage("")
                    }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_small_add),
                        contentDescription = "Add New Image",
                        modifier = Modifier.align(Alignment.Center),
                        tint = MaterialTheme.colors.onPrimary
                    )
                }
            }
            Spacer(modifier = Modifier.height(46.dp))
            // New beneficiaries choose how the payee is identified, by mobile number or by
            // nickname. In update mode this choice is not shown.
            if (!isUpdate) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Both radio buttons read isMobileNumber: the first shows it and the
                        // second its negation, so exactly one is selected. Each tap sends the
                        // fixed value its button stands for, even if that value is already
                        // selected.
                        RingRadioButton(
                            selected = isMobileNumber,
                            onClick = {
                                onToggleIsMobileNumber(true)
                            })
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(id = R.string.by_mobile_number),
                            style = TextStyle(
                                color = MaterialTheme.colors.secondaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.fontFamily
                            )
                        )
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RingRadioButton(
                            selected = !isMobileNumber,
                            onClick = {
                                onToggleIsMobileNumber(false)
                            })
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(id = R.string.by_nickname),
                            style = TextStyle(
                                color = MaterialTheme.colors.secondaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.fontFamily
                            )
                        )
                    }

                }
                Spacer(modifier = Modifier.height(26.dp))
                // One field serves both modes: isMobileNumber picks which TextFieldState is shown
                // and whether the phone or text keyboard opens. For example, with isMobileNumber
                // false, nickname is shown with a text keyboard and no address book icon.
                BaseEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = if (isMobileNumber) mobileNumber else nickname,
                    keyboardType = if (isMobileNumber) KeyboardType.Phone else KeyboardType.Text,
                    trailingIcon = {
                        // Address book shortcut is only offered for mobile numbers
                        if (isMobileNumber) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_address_book),
                                contentDescription = "",
                                modifier = Modifier.clickable {
                                    onOpenContacts()
                                }
                            )
                        }
                    }
                )
            } else {
                // In update mode the existing identifier is shown read-only. The nickname appears
                // when the mobile number text is blank; otherwise the mobile number appears. For
                // example, mobile text of only spaces counts as blank, so the nickname is
                // displayed.
                BaseEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = if (mobileNumber.text.isBlank()) nickname else mobileNumber,
                    readOnly = isUpdate
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Edits go to the view model through onBeneficiaryNameValueChange and come back as the
            // beneficiaryName state on the next recomposition. maxLength is passed as 25, and the
            // keyboard action is Next.
            BaseEditText(
                text = stringResource(id = R.string.beneficiary_name),
                state = beneficiaryName,
                onValueChange = {
                    onBeneficiaryNameValueChange(it)
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                maxLength = 25
            )
            Spacer(modifier = Modifier.height(46.dp))
            // Save calls onAdd, which the screen maps to the Reset event. The screen closes only
            // once the view model sets isProcessing to true.
            GradientButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = R.string.save
                ),
                onClick = {
                    onAdd()
                })
        }
    }
}
