/*
 * Holds four boolean flags plus a progress indicator and a queue of error dialogs, with value
 * equality over all six fields. New states come from the defaulting constructor or from copy, both
 * driven by a bitmask: bit 1 maps to biometricAuthentication, 2 to faceID, 4 to fingerPrint, 8 to
 * patternLogin, 16 to progressBarState and 32 to errorQueue. The full constructor rejects null for
 * the progress state and the queue, so every state carries both.
 */
package app.biometric;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class BiometricState {
    /**
     * The four flags are mutable, while progressBarState and errorQueue are final; equals and
     * hashCode read all six.
     */
    public boolean biometricAuthentication;

    public final DialogQueue errorQueue;
    public boolean faceID;
    public boolean fingerPrint;
    public boolean patternLogin;

    public final ProgressBarState progressBarState;

    // Each set bit in mask takes the matching field from state instead of the given value.
    public static BiometricState copy(BiometricState state, boolean biometricAuthentication, boolean faceID, boolean fingerPrint, boolean patternLogin, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // For example, mask 0x30 keeps state's progressBarState and errorQueue and takes the four
        // flags from the arguments, so callers may pass null for those two objects.
        boolean newBiometricAuthentication = (mask & 1) != 0 ? state.biometricAuthentication : biometricAuthentication;
        boolean newFaceID = (mask & 2) != 0 ? state.faceID : faceID;
        boolean newFingerPrint = (mask & 4) != 0 ? state.fingerPrint : fingerPrint;
        boolean newPatternLogin = (mask & 8) != 0 ? state.patternLogin : patternLogin;
        ProgressBarState newProgressBarState = (mask & 0x10) != 0 ? state.progressBarState : progressBarState;
        DialogQueue newErrorQueue = (mask & 0x20) != 0 ? state.errorQueue : errorQueue;
        Objects.requireNonNull(state);
        // The checks run on the merged values, so a null progressBarState or errorQueue argument
        // fails only when its mask bit is clear and the argument was actually chosen.
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        return new BiometricState(newBiometricAuthentication, newFaceID, newFingerPrint, newPatternLogin, newProgressBarState, newErrorQueue);
    }

    public BiometricState() {
        // Mask 63 sets all six bits, which yields all flags false, ProgressBarState.Idle and a new
        // empty DialogQueue; the null arguments are never used.
        this(false, false, false, false, null, null, 63);
    }

    public BiometricState(boolean biometricAuthentication, boolean faceID, boolean fingerPrint, boolean patternLogin, ProgressBarState progressBarState, DialogQueue errorQueue) {
        // Intrinsics.checkNotNullParameter throws on null and names the parameter in the message.
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.biometricAuthentication = biometricAuthentication;
        this.faceID = faceID;
        this.fingerPrint = fingerPrint;
        this.patternLogin = patternLogin;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Set bits in mask pick the defaults; progressBarState and errorQueue are passed on as given otherwise.
    public BiometricState(boolean biometricAuthentication, boolean faceID, boolean fingerPrint, boolean patternLogin, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // Each call with bit 32 set builds a fresh DialogQueue over a new ArrayList, so
        // default-built states never share a queue list.
        this((mask & 1) != 0 ? false : biometricAuthentication, (mask & 2) != 0 ? false : faceID, (mask & 4) != 0 ? false : fingerPrint, (mask & 8) != 0 ? false : patternLogin, (mask & 16) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 32) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricState)) {
            return false;
        }
        BiometricState biometricState = (BiometricState) obj;
        if (this.biometricAuthentication != biometricState.biometricAuthentication) {
            return false;
        }
        if (this.faceID != biometricState.faceID) {
            return false;
        }
        if (this.fingerPrint != biometricState.fingerPrint) {
            return false;
        }
        if (this.patternLogin != biometricState.patternLogin) {
            return false;
        }
        // The two object fields compare through their own equals via the null-safe
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.progressBarState, biometricState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, biometricState.errorQueue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the flags in order with multiplier 31. With all four true, the running value goes
        // 31, then 992, then 30783, then 954304.
        int result = (this.biometricAuthentication ? 1 : 0) * 31;
        result = (result + (this.faceID ? 1 : 0)) * 31;
        result = (result + (this.fingerPrint ? 1 : 0)) * 31;
        result = (result + (this.patternLogin ? 1 : 0)) * 31;
        // The running value is merged with progressBarState by the shared helper using multiplier
        // 31, and the queue's hash is added last.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.combineHash(this.progressBarState, result, 31);
    }

    public String toString() {
        // Lists every field in declaration order, ending with the queue and the closing
        // parenthesis.
        return ColumnLayoutHelpers.appendField(ColumnLayoutHelpers.startBuilder("BiometricState(biometricAuthentication=").append(this.biometricAuthentication).append(", faceID=").append(this.faceID).append(", fingerPrint=").append(this.fingerPrint).append(", patternLogin=").append(this.patternLogin).append(", progressBarState=").append(this.progressBarState).append(", errorQueue="), this.errorQueue, ')');
    }
}
