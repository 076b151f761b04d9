package app.capture

import app.model2.DialogQueue
import app.model2.ProgressBarState

/** Kotlin callers copy the Java state with named arguments. */
fun CaptureDocumentState.copy(
    frontIdImage: String? = this.frontIdImage, backIdImage: String? = this.backIdImage,
    isFrontCaptured: Boolean = this.isFrontCaptured, isBackCaptured: Boolean = this.isBackCaptured,
    isPassportCaptured: Boolean = this.isPassportCaptured,
    isRegisterationImageCaptured: Boolean = this.isRegisterationImageCaptured,
    isLogoImageCaptured: Boolean = this.isLogoImageCaptured, showRecapture: Boolean = this.showRecapture,
    progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue,
): CaptureDocumentState = CaptureDocumentState(
    frontIdImage, backIdImage, isFrontCaptured, isBackCaptured, isPassportCaptured, isRegisterationImageCaptured,
    isLogoImageCaptured, showRecapture, progressBarState, errorQueue
)
