/*
 * Holds the registration landing screen's state: text field states for mobile number, date of
 * birth and ID number, plus a progress indicator and a queue of error dialogs. The mask
 * constructor fills in defaults. copy$default rebuilds the state, keeping each field whose mask
 * bit is set. All fields are final, so every change produces a new object, and equality and
 * hashing cover all five fields.
 */
package app.register;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 0
)
public final class RegisterLandingState {
    public final TextFieldState mobile;
    public final TextFieldState dateOfBirth;
    public final TextFieldState idNumber;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;


    public RegisterLandingState(TextFieldState mobile, TextFieldState dateOfBirth, TextFieldState idNumber, ProgressBarState progressBarState, DialogQueue errorQueue) {
        super();
        this.mobile = mobile;
        this.dateOfBirth = dateOfBirth;
        this.idNumber = idNumber;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Uses the default value for every parameter whose bit is set in the mask.
    public RegisterLandingState(TextFieldState mobile, TextFieldState dateOfBirth, TextFieldState idNumber, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Mask bits map in order: 1 mobile, 2 dateOfBirth, 4 idNumber, 8 progressBarState, 16
        // errorQueue. Each default field gets its own label resource, and only mobile also gets a
        // hint resource. The trailing arguments pass straight to TextFieldState's constructor.
        // Example: mask 8 replaces only the progress state with Idle.
        this((mask & 1) != 0 ? new TextFieldState(R.string.mobile_number, R.string.mobile_hint,
                        (String)null, false, false, 0, 0.0D, 124) : mobile,
                (mask & 2) != 0 ? new TextFieldState(R.string.date_of_birth, 0,
                        "", false, false, 0, 0.0, 122) : dateOfBirth,
                (mask & 4) != 0 ? new TextFieldState(R.string.id_number, 0,
                        "", false, false, 0, 0.0, 122) : idNumber,
                (mask & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 16) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegisterLandingState)) {
            return false;
        } else {
            RegisterLandingState otherState = (RegisterLandingState)other;
            // Fields are compared in declaration order and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.mobile, otherState.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateOfBirth, otherState.dateOfBirth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.idNumber, otherState.idNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressBarState, otherState.progressBarState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorQueue, otherState.errorQueue);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order. Each field must be
        // non-null or this throws.
        int result = this.mobile.hashCode();
        result = result * 31 + this.dateOfBirth.hashCode();
        result = result * 31 + this.idNumber.hashCode();
        result = result * 31 + this.progressBarState.hashCode();
        return result * 31 + this.errorQueue.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("RegisterLandingState(mobile=").append(this.mobile).append(", dateOfBirth=").append(this.dateOfBirth).append(", idNumber=").append(this.idNumber).append(", progressBarState=").append(this.progressBarState).append(", errorQueue=").append(this.errorQueue);
        // Closes the printout with a parenthesis, giving one line that lists all five fields.
        return builder.append(')').toString();
    }

    public RegisterLandingState() {
        // 31 sets all five bits, so every field gets its default and the null arguments are
        // ignored.
        this((TextFieldState)null, (TextFieldState)null, (TextFieldState)null, (ProgressBarState)null, (DialogQueue)null, 31);
    }

    /**
     * A set bit keeps that field from state. Example: mask 30 keeps everything except mobile, so
     * only the mobile field takes the new argument.
     */
    public static RegisterLandingState copy$default(RegisterLandingState state, TextFieldState mobile, TextFieldState dateOfBirth, TextFieldState idNumber, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        if ((mask & 1) != 0) {
            mobile = state.mobile;
        }

        if ((mask & 2) != 0) {
            dateOfBirth = state.dateOfBirth;
        }

        if ((mask & 4) != 0) {
            idNumber = state.idNumber;
        }

        if ((mask & 8) != 0) {
            progressBarState = state.progressBarState;
        }

        if ((mask & 16) != 0) {
            errorQueue = state.errorQueue;
        }

        // Always returns a new object, even when mask 31 copies every field.
        return new RegisterLandingState(mobile, dateOfBirth, idNumber, progressBarState, errorQueue);
    }
}
