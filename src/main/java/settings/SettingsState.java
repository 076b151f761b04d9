/*
 * Holds the settings screen's state: the notification flag and the requested change, two lists of
 * screen entries, a progress bar state and an error dialog queue. New states come from the
 * no-argument constructor, which fills every field with a default through the mask constructor, or
 * from copy, which takes an existing state and replaces only the fields whose mask bits are clear.
 * Both paths end in the six-argument constructor, whose null checks reject a null list, progress
 * state or queue. equals, hashCode and toString cover all six fields in declaration order.
 */
package settings;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.screen.Screen;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

@StabilityInferred(parameters = 0)
public final class SettingsState {
    /**
     * The first four fields are public and non-final, so they can change after construction; that
     * also changes hashCode, which matters if the state sits in a hash-based set or map.
     */
    public boolean allowNotification;
    public boolean changeAllowTo;
    public List<? extends Screen> securityItems;
    public List<? extends Screen> generalItems;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    public SettingsState() {
        // Mask 63 sets all six bits, so every null and false passed here is replaced by its
        // default and the null checks downstream pass.
        this(false, false, null, null, null, null, 63);
    }

    public SettingsState(boolean allowNotification, boolean changeAllowTo, List<? extends Screen> securityItems, List<? extends Screen> generalItems, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(securityItems, "securityItems");
        Intrinsics.checkNotNullParameter(generalItems, "generalItems");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.allowNotification = allowNotification;
        this.changeAllowTo = changeAllowTo;
        this.securityItems = securityItems;
        this.generalItems = generalItems;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    public SettingsState(boolean allowNotification, boolean changeAllowTo, List securityItems, List generalItems, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Each bit picks the default for one parameter in order: 1 allowNotification and 2
        // changeAllowTo (false), 4 and 8 the lists (EmptyList), 16 the progress state (Idle), 32 a
        // fresh queue over a new ArrayList.
        this((mask & 1) != 0 ? false : allowNotification, (mask & 2) != 0 ? false : changeAllowTo, (mask & 4) != 0 ? EmptyList.INSTANCE : securityItems, (mask & 8) != 0 ? EmptyList.INSTANCE : generalItems, (mask & 16) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 32) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
    }

    /**
     * Bits here mean the opposite of the mask constructor: a set bit keeps the field from
     * settingsState, a clear bit takes the argument. Example: mask 62 (every bit but 1) with
     * allowNotification true yields a copy that differs only in that flag.
     */
    public static SettingsState copy(SettingsState settingsState, boolean allowNotification, boolean changeAllowTo, List securityItems, List generalItems, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        boolean newAllowNotification = (mask & 1) != 0 ? settingsState.allowNotification : allowNotification;
        boolean newChangeAllowTo = (mask & 2) != 0 ? settingsState.changeAllowTo : changeAllowTo;
        List newSecurityItems = (mask & 4) != 0 ? settingsState.securityItems : securityItems;
        List newGeneralItems = (mask & 8) != 0 ? settingsState.generalItems : generalItems;
        ProgressBarState newProgressBarState = (mask & 16) != 0 ? settingsState.progressBarState : progressBarState;
        DialogQueue newErrorQueue = (mask & 32) != 0 ? settingsState.errorQueue : errorQueue;
        Objects.requireNonNull(settingsState);
        Intrinsics.checkNotNullParameter(newSecurityItems, "securityItems");
        Intrinsics.checkNotNullParameter(newGeneralItems, "generalItems");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        return new SettingsState(newAllowNotification, newChangeAllowTo, newSecurityItems, newGeneralItems, newProgressBarState, newErrorQueue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        if (this.allowNotification != settingsState.allowNotification) {
            return false;
        }
        if (this.changeAllowTo != settingsState.changeAllowTo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityItems, settingsState.securityItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalItems, settingsState.generalItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, settingsState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, settingsState.errorQueue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int allowNotificationHash = this.allowNotification ? 1 : 0;
        int changeAllowToHash = this.changeAllowTo ? 1 : 0;
        // Folds the fields in declaration order with multiplier 31, booleans counting as 1 or 0;
        // for allowNotification true and changeAllowTo false the first step gives (1*31+0)*31 =
        // 961 before securityItems' hash is added.
        return this.errorQueue.hashCode() + ((this.progressBarState.hashCode() + ((this.generalItems.hashCode() + ((this.securityItems.hashCode() + (((allowNotificationHash * 31) + changeAllowToHash) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SettingsState(allowNotification=");
        sb.append(this.allowNotification);
        sb.append(", changeAllowTo=");
        sb.append(this.changeAllowTo);
        sb.append(", securityItems=");
        sb.append(this.securityItems);
        sb.append(", generalItems=");
        sb.append(this.generalItems);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        sb.append(this.errorQueue);
        sb.append(')');
        return sb.toString();
    }
}
