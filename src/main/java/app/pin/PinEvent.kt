package app.pin

import app.model2.UiComponent

/**
 * What the user does on the change-PIN screen.
 */
sealed class PinEvent {
    /**
     * Each of the three PIN fields has its own change event carrying the new text.
     */
    data class OnCurrentPinValueChange(val value: String) : PinEvent()
    data class OnNewPinValueChange(val value: String) : PinEvent()
    data class OnConfirmNewPinValueChange(val value: String) : PinEvent()

    /** Submits the form. */
    object OnBack : PinEvent()

    /** Closes the dialog at the head of the error queue. */
    object OnClose : PinEvent()
    data class ShowError(val uiComponent: UiComponent) : PinEvent()
}
