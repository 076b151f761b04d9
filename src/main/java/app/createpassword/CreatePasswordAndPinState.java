/*
 * Holds the form state for creating a password and a PIN: four text fields (password, its
 * confirmation, PIN and its confirmation), a progress indicator state and a queue of error
 * dialogs. Instances behave as values, with field-wise equals, hashCode and toString. Updates
 * build a new state through copy$default, which keeps each field whose mask bit is set and takes
 * the passed argument for the rest. The mask constructor works the other way round, filling each
 * flagged field with a fresh default, and the no-argument constructor flags all six.
 */
package app.createpassword;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;
import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class CreatePasswordAndPinState {
    /**
     * The four text-field states are not final, so they can be reassigned on an existing instance,
     * while progressBarState and errorQueue are fixed at construction.
     */
    public TextFieldState confirmPassword;
    public TextFieldState confirmPinCode;
    public final DialogQueue errorQueue;
    public final ProgressBarState progressBarState;
    public TextFieldState password;
    public TextFieldState pinCode;

    /**
     * Mask bits are 1 password, 2 confirmPassword, 4 pinCode, 8 confirmPinCode, 16
     * progressBarState and 32 errorQueue; a set bit keeps the current state's value and ignores
     * the argument. For example, mask 62 (2+4+8+16+32) keeps every field except password, so only
     * the passed password is used.
     */
    public static CreatePasswordAndPinState copy$default(CreatePasswordAndPinState state, TextFieldState password, TextFieldState confirmPassword, TextFieldState pinCode, TextFieldState confirmPinCode, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        if ((mask & 1) != 0) {
            password = state.password;
        }
        if ((mask & 2) != 0) {
            confirmPassword = state.confirmPassword;
        }
        if ((mask & 4) != 0) {
            pinCode = state.pinCode;
        }
        if ((mask & 8) != 0) {
            confirmPinCode = state.confirmPinCode;
        }
        if ((mask & 16) != 0) {
            progressBarState = state.progressBarState;
        }
        if ((mask & 32) != 0) {
            errorQueue = state.errorQueue;
        }
        // Null-checks the source state even when the mask is 0 and no field was read from it.
        Objects.requireNonNull(state);
        // Every resolved value must be non-null, so a null argument whose bit is not set throws
        // here instead of producing a partial state.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(confirmPinCode, "confirmPinCode");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        // Returns a new object each time and leaves the source state unchanged.
        return new CreatePasswordAndPinState(password, confirmPassword, pinCode, confirmPinCode, progressBarState, errorQueue);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePasswordAndPinState)) {
            return false;
        }
        CreatePasswordAndPinState createPasswordAndPinState = (CreatePasswordAndPinState) other;
        // All six fields must match under null-safe equality for two states to be equal.
        return Intrinsics.areEqual(this.password, createPasswordAndPinState.password) && Intrinsics.areEqual(this.confirmPassword, createPasswordAndPinState.confirmPassword) && Intrinsics.areEqual(this.pinCode, createPasswordAndPinState.pinCode) && Intrinsics.areEqual(this.confirmPinCode, createPasswordAndPinState.confirmPinCode) && Intrinsics.areEqual(this.progressBarState, createPasswordAndPinState.progressBarState) && Intrinsics.areEqual(this.errorQueue, createPasswordAndPinState.errorQueue);
    }

    public int hashCode() {
        // The innermost seed is password's hash times 31. The helper calls then fold in
        // confirmPassword, pinCode, confirmPinCode and progressBarState in that order, and
        // errorQueue's hash is added last, outside the helpers.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashAccumulate(this.progressBarState, ColumnLayoutHelpers.hashCombine(this.confirmPinCode, ColumnLayoutHelpers.hashCombine(this.pinCode, ColumnLayoutHelpers.hashCombine(this.confirmPassword, this.password.hashCode() * 31, 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder builder = ColumnLayoutHelpers.create("CreatePasswordAndPinState(password=");
        builder.append(this.password);
        builder.append(", confirmPassword=");
        builder.append(this.confirmPassword);
        builder.append(", pinCode=");
        builder.append(this.pinCode);
        builder.append(", confirmPinCode=");
        builder.append(this.confirmPinCode);
        builder.append(", progressBarState=");
        builder.append(this.progressBarState);
        builder.append(", errorQueue=");
        return ColumnLayoutHelpers.appendObjectAndClose(builder, this.errorQueue, ')');
    }

    public CreatePasswordAndPinState() {
        // Mask 63 sets all six bits, so every field gets its default and the null arguments are
        // never used.
        this(null, null, null, null, null, null, 63);
    }

    public CreatePasswordAndPinState(TextFieldState password, TextFieldState confirmPassword, TextFieldState pinCode, TextFieldState confirmPinCode, ProgressBarState progressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(confirmPinCode, "confirmPinCode");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.pinCode = pinCode;
        this.confirmPinCode = confirmPinCode;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public CreatePasswordAndPinState(TextFieldState password, TextFieldState confirmPassword, TextFieldState pinCode, TextFieldState confirmPinCode, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Each default text field is a new TextFieldState built from that field's own two string
        // resources, so states never share default field objects. The default error queue likewise
        // wraps a new empty ArrayList, while the default progress state is the shared Idle
        // singleton.
        this((mask & 1) != 0 ? new TextFieldState(R.string.password, 0, null, false, false, R.string.password_not_valid, 0.0d, 94) : password, (mask & 2) != 0 ? new TextFieldState(R.string.confirm_password, 0, null, false, false, R.string.confirm_password_validation, 0.0d, 94) : confirmPassword, (mask & 4) != 0 ? new TextFieldState(R.string.pin_code, 0, null, false, false, R.string.pin_code_validation, 0.0d, 94) : pinCode, (mask & 8) != 0 ? new TextFieldState(R.string.confirm_pin_code, 0, null, false, false, R.string.confirm_pin_code_validation, 0.0d, 94) : confirmPinCode, (mask & 16) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 32) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }
}
