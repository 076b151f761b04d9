package dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reloads the dashboard each time the screen comes back to the foreground.
 */
class LifecycleEventListener(
    private val events: (DashboardAction) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_RESUME also fires on first display, so the dashboard reloads on entry as well as on
        // return.
        if (event == Lifecycle.Event.ON_RESUME) {
            events(DashboardAction.ReloadDashboard)
        }
    }
}
