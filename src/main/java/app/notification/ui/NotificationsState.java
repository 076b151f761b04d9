/*
 * Holds the state of a notifications screen: a refreshing flag, the notification list, the
 * selected notification, a progress state and an error dialog queue. The full constructor rejects
 * null for the list, the progress state and the queue. The masked constructor fills chosen fields
 * with defaults, and copy$default fills them from an existing state. equals and hashCode cover all
 * five fields in the same order, so equal states hash alike.
 */
package app.notification.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Notification;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;

@StabilityInferred(parameters = 0)
public final class NotificationsState {
    public final DialogQueue errorQueue;
    /**
     * The flag is mutable and can be set in place, while the list reference is final.
     */
    public boolean isRefreshing;
    public final List<Notification> notifications;
    public final ProgressBarState progressBarState;
    /**
     * It may be null, which is also the default, and it can be reassigned; a null value adds 0 to
     * hashCode.
     */
    public Notification selectedNotification;

    /**
     * The mask 31 sets all five bits: not refreshing, an empty list, no selection, Idle and a new
     * empty queue.
     */
    public NotificationsState() {
        this(false, null, null, null, null, 31);
    }

    public NotificationsState(boolean isRefreshing, List<Notification> notifications, Notification notification, ProgressBarState progressBarState, DialogQueue errorQueue) {
        // The selected notification is the only reference argument allowed to be null.
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isRefreshing = isRefreshing;
        this.notifications = notifications;
        this.selectedNotification = notification;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Each set bit of mask takes that value from the given state instead of the argument.
    public static NotificationsState copy$default(NotificationsState notificationsState, boolean isRefreshing, List list, Notification notification, ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        // For example, mask 1 with a source whose isRefreshing is false gives false, even if the
        // argument is true.
        boolean newIsRefreshing = (mask & 1) != 0 ? notificationsState.isRefreshing : isRefreshing;
        List newNotifications = (mask & 2) != 0 ? notificationsState.notifications : list;
        // With bit 4 unset, the selection takes the argument.
        Notification newSelected = (mask & 4) != 0 ? notificationsState.selectedNotification : notification;
        ProgressBarState newProgressBarState = (mask & 8) != 0 ? notificationsState.progressBarState : progressBarState;
        DialogQueue newDialogQueue = (mask & 16) != 0 ? notificationsState.errorQueue : dialogQueue;
        // This check runs after the field reads, so with any bit set a null source fails above,
        // and with mask 0 it fails here.
        Objects.requireNonNull(notificationsState);
        // The resolved values, from argument or source, are held to the same non-null rule as the
        // main constructor.
        Intrinsics.checkNotNullParameter(newNotifications, "notifications");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newDialogQueue, "errorQueue");
        return new NotificationsState(newIsRefreshing, newNotifications, newSelected, newProgressBarState, newDialogQueue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsState)) {
            return false;
        }
        NotificationsState notificationsState = (NotificationsState) obj;
        return this.isRefreshing == notificationsState.isRefreshing && Intrinsics.areEqual(this.notifications, notificationsState.notifications) && Intrinsics.areEqual(this.selectedNotification, notificationsState.selectedNotification) && Intrinsics.areEqual(this.progressBarState, notificationsState.progressBarState) && Intrinsics.areEqual(this.errorQueue, notificationsState.errorQueue);
    }

    public int hashCode() {
        boolean isRefreshing = this.isRefreshing;
        int refreshingBit = isRefreshing ? 1 : 0;
        if (isRefreshing) {
            refreshingBit = 1;
        }
        // The seed is refreshingBit times 31, giving 31 when refreshing and 0 otherwise, and the
        // list is folded in by the helper with multiplier 31.
        int hashOfList = ColumnLayoutHelpers.hashOfList(this.notifications, refreshingBit * 31, 31);
        Notification notification = this.selectedNotification;
        // The selection adds 0 when null, the progress state is folded in next, and errorQueue's
        // hash is added last.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashOfProgressBar(this.progressBarState, (hashOfList + (notification == null ? 0 : notification.hashCode())) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationsState(isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", notifications=");
        sb.append(this.notifications);
        sb.append(", selectedNotification=");
        sb.append(this.selectedNotification);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        return ColumnLayoutHelpers.closeWithObject(sb, this.errorQueue, ')');
    }

    // Each set bit of mask replaces that argument with its default value.
    public NotificationsState(boolean isRefreshing, List list, Notification notification, ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        // Each default build gets its own empty DialogQueue, so default-built states never share a
        // queue, and Idle is the default progress.
        this((mask & 1) != 0 ? false : isRefreshing, (mask & 2) != 0 ? EmptyList.INSTANCE : list, (mask & 4) != 0 ? null : notification, (mask & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 16) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }
}
