package com.a2a.wallet.features.common.ui.qr_generator.generate

import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * State of the QR display screen: the code value it shows and the dialogs and progress over it.
 */
data class GenerateQRState(
    val qrCode: String = "",
    val progressBarState: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    val dialogQueue: DialogQueue = DialogQueue()
)

/**
 * The screen's only event: the user closed the dialog at the head of the queue.
 */
sealed class GenerateQREvent {
    data object DialogDismissed : GenerateQREvent()
}
