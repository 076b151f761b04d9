package screen

/**
 * What happens on the charges-and-limits screen.
 */
sealed class BackPressHandler {
    /** Removes the dialog at the head of the queue. */
    object RemoveHeadFromQueue : BackPressHandler()
}
