/*
 * Drives a document-capture screen. It tracks which document images have been captured and sends
 * the user to a picture screen for each document. On submit it either moves on to a route taken
 * from the saved state or shows a dialog asking for all documents. startScan puts the document
 * type into the picture route, then watches the shared RegisterDeliveryMan document flow and sets
 * the matching captured flag when a value arrives. submit reads those flags through
 * isDocumentCaptured, and isPassportSelected decides whether only the passport or the whole
 * FormData list is required.
 */
package com.a2a.wallet.features.register.ui.document.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.capture.CaptureAction
import app.capture.CaptureDocumentState
import app.capture.copy
import app.ui.model.FormData
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.CaptureDocumentType
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.data_source.settings.LookupCache
import com.a2a.wallet.data_source.temp.dto.response.IdType
import com.a2a.wallet.features.register.ui.components.RegisterDeliveryMan
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.UiComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CaptureDocumentViewModel(
    navigator: Navigator,
    private val registerDeliveryMan: RegisterDeliveryMan,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(navigator) {

    /** Which documents are captured; the dialogs and progress stay in BaseViewModel's uiState. */
    val documentState = mutableStateOf(CaptureDocumentState())
    /**
     * Holds the collector for the current scan. It is replaced on every startScan call, so only
     * the latest document type is marked when a result arrives.
     */
    private var scanJob: Job? = null
    /**
     * Stays empty when the saved state has no "next_route" value; submit navigates to whatever
     * value this holds.
     */
    private var nextRoute: String = ""

    init {
        savedStateHandle.get<String>("next_route")?.let {
            nextRoute = it
        }
    }

    /**
     * Maps each document type to its flag in documentState. This when has no else branch, so the
     * compiler requires a branch for every type; a new type also needs a branch in startScan.
     */
    fun isDocumentCaptured(documentType: CaptureDocumentType): Boolean = when (documentType) {
        CaptureDocumentType.FRONT -> documentState.value.isFrontCaptured
        CaptureDocumentType.BACK -> documentState.value.isBackCaptured
        CaptureDocumentType.PASSPORT -> documentState.value.isPassportCaptured
        CaptureDocumentType.REGISTRATION_IMAGE -> documentState.value.isRegisterationImageCaptured
        CaptureDocumentType.LOGO_IMAGE -> documentState.value.isLogoImageCaptured
    }

    fun isPassportSelected() : Boolean {
        // Finds the id type whose eValue equals the entered idType and compares that entry's code
        // with the passport code. When no entry matches, find returns null, so the comparison is
        // made against null.
        return LookupCache.idTypes.find { it.eValue == registerDeliveryMan.registerEntity.idType }?.code == IdType.PASSPORT.code
    }

    fun onAction(action: CaptureAction) {
        when (action) {
            is CaptureAction.NavigateToScreen -> navigator.navigateToRoute(action.screen)
            is CaptureAction.Dismiss -> popComponent()
            is CaptureAction.ErrorDisplayed -> {}
        }
    }

    fun submit() {
        // True only when every item in FormData.captureDocuments has been captured, e.g. 4 of 5 gives
        // false.
        val requiredDocumentCaptureCount = FormData.captureDocuments.count {
            isDocumentCaptured(it.type)
        } == FormData.captureDocuments.size

        // With a passport id only the passport flag counts, so a captured passport passes even
        // when front and back are missing. With any other id, every listed document must be
        // captured.
        val hasValidInput = if (isPassportSelected()) {
            documentState.value.isPassportCaptured
        } else {
            requiredDocumentCaptureCount
        }

        if (hasValidInput) {
            onAction(CaptureAction.NavigateToScreen(nextRoute))
        } else {
            addComponent(
                UiComponent.Detailed(
                    UiCaption("", ""),
                    ResponseMessage(
                        UiCaption(
                            "الرجاء التقاط جميع المستندات المطلوبة",
                            "Please capture all required documents",
                            "Veuillez saisir tous les documents requis"
                        ),
                        DialogStyle.DefaultStyle.INSTANCE,
                        null
                    ),
                    null,
                    null
                )
            )
        }

    }

    /* Opens the document picture screen and marks the document as captured once a result arrives */
    fun startScan(documentType: CaptureDocumentType) {
        // The type is JSON-encoded into the route, which PicDocumentViewModel decodes with Json.
        val screen =
            Screen.Register.PicDocument.route + "/" + Json.encodeToString(documentType)
        onAction(CaptureAction.NavigateToScreen(screen))

        // Cancelling the earlier collector first keeps it from marking its document when a new
        // scan starts.
        scanJob?.cancel()
        scanJob = viewModelScope.launch {
            registerDeliveryMan.documentFlow.value.onEach { path ->
                when (documentType) {
                    // Every branch also sets showRecapture, so a capture of any single type turns
                    // it on.
                    CaptureDocumentType.FRONT -> documentState.value = documentState.value.copy(
                        showRecapture = true,
                        isFrontCaptured = true
                    )

                    CaptureDocumentType.BACK -> documentState.value = documentState.value.copy(
                        showRecapture = true,
                        isBackCaptured = true
                    )

                    CaptureDocumentType.PASSPORT -> documentState.value = documentState.value.copy(
                        showRecapture = true,
                        isPassportCaptured = true
                    )

                    CaptureDocumentType.REGISTRATION_IMAGE -> documentState.value = documentState.value.copy(
                        showRecapture = true,
                        isRegisterationImageCaptured = true
                    )

                    CaptureDocumentType.LOGO_IMAGE -> documentState.value = documentState.value.copy(
                        showRecapture = true,
                        isLogoImageCaptured = true
                    )
                }
                // Cancelling after the first emission means later values, such as those from a
                // following scan, do not mark this type again.
                scanJob?.cancel()
            }.launchIn(this)
        }
    }
}
