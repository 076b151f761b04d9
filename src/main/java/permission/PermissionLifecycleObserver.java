/*
 * Refreshes an accompanist MutablePermissionState whenever one chosen Lifecycle event is
 * delivered. The event and the state are fixed at construction. The observer does nothing until it
 * is added to a Lifecycle, and it can be removed again through a handle such as
 * LifecycleObserverHandle.
 */
package permission;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionLifecycleObserver implements LifecycleEventObserver {

  public final Lifecycle.Event event;

  public final MutablePermissionState permissionState;

  public PermissionLifecycleObserver(Lifecycle.Event event,
      MutablePermissionState permissionState) {
    this.event = event;
    this.permissionState = permissionState;
  }

  @Override // androidx.lifecycle.LifecycleEventObserver
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    // Other events never trigger a refresh, and neither does any event once the status equals
    // Granted.INSTANCE.
    Lifecycle.Event watchedEvent = this.event;
    MutablePermissionState permissionState = this.permissionState;
    // On the watched event, refresh the stored status unless it is already granted.
    if (event == watchedEvent
        && !Intrinsics.areEqual(permissionState.getStatus(), PermissionStatus.Granted.INSTANCE)) {
      permissionState.refreshPermissionStatus$permissions_release();
    }
  }
}
