/*
 * Holds the state of a change-password screen: three password text fields, flags for success and
 * for the entrance mode, a progress indicator and a queue of error dialogs. New states come from
 * copy, which takes a bitmask naming the fields to keep from an existing state, or from the masked
 * constructor, which uses the same bits to pick defaults. The no-argument constructor uses the
 * default for every field. equals and hashCode cover all seven fields, so two states built from
 * equal parts are interchangeable.
 */
package changepassword;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class ChangePasswordState {
    /**
     * The three text fields are not final, so they can be replaced in place after construction,
     * unlike the other four fields.
     */
    public TextFieldState currentPassword;
    public TextFieldState newPassword;
    public TextFieldState confirmNewPassword;
    public final boolean changedSuccessfully;
    public final boolean normalEntrance;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    // Returns a copy of state; each set bit in mask keeps the state's own value for that field.
    public static ChangePasswordState copy(ChangePasswordState state, TextFieldState currentPassword, TextFieldState newPassword, TextFieldState confirmNewPassword, boolean changedSuccessfully, boolean normalEntrance, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 map to the seven fields in declaration order. Example:
        // mask 126 sets every bit except 1, so only currentPassword comes from the argument and
        // the other six fields come from state.
        if ((mask & 1) != 0) {
            currentPassword = state.currentPassword;
        }
        if ((mask & 2) != 0) {
            newPassword = state.newPassword;
        }
        if ((mask & 4) != 0) {
            confirmNewPassword = state.confirmNewPassword;
        }
        if ((mask & 8) != 0) {
            changedSuccessfully = state.changedSuccessfully;
        }
        if ((mask & 16) != 0) {
            normalEntrance = state.normalEntrance;
        }
        if ((mask & 32) != 0) {
            progressBarState = state.progressBarState;
        }
        if ((mask & 64) != 0) {
            errorQueue = state.errorQueue;
        }
        return new ChangePasswordState(currentPassword, newPassword, confirmNewPassword, changedSuccessfully, normalEntrance, progressBarState, errorQueue);
    }

    public ChangePasswordState(TextFieldState currentPassword, TextFieldState newPassword, TextFieldState confirmNewPassword, boolean changedSuccessfully, boolean normalEntrance, ProgressBarState progressBarState, DialogQueue errorQueue) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
        this.changedSuccessfully = changedSuccessfully;
        this.normalEntrance = normalEntrance;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Each set bit in mask selects the default value for the matching field.
    public ChangePasswordState(TextFieldState currentPassword, TextFieldState newPassword, TextFieldState confirmNewPassword, boolean changedSuccessfully, boolean normalEntrance, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // A set bit makes the constructor ignore that argument. The three fields get fresh
        // TextFieldStates, each with its own label string and the password_not_valid message.
        // changedSuccessfully becomes false, normalEntrance true, the progress state Idle and the
        // error queue a new empty list. Example: mask 16 keeps every argument except
        // normalEntrance, which becomes true.
        this((mask & 1) != 0 ? new TextFieldState(R.string.current_password, 0, null, false, false, R.string.password_not_valid, 0.0, 94) : currentPassword, (mask & 2) != 0 ? new TextFieldState(R.string.create_new_password, 0, null, false, false, R.string.password_not_valid, 0.0, 94) : newPassword, (mask & 4) != 0 ? new TextFieldState(R.string.confirm_new_password, 0, null, false, false, R.string.password_not_valid, 0.0, 94) : confirmNewPassword, (mask & 8) != 0 ? false : changedSuccessfully, (mask & 16) != 0 ? true : normalEntrance, (mask & 32) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 64) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }

    public ChangePasswordState() {
        // 127 sets all seven bits, so every null and false argument here is replaced by its
        // default, and normalEntrance ends up true, not false.
        this(null, null, null, false, false, null, null, 127);
    }

    /**
     * Compares fields in declaration order, using null-safe equality for objects and direct
     * comparison for the two flags.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangePasswordState)) {
            return false;
        } else {
            ChangePasswordState that = (ChangePasswordState) other;
            if (!Intrinsics.areEqual(this.currentPassword, that.currentPassword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newPassword, that.newPassword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.confirmNewPassword, that.confirmNewPassword)) {
                return false;
            } else if (this.changedSuccessfully != that.changedSuccessfully) {
                return false;
            } else if (this.normalEntrance != that.normalEntrance) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressBarState, that.progressBarState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorQueue, that.errorQueue)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Throws NullPointerException if any object field is null, which only a null argument can
        // produce.
        int result = this.currentPassword.hashCode();
        // Each step multiplies by 31 before adding the next field, so field order changes the
        // result. The flags add 1 for true and 0 for false.
        result = result * 31 + this.newPassword.hashCode();
        result = result * 31 + this.confirmNewPassword.hashCode();
        result = result * 31 + (this.changedSuccessfully ? 1 : 0);
        result = result * 31 + (this.normalEntrance ? 1 : 0);
        result = result * 31 + this.progressBarState.hashCode();
        return result * 31 + this.errorQueue.hashCode();
    }

    public String toString() {
        return "ChangePasswordState(currentPassword=" + this.currentPassword + ", newPassword=" + this.newPassword + ", confirmNewPassword=" + this.confirmNewPassword + ", changedSuccessfully=" + this.changedSuccessfully + ", normalEntrance=" + this.normalEntrance + ", progressBarState=" + this.progressBarState + ", errorQueue=" + this.errorQueue + ')';
    }

}
