/*
 * Holds the state of the transfer confirmation step: the transfer data, the PIN and password text
 * fields, a progress indicator state, a queue of error dialogs and two flags for biometric use and
 * authentication. Instances behave as values, with field-wise equals, hashCode and toString.
 * Updates build a new instance with copy$default, where each set mask bit keeps the current field
 * and each clear bit takes the passed argument. The mask constructor instead fills each flagged
 * field with a default, and the no-argument constructor flags all seven.
 */
package app.transferconfirmation;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.domain.ui.TransferData;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;
import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class TransferConfirmationState {
    /**
     * Both flags default to false through the mask constructor and are compared directly by value
     * in equals.
     */
    public final boolean biometricEnable;
    public final boolean enableAuth;
    public final DialogQueue errorQueue;
    public TextFieldState password;
    public TextFieldState pinCode;
    public final ProgressBarState progressBarState;
    /**
     * The only object field allowed to be null: neither the constructors nor copy$default check
     * it, and hashCode counts null as 0.
     */
    public TransferData transfer;

    /**
     * Mask bits are 1 transfer, 2 pinCode, 4 progressBarState, 8 errorQueue, 16 biometricEnable,
     * 32 enableAuth and 64 password; a set bit keeps the current value. For example, mask 111 (127
     * minus 16) copies everything except biometricEnable, which takes the passed flag.
     */
    public static TransferConfirmationState copy$default(TransferConfirmationState state, TransferData transfer, TextFieldState pinCode, ProgressBarState progressBarState, DialogQueue errorQueue, boolean biometricEnable, boolean enableAuth, TextFieldState password, int mask) {
        if ((mask & 1) != 0) {
            transfer = state.transfer;
        }
        if ((mask & 2) != 0) {
            pinCode = state.pinCode;
        }
        if ((mask & 4) != 0) {
            progressBarState = state.progressBarState;
        }
        if ((mask & 8) != 0) {
            errorQueue = state.errorQueue;
        }
        if ((mask & 16) != 0) {
            biometricEnable = state.biometricEnable;
        }
        if ((mask & 32) != 0) {
            enableAuth = state.enableAuth;
        }
        if ((mask & 64) != 0) {
            password = state.password;
        }
        // Fails on a null source state even when the mask is 0.
        Objects.requireNonNull(state);
        // transfer is not checked here, so a null transfer passes through to the new state.
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        Intrinsics.checkNotNullParameter(password, "password");
        return new TransferConfirmationState(transfer, pinCode, progressBarState, errorQueue, biometricEnable, enableAuth, password);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferConfirmationState)) {
            return false;
        }
        TransferConfirmationState transferConfirmationState = (TransferConfirmationState) other;
        return Intrinsics.areEqual(this.transfer, transferConfirmationState.transfer) && Intrinsics.areEqual(this.pinCode, transferConfirmationState.pinCode) && Intrinsics.areEqual(this.progressBarState, transferConfirmationState.progressBarState) && Intrinsics.areEqual(this.errorQueue, transferConfirmationState.errorQueue) && this.biometricEnable == transferConfirmationState.biometricEnable && this.enableAuth == transferConfirmationState.enableAuth && Intrinsics.areEqual(this.password, transferConfirmationState.password);
    }

    public int hashCode() {
        TransferData transferData = this.transfer;
        // Starts from transfer's hash (0 when null) times 31, then folds in pinCode and
        // progressBarState through the helpers before the remaining fields are mixed in by hand
        // below.
        int hash = ColumnLayoutHelpers.hashAccumulate(this.progressBarState, ColumnLayoutHelpers.hashCombine(this.pinCode, (transferData == null ? 0 : transferData.hashCode()) * 31, 31), 31);
        int withErrorQueue = (this.errorQueue.hashCode() + hash) * 31;
        // Each boolean adds 1 or 0 and the sum is then multiplied by 31. Toggling biometricEnable
        // alone therefore shifts the total by 31*31 = 961, and toggling enableAuth shifts it by
        // 31, with int overflow wrapping around.
        int withBiometric = (withErrorQueue + (this.biometricEnable ? 1 : 0)) * 31;
        int withAuth = (withBiometric + (this.enableAuth ? 1 : 0)) * 31;
        // password's hash is added last, without a further multiply.
        return this.password.hashCode() + withAuth;
    }

    public String toString() {
        StringBuilder builder = ColumnLayoutHelpers.create("TransferConfirmationState(transfer=");
        builder.append(this.transfer);
        builder.append(", pinCode=");
        builder.append(this.pinCode);
        builder.append(", progressBarState=");
        builder.append(this.progressBarState);
        builder.append(", errorQueue=");
        builder.append(this.errorQueue);
        builder.append(", biometricEnable=");
        builder.append(this.biometricEnable);
        builder.append(", enableAuth=");
        builder.append(this.enableAuth);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(')');
        return builder.toString();
    }

    public TransferConfirmationState() {
        // Mask 127 sets all seven bits, so transfer starts null, both flags start false, and every
        // other object field gets a fresh default.
        this(null, null, null, null, false, false, null, 127);
    }

    /**
     * Takes a nullable transfer and four non-null objects; a null pinCode, progressBarState,
     * errorQueue or password throws before any field is assigned.
     */
    public TransferConfirmationState(TransferData transferData, TextFieldState pinCode, ProgressBarState progressBarState, DialogQueue errorQueue, boolean biometricEnable, boolean enableAuth, TextFieldState password) {
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        Intrinsics.checkNotNullParameter(password, "password");
        this.transfer = transferData;
        this.pinCode = pinCode;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.biometricEnable = biometricEnable;
        this.enableAuth = enableAuth;
        this.password = password;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public TransferConfirmationState(TransferData transferData, TextFieldState pinCode, ProgressBarState progressBarState, DialogQueue errorQueue, boolean biometricEnable, boolean enableAuth, TextFieldState password, int mask) {
        // Both default text fields are new TextFieldState objects built from the password string
        // resource, but with different remaining arguments. The default errorQueue wraps a new
        // empty ArrayList, and the default progressBarState is the shared Idle singleton.
        this((mask & 1) != 0 ? null : transferData, (mask & 2) != 0 ? new TextFieldState(R.string.password, 0, null, false, false, 0, 0.0d, 126) : pinCode, (mask & 4) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 8) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue, (mask & 16) != 0 ? false : biometricEnable, (mask & 32) != 0 ? false : enableAuth, (mask & 64) != 0 ? new TextFieldState(R.string.password, 0, null, false, false, R.string.reqierd, 0.0d, 94) : password);
    }
}
