/*
 * Holds one snapshot of the create-password screen: the two text fields, a success flag, the
 * progress indicator and a queue of error dialogs. The no-arg constructor builds the initial
 * screen through the mask constructor, which substitutes defaults for the fields whose bits are
 * set. copy derives a new state from an old one: it keeps the fields whose bits are set and takes
 * the passed arguments for the rest. equals, hashCode and toString cover all five fields, so two
 * states with equal fields compare equal.
 */
package app.createpassword2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CreatePasswordState {

    public final boolean createdSuccessfully;
    public final DialogQueue errorQueue;
    /**
     * Unlike the other fields, password and confirmPassword are not final, so they can be
     * reassigned on an existing state without going through copy.
     */
    public TextFieldState confirmPassword;
    public TextFieldState password;
    public final ProgressBarState progressBarState;

    public CreatePasswordState() {
        // Mask 31 sets all five bits (1, 2, 4, 8, 16), so every field takes its default. The
        // defaults are two new text fields built from string resources, false, Idle progress and
        // an empty error queue.
        this(null, null, false, null, null, 31);
    }

    public CreatePasswordState(TextFieldState password, TextFieldState confirmPassword, boolean createdSuccessfully, ProgressBarState progressBarState, DialogQueue errorQueue) {
        // Every field except the boolean must be non-null; a null argument fails here through
        // Kotlin's parameter null check.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.createdSuccessfully = createdSuccessfully;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Every argument whose bit is set in mask is replaced by its default value
    public CreatePasswordState(TextFieldState password, TextFieldState confirmPassword, boolean createdSuccessfully, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Defaults are built afresh on each call, so two default states never share a
        // TextFieldState or DialogQueue instance. For example, mask 8 keeps every passed value
        // except progressBarState, which becomes Idle.
        this((mask & 1) != 0 ? new TextFieldState(R.string.create_new_password, 0, null, false, false, 0, 0.0, 126) : password,
                (mask & 2) != 0 ? new TextFieldState(R.string.confirm_new_password, 0, null, false, false, 0, 0.0, 126) : confirmPassword,
                (mask & 4) != 0 ? false : createdSuccessfully, (mask & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 0x10) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }

    /**
     * Here a set bit means the reverse of the mask constructor's: it keeps the field from state,
     * while a clear bit takes the argument. Example: mask 30 (2+4+8+16) keeps confirmPassword,
     * createdSuccessfully, progressBarState and errorQueue from state and uses only the passed
     * password. Arguments under set bits are ignored, so they may be null.
     */
    public static CreatePasswordState copy(CreatePasswordState state, TextFieldState password, TextFieldState confirmPassword, boolean createdSuccessfully, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        if ((mask & 1) != 0) {
            password = state.password;
        }
        TextFieldState newPassword = password;
        if ((mask & 2) != 0) {
            confirmPassword = state.confirmPassword;
        }
        TextFieldState newConfirmPassword = confirmPassword;
        if ((mask & 4) != 0) {
            createdSuccessfully = state.createdSuccessfully;
        }
        boolean newCreatedSuccessfully = createdSuccessfully;
        if ((mask & 8) != 0) {
            progressBarState = state.progressBarState;
        }
        ProgressBarState newProgressBarState = progressBarState;
        if ((mask & 16) != 0) {
            errorQueue = state.errorQueue;
        }
        DialogQueue newErrorQueue = errorQueue;
        // state is checked only after its fields were read, so any set bit has already thrown on a
        // null state; with mask 0 the failure happens here.
        Objects.requireNonNull(state);
        // The merged values get the same null checks as the main constructor, so a clear bit
        // paired with a null argument throws.
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newConfirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        return new CreatePasswordState(newPassword, newConfirmPassword, newCreatedSuccessfully, newProgressBarState, newErrorQueue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePasswordState)) {
            return false;
        }
        CreatePasswordState createPasswordState = (CreatePasswordState) other;
        return Intrinsics.areEqual(this.password, createPasswordState.password) && Intrinsics.areEqual(this.confirmPassword, createPasswordState.confirmPassword) && this.createdSuccessfully == createPasswordState.createdSuccessfully && Intrinsics.areEqual(this.progressBarState, createPasswordState.progressBarState) && Intrinsics.areEqual(this.errorQueue, createPasswordState.errorQueue);
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in constructor order: password, confirmPassword,
        // then the boolean as 1 or 0, progressBarState and errorQueue.
        int result = (this.confirmPassword.hashCode() + this.password.hashCode() * 31) * 31;
        boolean created = this.createdSuccessfully;
        if (created) {
            created = true;
        }
        return this.errorQueue.hashCode() + (this.progressBarState.hashCode() + (result + (created ? 1 : 0)) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CreatePasswordState(password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", createdSuccessfully=");
        sb.append(this.createdSuccessfully);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        sb.append(this.errorQueue);
        sb.append(')');
        return sb.toString();
    }
}
