/*
 * Named-argument copy for NotificationsState.
 */
package app.notification.ui

/**
 * The notifications list is reused, not duplicated. Pass selectedNotification = null to clear the
 * selection, since leaving it out keeps the current one.
 */
fun NotificationsState.copy(
    isRefreshing: Boolean = this.isRefreshing,
    notifications: List<com.a2a.wallet.domain.Notification> = this.notifications,
    selectedNotification: com.a2a.wallet.domain.Notification? = this.selectedNotification,
    progressBarState: app.model2.ProgressBarState = this.progressBarState,
    errorQueue: app.model2.DialogQueue = this.errorQueue,
): NotificationsState = NotificationsState(isRefreshing, notifications, selectedNotification, progressBarState, errorQueue)
