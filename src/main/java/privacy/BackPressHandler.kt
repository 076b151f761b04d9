package privacy

import app.model2.UiComponent

/**
 * What happens on the privacy-and-policies screen.
 */
sealed class BackPressHandler {
    /** Removes the dialog at the head of the queue. */
    object Back : BackPressHandler()
    /**
     * Carries the UiComponent to show over the privacy screen.
     */
    data class ShowComponent(val uiComponent: UiComponent) : BackPressHandler()
}
