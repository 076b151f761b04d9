/*
 * Named-argument copy for ProfileState.
 */
package app.profile2

/**
 * imageBitmap is shared, not duplicated. imageUri and customerName are both String, so the
 * positional call must follow the constructor's order.
 */
fun ProfileState.copy(
    imageBitmap: android.graphics.Bitmap? = this.imageBitmap,
    imageUri: String = this.imageUri,
    customerName: String = this.customerName,
    currentUser: com.a2a.wallet.domain.User? = this.currentUser,
    progressBarState: app.model2.ProgressBarState = this.progressBarState,
    errorQueue: app.model2.DialogQueue = this.errorQueue,
    showSelectImageOptionDialog: Boolean = this.showSelectImageOptionDialog,
): ProfileState = ProfileState(imageBitmap, imageUri, customerName, currentUser, progressBarState, errorQueue,
    showSelectImageOptionDialog)
