package com.a2a.wallet.features.register.ui.components

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.CaptureDocumentType
import com.a2a.wallet.domain.RegisterEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Keeps the registration data built up from captured document images.
 */
class RegisterDeliveryMan (
    private val navigator: Navigator,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Replaced wholesale by copy on each capture, so earlier fields carry over.
     */
    var registerEntity = RegisterEntity(id = 1)

    /**
     * Extra buffer of one lets tryEmit succeed without a suspended collector; later values are
     * dropped while that slot is full.
     */
    private val documentSharedFlow = lazy { MutableSharedFlow<String?>(extraBufferCapacity = 1) }
    val documentFlow = lazy { documentSharedFlow.value.asSharedFlow() }

    fun setDocument(uri: Uri?, documentType: CaptureDocumentType){
        // With this non-blank constant, realUrl is always true.
        val url = "https://wallet.example/WalletAPI/api/base/userProfile"
        // The image path is only stored when a profile URL is set
        val realUrl = !url.isBlank()
        // Emits the encoded image and navigates before the entity is updated.
        viewModelScope.launch {
            documentSharedFlow.value.tryEmit(uri.encodeDocumentImage())
            navigator.navigateTo(destination = null)
            // Throws if uri is null, after the emit and navigation have already run.
            val urlPath = uri!!.path
            registerEntity = when(documentType){
                CaptureDocumentType.IdFront -> {
                    registerEntity.copy(
                        id_front = uri.encodeDocumentImage(),
                        id_front_avatar = if(realUrl) urlPath else null,
                    )
                }
                CaptureDocumentType.IdBack -> {
                    registerEntity.copy(
                        id_back = uri.encodeDocumentImage(),
                        id_back_avatar = if(realUrl) urlPath else null,
                    )
                }
                CaptureDocumentType.Selfie -> {
                    // Selfie writes into id_front, replacing any front ID image.
                    registerEntity.copy(id_front = uri.encodeDocumentImage())
                }
                CaptureDocumentType.Passport -> {
                    registerEntity.copy(passport = uri.encodeDocumentImage())
                }
                CaptureDocumentType.WorkPermit -> {
                    registerEntity.copy(work_permit = uri.encodeDocumentImage())
                }
            }
        }
    }

    fun setRegisterEntity(user: RegisterEntity){
        registerEntity = user
    }

    /**
     * Null uri or unreadable bitmap yields an empty string; quality 50 is passed to the encoder.
     */
    private fun Uri?.encodeDocumentImage(): String =
        BitmapUtils.getBitmapFromUri(getApplication<Application>(), this)?.let {
            BitmapUtils.encodeToBase64(it, 50)
        } ?: ""
}
