/*
 * Holds one snapshot of the confirmation screen: a password field, progress state, a queue of
 * error dialogs, the items to confirm, three flags, an optional extra field and a header string
 * resource id. New snapshots come from copy$default. It keeps each field whose mask bit is set and
 * otherwise takes the argument, then rejects null for the four required references. The
 * ten-argument constructor fills defaults by the same bit layout, where bit 1 is password through
 * bit 256 for headerTextId. equals, hashCode and toString cover all nine fields in constructor
 * order.
 */
package app.confirmation;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.ConfirmationItem;
import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class ConfirmationState {
    /**
     * Optional second input. null means none, and equals, hashCode and toString all accept null
     * here.
     */
    public final TextFieldState additionalField;
    public final boolean biometricEnabled;
    public final boolean confirmationSuccess;
    /**
     * A string resource id. The masked constructor defaults it to 0.
     */
    public final int headerTextId;
    public final DialogQueue errorQueue;
    public final boolean enableAuth;
    public final List<ConfirmationItem> confirmationItems;
    public final ProgressBarState progressBarState;
    /**
     * The only non-final field, so reassigning it changes equals and hashCode results for an
     * object that already exists.
     */
    public TextFieldState password;

    /**
     * Stores every argument as given, with no null checks. The required-field checks happen only
     * in copy$default.
     */
    public ConfirmationState(TextFieldState textFieldState, ProgressBarState progressBarState, DialogQueue dialogQueue, List<ConfirmationItem> list, boolean z, boolean z2, boolean z3, TextFieldState textFieldState2, int i) {
        this.password = textFieldState;
        this.progressBarState = progressBarState;
        this.errorQueue = dialogQueue;
        this.confirmationItems = list;
        this.biometricEnabled = z;
        this.enableAuth = z2;
        this.confirmationSuccess = z3;
        this.additionalField = textFieldState2;
        this.headerTextId = i;
    }

    public ConfirmationState() {
        // 511 is binary 111111111, which sets all nine bits, so every field takes its default and
        // the nine passed placeholders are ignored.
        this(null, null, null, null, false, false, false, null, 0, 511);
    }

    // Copies the state, taking from the source every field whose bit is set in i2.
    public static ConfirmationState copy$default(ConfirmationState confirmationState, TextFieldState textFieldState, ProgressBarState progressBarState, DialogQueue dialogQueue, List list, boolean z, boolean z2, boolean z3, TextFieldState textFieldState2, int i, int i2) {
        TextFieldState textFieldState3;
        if ((i2 & 1) != 0) {
            textFieldState3 = confirmationState.password;
        } else {
            textFieldState3 = textFieldState;
        }
        ProgressBarState progressBarState2 = (i2 & 2) != 0 ? confirmationState.progressBarState : progressBarState;
        DialogQueue dialogQueue2 = (i2 & 4) != 0 ? confirmationState.errorQueue : dialogQueue;
        List<ConfirmationItem> list2 = (i2 & 8) != 0 ? confirmationState.confirmationItems : list;
        boolean z4 = (i2 & 16) != 0 ? confirmationState.biometricEnabled : z;
        boolean z5 = (i2 & 32) != 0 ? confirmationState.enableAuth : z2;
        boolean z6 = (i2 & 64) != 0 ? confirmationState.confirmationSuccess : z3;
        TextFieldState textFieldState4 = (i2 & 128) != 0 ? confirmationState.additionalField : textFieldState2;
        // Bit 256 is the ninth flag. For example, a mask of 257 (256 + 1) keeps headerTextId and
        // password from the source and takes the other seven from the arguments.
        int i3 = (i2 & 256) != 0 ? confirmationState.headerTextId : i;
        Objects.requireNonNull(confirmationState);
        // These four must end up non-null, whether copied or passed. additionalField stays
        // nullable, and the scalar fields need no check.
        Intrinsics.checkNotNullParameter(textFieldState3, "password");
        Intrinsics.checkNotNullParameter(progressBarState2, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue2, "errorQueue");
        Intrinsics.checkNotNullParameter(list2, "confirmationItems");
        return new ConfirmationState(textFieldState3, progressBarState2, dialogQueue2, list2, z4, z5, z6, textFieldState4, i3);
    }

    /**
     * Compares the nine fields in turn and returns at the first difference. Reference fields use
     * Intrinsics.areEqual, so two null additionalField values count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationState)) {
            return false;
        }
        ConfirmationState confirmationState = (ConfirmationState) obj;
        if (!Intrinsics.areEqual(this.password, confirmationState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, confirmationState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, confirmationState.errorQueue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmationItems, confirmationState.confirmationItems)) {
            return false;
        }
        if (this.biometricEnabled != confirmationState.biometricEnabled) {
            return false;
        }
        if (this.enableAuth != confirmationState.enableAuth) {
            return false;
        }
        if (this.confirmationSuccess != confirmationState.confirmationSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalField, confirmationState.additionalField)) {
            return false;
        }
        if (this.headerTextId != confirmationState.headerTextId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the order equals checks them, using a multiplier of 31. password and
        // errorQueue are dereferenced directly, so both must be non-null here.
        int b = ColumnLayoutHelpers.hashInto(this.progressBarState, this.password.hashCode() * 31, 31);
        int d = ColumnLayoutHelpers.hashListInto(this.confirmationItems, (this.errorQueue.hashCode() + b) * 31, 31);
        boolean z = this.biometricEnabled;
        int i = 1;
        int i2 = 0;
        // A true biometricEnabled adds 1 and false adds 0, and enableAuth follows below by the
        // same rule.
        if (z) {
            i2 = 1;
        }
        int i3 = (d + i2) * 31;
        boolean z2 = this.enableAuth;
        int i4 = z2 ? 1 : 0;
        int i6 = (i3 + i4) * 31;
        boolean z3 = this.confirmationSuccess;
        // i starts at 1 and becomes 0 only when confirmationSuccess is false, so this flag also
        // adds 1 for true and 0 for false.
        if (!z3) {
            i = z3 ? 1 : 0;
        }
        int i7 = (i6 + i) * 31;
        TextFieldState textFieldState = this.additionalField;
        // A null additionalField adds 0 before the last multiply, and headerTextId is added last
        // without scaling.
        return ((i7 + (textFieldState == null ? 0 : textFieldState.hashCode())) * 31) + this.headerTextId;
    }

    public String toString() {
        StringBuilder q = ColumnLayoutHelpers.newBuilder("ConfirmationState(password=");
        q.append(this.password);
        q.append(", progressBarState=");
        q.append(this.progressBarState);
        q.append(", errorQueue=");
        q.append(this.errorQueue);
        q.append(", confirmationItems=");
        q.append(this.confirmationItems);
        q.append(", biometricEnable=");
        q.append(this.biometricEnabled);
        q.append(", enableAuth=");
        q.append(this.enableAuth);
        q.append(", confirmationSuccess=");
        q.append(this.confirmationSuccess);
        q.append(", additionalField=");
        q.append(this.additionalField);
        q.append(", headerTextId=");
        // headerTextId comes last, and the text is closed with ')'.
        return ColumnLayoutHelpers.appendIntAndClose(q, this.headerTextId, ')');
    }

    // Builds a state with defaults for the arguments whose bit is set in i2.
    public ConfirmationState(TextFieldState textFieldState, ProgressBarState progressBarState, DialogQueue dialogQueue, List list, boolean z, boolean z2, boolean z3, TextFieldState textFieldState2, int i, int i2) {
        // A clear bit takes the argument; additionalField defaults to null. The password default
        // uses the password and required-field strings.
        this((i2 & 1) != 0 ? new TextFieldState(R.string.password, 0, null, false, false, R.string.reqierd, 0.0d, 94) : textFieldState, (i2 & 2) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i2 & 4) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue, (i2 & 8) != 0 ? EmptyList.INSTANCE : list, (i2 & 16) != 0 ? false : z, (i2 & 32) != 0 ? false : z2, (i2 & 64) != 0 ? false : z3, (i2 & 128) != 0 ? null : textFieldState2, (i2 & 256) != 0 ? 0 : i);
    }
}
