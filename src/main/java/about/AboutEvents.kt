package about

import app.model2.UiComponent

/**
 * What happens on the About screen.
 */
sealed class AboutEvents {
    /**
     * The UiComponent that describes the error shown on the About screen.
     */
    data class Error(val uiComponentError: UiComponent) : AboutEvents()

    /** Closes the dialogs in the queue. */
    object OnRemoveHeadFromQueue : AboutEvents()
}
