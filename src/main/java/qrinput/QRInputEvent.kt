package qrinput

import app.model2.UiComponent

/**
 * What happens on the QR-code input screen.
 */
sealed class QRInputEvent {
    /**
     * Carries the raw text as typed; the amount is checked only on GenerateClicked.
     */
    data class AmountChanged(val value: String) : QRInputEvent()

    /** Checks the amount and generates the QR code. */
    object GenerateClicked : QRInputEvent()
    data class ComponentEvent(val component: UiComponent) : QRInputEvent()

    /** Removes the dialog at the head of the queue. */
    object DialogDismissed : QRInputEvent()
}
