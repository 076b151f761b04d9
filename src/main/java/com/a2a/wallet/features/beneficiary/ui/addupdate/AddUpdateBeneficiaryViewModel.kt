/*
 * Holds and edits the form state for the screen that adds a new beneficiary or edits an existing
 * one, and submits it through the add or edit use case. On creation it reads a beneficiary id from
 * the saved state; for an existing beneficiary it loads the record from the cache, fills the text
 * fields and decodes the stored Base64 image into a bitmap. The screen then drives everything
 * through onTriggerEvent: field edits, picture or contact selection, dialog dismissal, and Reset,
 * which validates the fields and, when they pass, calls the matching use case. Both submission
 * flows write progress into the shared uiState, and failures end up in the dialog queue held in
 * that same state.
 */
package com.a2a.wallet.features.beneficiary.ui.addupdate

import validation.ValidationUtils
import app.beneficiary.state.copy
import android.app.Application
import android.content.ContentValues.TAG
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.beneficiary.state.AddUpdateBeneficiaryEvent
import app.beneficiary.state.AddUpdateBeneficiaryState
import app.bitmap.BitmapUtils
import app.contacts.ContactUtils
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.AddBeneficiary
import com.a2a.wallet.interactors.use_case.beneficiary.use_case.EditBeneficiary
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel
import app.model2.copy

/**
 * The navigator serves both explicit navigation events and the return home after a successful add.
 * The uiErrorHandler receives only failures from the edit flow.
 */
