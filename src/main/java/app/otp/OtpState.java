/*
 * Holds the whole OTP screen state as one value: entered code, OtpIntent, countdown text, two
 * button flags, progress indicator and queued error dialogs. The mask constructor supplies
 * defaults. copy$default builds a modified copy, taking each field whose mask bit is set from the
 * existing state and the rest from its arguments. Equality and hashing cover all seven fields, so
 * two states with the same contents are equal.
 */
package app.otp;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.OtpIntent;
import app.model2.ProgressBarState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 0
)
public final class OtpState {
    /**
     * The first four fields are mutable. progressBarState, errorQueue and enableVerifyButton are
     * final, so changing them needs a new object, for example through copy$default.
     */
    public String otpCode;
    public OtpIntent otpIntent;
    public String timer;
    public boolean showResendButton;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;
    public final boolean enableVerifyButton;

    public OtpState(String otpCode, OtpIntent otpIntent, String timer, boolean showResendButton, ProgressBarState progressBarState, DialogQueue errorQueue, boolean enableVerifyButton) {
        super();
        this.otpCode = otpCode;
        this.otpIntent = otpIntent;
        this.timer = timer;
        this.showResendButton = showResendButton;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.enableVerifyButton = enableVerifyButton;
    }

    // Uses the default value for every parameter whose bit is set in the mask.
    public OtpState(String otpCode, OtpIntent otpIntent, String timer, boolean showResendButton, ProgressBarState progressBarState, DialogQueue errorQueue, boolean enableVerifyButton, int mask) {
        // Mask bits map to parameters in order: 1 otpCode, 2 otpIntent, 4 timer, 8
        // showResendButton, 16 progressBarState, 32 errorQueue, 64 enableVerifyButton. Example:
        // mask 5 replaces otpCode with "" and timer with "05:00" and keeps every other argument.
        this((mask & 1) != 0 ? "" : otpCode,
                (mask & 2) != 0 ? new OtpIntent("", 4, 300, "0700000000", false, 16) : otpIntent,
                (mask & 4) != 0 ? "05:00" : timer,
                (mask & 8) != 0 ? false : showResendButton,
                (mask & 16) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 32) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue,
                (mask & 64) != 0 ? false : enableVerifyButton);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OtpState) {
            OtpState otherState = (OtpState)other;
            if (!Intrinsics.areEqual(this.otpCode, otherState.otpCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otpIntent, otherState.otpIntent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timer, otherState.timer)) {
                return false;
            } else if (this.showResendButton != otherState.showResendButton) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressBarState, otherState.progressBarState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorQueue, otherState.errorQueue)) {
                return false;
            } else {
                return this.enableVerifyButton != otherState.enableVerifyButton ? false : true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses a multiplier-31 chain over the fields in declaration order, with each boolean
        // counted as 1 or 0. Every object field is dereferenced, so none may be null.
        int result = this.otpCode.hashCode();
        result = result * 31 + this.otpIntent.hashCode();
        result = result * 31 + this.timer.hashCode();
        int flag = this.showResendButton ? 1 : 0;

        // Folds in the resend flag and the progress state in a single step.
        result = (result * 31 + flag) * 31 + this.progressBarState.hashCode();
        result = result * 31 + this.errorQueue.hashCode();
        flag = this.enableVerifyButton ? 1 : 0;

        return result * 31 + flag;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("OTPState(otpCode=").append(this.otpCode).append(", otpIntent=").append(this.otpIntent).append(", timer=").append(this.timer).append(", showResendButton=").append(this.showResendButton).append(", progressBarState=").append(this.progressBarState).append(", errorQueue=").append(this.errorQueue).append(", enableVerifyButton=");
        return builder.append(this.enableVerifyButton).append(')').toString();
    }

    public OtpState() {
        // 127 sets all seven bits, so every field takes its default and the null arguments are
        // ignored.
        this((String)null, (OtpIntent)null, (String)null, false, (ProgressBarState)null, (DialogQueue)null, false, 127);
    }

    /**
     * Unlike the mask constructor, a set bit here means keep that field from state rather than use
     * the argument. Example: mask 126 keeps everything except otpCode, giving a copy that differs
     * only in the code.
     */
    public static OtpState copy$default(OtpState state, String otpCode, OtpIntent otpIntent, String timer, boolean showResendButton, ProgressBarState progressBarState, DialogQueue errorQueue, boolean enableVerifyButton, int mask) {
        if ((mask & 1) != 0) {
            otpCode = state.otpCode;
        }

        if ((mask & 2) != 0) {
            otpIntent = state.otpIntent;
        }

        if ((mask & 4) != 0) {
            timer = state.timer;
        }

        if ((mask & 8) != 0) {
            showResendButton = state.showResendButton;
        }

        if ((mask & 16) != 0) {
            progressBarState = state.progressBarState;
        }

        if ((mask & 32) != 0) {
            errorQueue = state.errorQueue;
        }

        if ((mask & 64) != 0) {
            enableVerifyButton = state.enableVerifyButton;
        }

        // Always builds a new object, even when mask 127 copies every field unchanged.
        return new OtpState(otpCode, otpIntent, timer, showResendButton, progressBarState, errorQueue, enableVerifyButton);
    }
}
