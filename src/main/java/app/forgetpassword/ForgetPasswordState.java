/*
 * Holds the complete state of a password-reset form: three text fields (mobile number, email, PIN
 * code), a progress indicator, a queue of error dialogs and a merchant flag. New states come from
 * the masked constructor, whose bitmask picks a default per position, or from copy$default, whose
 * bitmask keeps that field from an existing state. Both paths end in the six-argument constructor,
 * which rejects null for every reference field. Equality, hashing and printing cover all six
 * fields.
 */
package app.forgetpassword;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class ForgetPasswordState {

    /**
     * errorQueue, isMerchant and progressBarState are final, so changing any of them needs a new
     * state built through copy$default.
     */
    public final DialogQueue errorQueue;
    public final boolean isMerchant;

    public final ProgressBarState progressBarState;

    /**
     * The three text fields are public and non-final, so they can be reassigned in place. Doing so
     * changes the equals and hashCode results of the same object.
     */
    public TextFieldState mobileNumber;

    public TextFieldState email;

    public TextFieldState pinCode;

    public ForgetPasswordState() {
        // 63 sets all six mask bits (1+2+4+8+16+32), so every field takes its default from the
        // masked constructor.
        this(null, null, null, null, null, false, 63);
    }

    // Set bits in mask take the value from forgetPasswordState
    public static ForgetPasswordState copy$default(ForgetPasswordState forgetPasswordState, TextFieldState mobileNumber, TextFieldState email, TextFieldState pinCode, ProgressBarState progressBarState, DialogQueue errorQueue, boolean isMerchant, int mask) {
        ProgressBarState newProgressBarState = progressBarState;
        // Bit positions: 1 mobileNumber, 2 email, 4 pinCode, 8 progressBarState, 16 errorQueue, 32
        // isMerchant. For example, mask 55 (63 minus 8) keeps five fields from the source and
        // takes only the passed progressBarState.
        TextFieldState newMobileNumber = (mask & 1) != 0 ? forgetPasswordState.mobileNumber : mobileNumber;
        TextFieldState newEmail = (mask & 2) != 0 ? forgetPasswordState.email : email;
        TextFieldState newPinCode = (mask & 4) != 0 ? forgetPasswordState.pinCode : pinCode;
        if ((mask & 8) != 0) {
            newProgressBarState = forgetPasswordState.progressBarState;
        }
        DialogQueue newErrorQueue = (mask & 16) != 0 ? forgetPasswordState.errorQueue : errorQueue;
        boolean newIsMerchant = (mask & 32) != 0 ? forgetPasswordState.isMerchant : isMerchant;
        Objects.requireNonNull(forgetPasswordState);
        // The checks run on the merged values. A null argument is accepted when its bit is set,
        // because the source value replaces it, but throws when its bit is clear.
        Intrinsics.checkNotNullParameter(newMobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newPinCode, "pinCode");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        return new ForgetPasswordState(newMobileNumber, newEmail, newPinCode, newProgressBarState, newErrorQueue, newIsMerchant);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgetPasswordState)) {
            return false;
        }
        ForgetPasswordState forgetPasswordState = (ForgetPasswordState) obj;
        if (!Intrinsics.areEqual(this.mobileNumber, forgetPasswordState.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, forgetPasswordState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinCode, forgetPasswordState.pinCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, forgetPasswordState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, forgetPasswordState.errorQueue)) {
            return false;
        }
        return this.isMerchant == forgetPasswordState.isMerchant;
    }

    @Override
    public int hashCode() {
        // Folds mobileNumber, email, pinCode, progressBarState and errorQueue, in constructor
        // order, through ColumnLayoutHelpers with multiplier 31. It then multiplies by 31 once
        // more before the flag is added.
        int hashCode = (this.errorQueue.hashCode() + ColumnLayoutHelpers.combineHash(this.progressBarState, ColumnLayoutHelpers.accumulateHash(this.pinCode, ColumnLayoutHelpers.accumulateHash(this.email, this.mobileNumber.hashCode() * 31, 31), 31), 31)) * 31;
        boolean merchant = this.isMerchant;
        if (merchant) {
            merchant = true;
        }
        // The flag adds 1 when true and 0 when false; the if block above leaves the value
        // unchanged.
        return hashCode + (merchant ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = ColumnLayoutHelpers.builderOf("ForgetPasswordState(mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", pinCode=");
        builder.append(this.pinCode);
        builder.append(", progressBarState=");
        builder.append(this.progressBarState);
        builder.append(", errorQueue=");
        builder.append(this.errorQueue);
        builder.append(", isMerchant=");
        return ColumnLayoutHelpers.appendBooleanAndClose(builder, this.isMerchant, ')');
    }

    /**
     * Every reference argument is checked with Kotlin's parameter check before any field is
     * assigned, so a null throws before the object is filled.
     */
    public ForgetPasswordState(TextFieldState mobileNumber, TextFieldState email, TextFieldState pinCode, ProgressBarState progressBarState, DialogQueue errorQueue, boolean isMerchant) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.pinCode = pinCode;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.isMerchant = isMerchant;
    }

    // Set bits in mask select the default for that position
    public ForgetPasswordState(TextFieldState mobileNumber, TextFieldState email, TextFieldState pinCode, ProgressBarState progressBarState, DialogQueue errorQueue, boolean isMerchant, int mask) {
        // Each default TextFieldState gets its own label string resource. The mobile number and
        // PIN code defaults also pass a validation message resource, where the email default
        // passes 0 in that position. The queue default wraps a new ArrayList on each construction,
        // so default states do not share a list.
        this((mask & 1) != 0 ? new TextFieldState(R.string.mobile_number, 0, null, false, false, R.string.mobile_number_not_valid, 0.0d, 94) : mobileNumber, (mask & 2) != 0 ? new TextFieldState(R.string.email, 0, null, false, false, 0, 0.0d, 126) : email, (mask & 4) != 0 ? new TextFieldState(R.string.pin_code, 0, null, false, false, R.string.pin_code_validation, 0.0d, 94) : pinCode, (mask & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 16) != 0 ? new DialogQueue(new ArrayList()) : errorQueue, (mask & 32) != 0 ? false : isMerchant);
    }
}
