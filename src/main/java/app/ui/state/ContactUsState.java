/*
 * Holds what a contact-us screen shows: phone, Facebook and email strings, a list of
 * ContactUsEntity items, a progress state and a queue of error dialogs. The bitmask constructor
 * and copy$default pick a default or a current value for each field, and both end in the
 * six-argument constructor, which rejects nulls. equals, hashCode and toString all cover the six
 * fields in the same order.
 */
package app.ui.state;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.data_source.temp.dto.response.ContactUsEntity;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class ContactUsState {
    /**
     * Only the three strings are non-final, so they are the only fields that can change after
     * construction.
     */
    public String email;
    public String facebook;
    public final List<ContactUsEntity> contactUsItems;
    public final DialogQueue errorQueue;
    public final ProgressBarState progressBarState;
    public String phoneNumber;

    /**
     * Every argument is checked for null, so a null argument fails here rather than later.
     */
    public ContactUsState(String phoneNumber, String facebook, String email, List<ContactUsEntity> contactUsItems, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(facebook, "facebook");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(contactUsItems, "contactUsItems");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.phoneNumber = phoneNumber;
        this.facebook = facebook;
        this.email = email;
        this.contactUsItems = contactUsItems;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Each set bit selects that field's default, a clear bit uses the passed value.
    public ContactUsState(String str, String str2, String str3, List list, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        // Bits 1, 2, 4, 8, 16 and 32 map to phone, Facebook, email, items, progress and error
        // queue. For example, mask 5 (1+4) gives an empty phone and email but keeps the passed
        // facebook, list, progress and queue. Each defaulted state gets its own new DialogQueue
        // over a fresh ArrayList.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? EmptyList.INSTANCE : list, (i & 16) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i & 32) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }

    // Each field comes from the state when its bit is set, else from the passed argument.
    public static ContactUsState copy$default(ContactUsState contactUsState, String str, String str2, String str3, List list, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        // For example, mask 62 takes every field from the state except phoneNumber, which comes
        // from str because bit 1 is clear.
        String str4 = (i & 1) != 0 ? contactUsState.phoneNumber : str;
        String str5 = (i & 2) != 0 ? contactUsState.facebook : str2;
        String str6 = (i & 4) != 0 ? contactUsState.email : str3;
        // As with the strings, a clear bit here takes the passed argument.
        List list2 = (i & 8) != 0 ? contactUsState.contactUsItems : list;
        ProgressBarState progressBarState2 = (i & 16) != 0 ? contactUsState.progressBarState : progressBarState;
        DialogQueue dialogQueue2 = (i & 32) != 0 ? contactUsState.errorQueue : dialogQueue;
        Objects.requireNonNull(contactUsState);
        // The mask passes nulls through unchecked, so a clear bit paired with a null argument
        // fails at these checks.
        Intrinsics.checkNotNullParameter(str4, "phoneNumber");
        Intrinsics.checkNotNullParameter(str5, "facebook");
        Intrinsics.checkNotNullParameter(str6, "email");
        Intrinsics.checkNotNullParameter(list2, "contactUsItems");
        Intrinsics.checkNotNullParameter(progressBarState2, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue2, "errorQueue");
        return new ContactUsState(str4, str5, str6, list2, progressBarState2, dialogQueue2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactUsState)) {
            return false;
        }
        ContactUsState other = (ContactUsState) obj;
        // All six fields take part, so two states with equal strings still differ if their item
        // lists or queues are unequal.
        return Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)
                && Intrinsics.areEqual(this.facebook, other.facebook)
                && Intrinsics.areEqual(this.email, other.email)
                && Intrinsics.areEqual(this.contactUsItems, other.contactUsItems)
                && Intrinsics.areEqual(this.progressBarState, other.progressBarState)
                && Intrinsics.areEqual(this.errorQueue, other.errorQueue);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, handing the running value and the multiplier 31
        // to each ColumnLayoutHelpers step.
        int hash = this.phoneNumber.hashCode() * 31;
        int withFacebook = ColumnLayoutHelpers.hashString(this.facebook, hash, 31);
        int withEmail = ColumnLayoutHelpers.hashString(this.email, withFacebook, 31);
        int withItems = ColumnLayoutHelpers.hashList(this.contactUsItems, withEmail, 31);
        int withProgress = ColumnLayoutHelpers.hashObject(this.progressBarState, withItems, 31);
        // The error queue's hash is added last, with no further multiplication.
        return this.errorQueue.hashCode() + withProgress;
    }

    public String toString() {
        StringBuilder m = ColumnLayoutHelpers.startBuilder("ContactUsState(phoneNumber=");
        m.append(this.phoneNumber);
        m.append(", facebook=");
        m.append(this.facebook);
        m.append(", email=");
        m.append(this.email);
        m.append(", contactUsItems=");
        m.append(this.contactUsItems);
        m.append(", progressBarState=");
        m.append(this.progressBarState);
        m.append(", errorQueue=");
        m.append(this.errorQueue);
        m.append(')');
        return m.toString();
    }

    public ContactUsState() {
        // Mask 63 sets all six bits, so every field takes its default: empty strings, an empty
        // list, Idle progress and a new empty error queue.
        this(null, null, null, null, null, null, 63);
    }
}
