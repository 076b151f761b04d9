/*
 * Holds registration data as it is collected and turns captured document images into Base64
 * strings. setDocument sends the encoded image on a shared flow and calls the navigator. It then
 * copies the image into the field for the document type, and for ID sides also the uri path.
 * setRegisterEntity replaces the whole entity.
 */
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

class RegisterDeliveryMan (
    private val navigator: Navigator,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts at step 1, and updates go through copy, so untouched fields keep their values.
     */
    var registerEntity = RegisterEntity(stepNumber = 1)
        private set

    /**
     * documentFlow is a Lazy whose value shows this same flow read-only. With no replay, a value
     * emitted while nothing collects is dropped, and the one-slot buffer lets tryEmit succeed
     * without suspending while a collector lags.
     */
    private val documentSharedFlow = lazy { MutableSharedFlow<String?>(extraBufferCapacity = 1) }
    val documentFlow = lazy { documentSharedFlow.value.asSharedFlow() }

    fun setDocument(uri: Uri?, documentType: CaptureDocumentType){
        val url = "https://wallet.example/WalletAPI/api/base/userProfile"
        // The image path is only stored when a profile URL is set
        val realUrl = !url.isBlank()
        viewModelScope.launch {
            documentSharedFlow.value.tryEmit(uri.encodeDocumentImage())
            navigator.navigateTo(null)
            // Null when uri is null; the stored path is then null as well.
            val urlPath = uri?.path
            // Each branch writes only its own fields, so capturing the back side keeps a front
            // image that is already set.
            registerEntity = when(documentType){
                CaptureDocumentType.FRONT -> {
                    registerEntity.copy(
                        frontIdImage = uri.encodeDocumentImage(),
                        localFrontIdImageUrl = if(realUrl) urlPath else null,
                    )
                }
                CaptureDocumentType.BACK -> {
                    registerEntity.copy(
                        backIdImage = uri.encodeDocumentImage(),
                        localBackIdImageUrl = if(realUrl) urlPath else null,
                    )
                }
                CaptureDocumentType.LOGO_IMAGE -> {
                    registerEntity.copy(logoImage = uri.encodeDocumentImage())
                }
                CaptureDocumentType.PASSPORT -> {
                    // The passport stands in for the front of the ID.
                    registerEntity.copy(frontIdImage = uri.encodeDocumentImage())
                }
                CaptureDocumentType.REGISTRATION_IMAGE -> {
                    registerEntity.copy(registrationImage = uri.encodeDocumentImage())
                }
            }
        }
    }

    /**
     * Replaces the whole entity, including any images set earlier by setDocument.
     */
    fun setRegisterEntity(user: RegisterEntity){
        registerEntity = user
    }

    /**
     * Decodes the uri into a bitmap with the application context and Base64-encodes it. When no
     * bitmap comes back, the result is an empty string.
     */
    private fun Uri?.encodeDocumentImage(): String =
        BitmapUtils.instance.getBitmapFromUri(getApplication<Application>(), this)?.let {
            BitmapUtils.instance.encodeToBase64(it, 50)
        } ?: ""
}
