/*
 * Reads which document to photograph from the navigation arguments by decoding the JSON value that
 * CaptureDocumentViewModel.startScan puts in the route.
 */
package com.a2a.wallet.features.register.ui.document.pic_document

import androidx.lifecycle.SavedStateHandle
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.CaptureDocumentType
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.features.register.ui.components.RegisterDeliveryMan
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class PicDocumentViewModel(
    navigator: Navigator,
    val registerDeliveryMan: RegisterDeliveryMan,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(navigator) {

    /**
     * Stays FRONT when there is no "document_type" argument.
     */
    var documentType: CaptureDocumentType = CaptureDocumentType.FRONT

    init {
        savedStateHandle.get<String>("document_type")?.let {
            // kotlinx Json throws on a string that does not decode to a CaptureDocumentType.
            documentType = Json.decodeFromString<CaptureDocumentType>(it)
        }
    }
}