class AddUpdateBeneficiaryViewModel(
    val navigator: Navigator,
    val addBeneficiaryUseCase: AddBeneficiary,
    val updateBeneficiaryUseCase: EditBeneficiary,
    val beneficiaryCache: BeneficiaryCache,
    val uiErrorHandler: NavigationViewModel,
    savedStateHandle: SavedStateHandle,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Single source of truth for the screen; every handler replaces it with a modified copy rather
     * than mutating fields, so Compose observers see each change.
     */
    val uiState: MutableState<AddUpdateBeneficiaryState> =
        mutableStateOf(AddUpdateBeneficiaryState())

    /**
     * Set to true only when a dialog is dismissed with success set; nothing in this class resets
     * it to false.
     */
    val isProcessing = mutableStateOf(false)

    init {
        viewModelScope.launch {
            // A missing id leaves the default state untouched. Any value other than the literal
            // "null" must parse as an Int, because toInt throws NumberFormatException otherwise.
            val beneficiaryId = savedStateHandle.get<String>("beneficiaryId")
            if (beneficiaryId != null) {
                // The literal "null" marks a new beneficiary
                uiState.value = uiState.value.copy(
                    isUpdate =
                    beneficiaryId != "null"
                )
                if (beneficiaryId != "null") {
                    viewModelScope.launch {
                        // If the cache has no entry for the id, the form stays empty, yet isUpdate
                        // remains true.
                        val currentBeneficiary =
                            beneficiaryCache.get(beneficiaryId.toInt())
                        if (currentBeneficiary != null) {
                            uiState.value = uiState.value.copy(
                                beneficiary = currentBeneficiary,
                                mobileNumber =
                                uiState.value.mobileNumber.copy(
                                    text = currentBeneficiary.mobileNumber
                                        ?: ""
                                ),
                                nickname =
                                uiState.value.nickname.copy(
                                    text = currentBeneficiary.alias
                                        ?: ""
                                ),
                                beneficiaryName =
                                uiState.value.beneficiaryName.copy(
                                    text =
                                    currentBeneficiary.name
                                ),
                                isMobileNumber =
                                    !currentBeneficiary.mobileNumber.isNullOrBlank(),
                            )
                            // A blank image string skips decoding, so bitmapImage keeps its
                            // default and the screen has no picture to show.
                            if (!currentBeneficiary
                                    .image.isBlank()
                            ) {
                                val imageArray =
                                    Base64.decode(
                                        currentBeneficiary.image,
                                        Base64.DEFAULT,
                                    )
                                // BitmapFactory returns null when the bytes are not a decodable
                                // image, and that null is what gets stored in bitmapImage.
                                val decodedByte =
                                    BitmapFactory
                                        .decodeByteArray(
                                            imageArray,
                                            0,
                                            imageArray.size,
                                        )
                                uiState.value = uiState.value.copy(
                                    bitmapImage =
                                    decodedByte,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mutates the current queue in place. It then writes an empty queue and writes the mutated
     * queue back. With the default structural equality policy of mutableStateOf, a write equal to
     * the current value can be skipped; the interim empty queue makes the final write a real
     * change.
     */
    fun enqueueDialog(uiComponent: UiComponent) {
        val queue = uiState.value.errorQueue
        queue.queue.add(uiComponent)

        uiState.value =
            uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
        uiState.value = uiState.value.copy(errorQueue = queue)
    }

    fun onTriggerEvent(event: AddUpdateBeneficiaryEvent) {
        when (event) {
            is AddUpdateBeneficiaryEvent.Navigate ->
                navigator.navigateToRoute(event.screen)

            is AddUpdateBeneficiaryEvent.Reset -> {
                // For example, a nickname of "abcd" (4 chars) fails and "abcde" (5 chars) passes.
                // Only the length is checked, so five spaces also pass.
                val isNicknameEntered = uiState.value.nickname.text.length >= 5
                val isValidMobileNumber =
                    ValidationUtils.isValidMobileNumber(uiState.value.mobileNumber.text)

                // showError follows the validator, while the message depends only on emptiness: ""
                // gives mobile_number_is_empty, and "12" gives mobile_number_not_valid.
                val mobileNumberValidationState =
                    uiState.value.mobileNumber.copy(
                        showError = !isValidMobileNumber,
                        errorMessage =
                        if (uiState.value
                                .mobileNumber.text
                                .isEmpty()
                        ) {
                            R.string.mobile_number_is_empty
                        } else {
                            R.string.mobile_number_not_valid
                        },
                    )

                val nicknameValidationState =
                    uiState.value.nickname.copy(
                        showError = !isNicknameEntered,
                        errorMessage =
                        if (uiState.value
                                .nickname.text
                                .isEmpty()
                        ) {
                            R.string.nickname_is_empty
                        } else {
                            R.string.nickname_validation
                        },
                    )

                // The length check reads beneficiary.name, which is updated by NameValueChange,
                // while the message choice reads beneficiaryName.text. A name must be 5 to 25
                // characters: "Ann" (3) fails, and a 26-character name fails.
                val beneficiaryNameValidationState =
                    uiState.value.beneficiaryName.copy(
                        showError =
                        !(
                                uiState.value.beneficiary.name.length >= 5 &&
                                        uiState.value.beneficiary.name.length < 26
                                ),
                        errorMessage =
                        if (uiState.value.beneficiaryName.text.isEmpty()
                        ) {
                            R.string.name_is_empty
                        } else {
                            R.string.beneficiary_name_not_valid
                        },
                    )

                // All three error flags are written before the submit gate, so the user sees every
                // field error at once even though only some fields block submission.
                uiState.value =
                    uiState.value.copy(
                        mobileNumber = mobileNumberValidationState,
                        nickname = nicknameValidationState,
                        beneficiaryName = beneficiaryNameValidationState,
                    )

                // Only the field for the selected type must be valid: the mobile number when
                // isMobileNumber is true, otherwise the nickname. The name field must also be free
                // of error. If any check fails, the method returns without calling a use case.
                if (!(
                            if (uiState.value.isMobileNumber) {
                                isValidMobileNumber
                            } else {
                                isNicknameEntered
                            } && !uiState.value.beneficiaryName.isError
                            )
                ) {
                    return
                }

                // An empty text field is sent as null rather than as an empty string. The edit
                // path also takes the name from the beneficiaryName text field, while the add path
                // keeps the name already held in beneficiary.
                if (uiState.value.isUpdate) {
                    viewModelScope.launch {
                        updateBeneficiaryUseCase.execute(
                            uiState.value.beneficiary.copy(
                                mobileNumber =
                                uiState.value.mobileNumber.text
                                    .ifEmpty { null },
                                alias = uiState.value.nickname.text
                                    .ifEmpty { null },
                                name = uiState.value.beneficiaryName.text,
                            ),
                        ).onEach { dataState ->
                            when (dataState) {
                                is Resource.Success -> {
                                }

                                is Resource.Loading -> {
                                    // Loading emissions carry the progress bar state, so the
                                    // spinner follows the use case without separate bookkeeping.
                                    uiState.value =
                                        uiState.value.copy(progressBarState = dataState.progressBarState)
                                }

                                is Resource.Failure -> {
                                    // Edit failures go to the shared navigation error handler, and
                                    // any component it hands back is queued as a dialog.
                                    uiErrorHandler.handleResponse(dataState) {
                                        enqueueDialog(it)
                                    }
                                }
                            }
                        }.launchIn(this)
                    }
                } else {
                    viewModelScope.launch {
                        addBeneficiaryUseCase.execute(
                            uiState.value.beneficiary.copy(
                                mobileNumber =
                                uiState.value.mobileNumber.text
                                    .ifEmpty { null },
                                alias = uiState.value.nickname.text
                                    .ifEmpty { null },
                            ),
                        ).onEach { dataState ->
                            when (dataState) {
                                is Resource.Success -> if (dataState.navigateHome) {
                                    // Success moves home only when the resource asks for it;
                                    // otherwise the user stays on this screen.
                                    navigator.navigateHome()
                                }

                                is Resource.Loading -> {
                                    uiState.value =
                                        uiState.value.copy(progressBarState = dataState.progressBarState)
                                }

                                is Resource.Failure -> {
                                    // Add failures are routed back through onTriggerEvent, so they
                                    // follow the Error branch below rather than the navigation
                                    // error handler.
                                    onTriggerEvent(
                                        AddUpdateBeneficiaryEvent.Error(
                                            dataState.uiComponent,
                                        ),
                                    )
                                }
                            }
                        }.launchIn(this)
                    }
                }
            }
            is AddUpdateBeneficiaryEvent.NameValueChange -> {
                // Changes only beneficiary.name; the beneficiaryName text field is left as it is.
                uiState.value =
                    uiState.value.copy(
                        beneficiary =
                        uiState.value.beneficiary.copy(
                            name = event.value,
                        ),
                    )
            }

            is AddUpdateBeneficiaryEvent.TypeValueChange -> {
                // Switching type changes which field Reset requires, the mobile number or the
                // nickname.
                uiState.value =
                    uiState.value.copy(
                        isMobileNumber = event.value,
                    )
            }
            is AddUpdateBeneficiaryEvent.MobileNumberValueChange -> {
                if (uiState.value.isMobileNumber) {
                    uiState.value =
                        uiState.value.copy(
                            beneficiary =
                            uiState.value.beneficiary.copy(
                                mobileNumber = null,
                                alias = null,
                            ),
                        )
                } else {
                    if (!uiState.value.isMobileNumber) {
                        uiState.value =
                            uiState.value.copy(
                                beneficiary =
                                uiState.value.beneficiary.copy(
                                    mobileNumber = null,
                                    alias = null,
                                ),
                            )
                    }
                }
            }

            is AddUpdateBeneficiaryEvent.RelationValueChange -> {
                uiState.value =
                    uiState.value.copy(
                        beneficiary =
                        uiState.value.beneficiary.copy(),
                    )
            }

            is AddUpdateBeneficiaryEvent.Error -> when (event.uiComponent) {
                is UiComponent.ChangePasswordErrorMessage ->
                    Log.d(TAG, "onTriggerEvent: ${event.uiComponent.message}")
                is UiComponent.Detailed ->
                    enqueueDialog(event.uiComponent)
                else -> {}
            }

            is AddUpdateBeneficiaryEvent.RemoveHeadFromQueue -> {
                // Removes the head dialog once the user dismisses it. On an empty queue remove()
                // throws, and the catch below turns that into a log line.
                try {
                    val queue = uiState.value.errorQueue
                    queue.remove()

                    // Uses the same empty-queue-then-real-queue write as enqueueDialog, so the
                    // screen redraws after an in-place removal.
                    uiState.value =
                        uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))

                    uiState.value = uiState.value.copy(errorQueue = queue)

                    if (event.success) {
                        isProcessing.value = true
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is AddUpdateBeneficiaryEvent.UserPictureSelected -> {
                // Loading the bitmap from the uri runs in viewModelScope, so the result is dropped
                // if the view model is cleared first.
                viewModelScope.launch {
                    val uri = event.uri
                    val bitmapUtils = BitmapUtils.instance

                    val bitmap =
                        bitmapUtils.getBitmapFromUri(getApplication(), uri)

                    // If the uri cannot be read into a bitmap, the state is left unchanged and the
                    // previous picture stays.
                    if (bitmap != null) {
                        // Encodes at quality 100. The bitmap is kept for display and the Base64
                        // string is stored in beneficiary.image, which is the value sent on
                        // submit.
                        val encodedBitmap =
                            bitmapUtils.encodeToBase64(bitmap, 100)

                        uiState.value = uiState.value.copy(
                            bitmapImage = bitmap,
                            beneficiary =
                            uiState.value.beneficiary.copy(
                                image = encodedBitmap,
                            ),
                        )
                    }
                }
            }

            is AddUpdateBeneficiaryEvent.MobileUriCollected -> {
                // Each phone number the callback delivers overwrites the mobile field, so when a
                // contact has several numbers, the last one delivered remains.
                ContactUtils.forEachContactPhone(getApplication(), event.uri) { _, phone ->
                    uiState.value = uiState.value.copy(
                        mobileNumber = uiState.value.mobileNumber.copy(text = phone)
                    )
                }
            }
        }
    }
}
