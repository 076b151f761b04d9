package secondfactor

import app.model2.UiComponent

/**
 * What happens on the second-factor authentication screen.
 */
sealed class SecondFactorEvent {
    /** The switch was flipped. */
    data class ToggleEvent(val enabled: Boolean) : SecondFactorEvent()

    /** The user confirmed turning the feature on. */
    object ConfirmEvent : SecondFactorEvent()
    /**
     * Carries the UiComponent to show; ClearQueueEvent and InvokeCallbackEvent are what clear the
     * queue again.
     */
    data class ShowDialogEvent(val component: UiComponent) : SecondFactorEvent()

    /** Clears the dialog queue. */
    object ClearQueueEvent : SecondFactorEvent()

    /** Clears the dialog queue, then runs the dialog's callback. */
    data class InvokeCallbackEvent(val callback: () -> Unit) : SecondFactorEvent()
}
