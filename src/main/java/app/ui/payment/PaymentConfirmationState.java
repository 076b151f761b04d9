/*
 * Holds the data for confirming a bill payment: the bill's identifying texts, the entered PIN,
 * progress and error-dialog state, and a biometric flag. The masked constructor swaps in a default
 * for each argument whose mask bit is set, then delegates to the full constructor, which rejects
 * nulls. The no-argument constructor passes mask 1023 so that every field gets its default. Seven
 * fields are mutable, so equals and hashCode change when any of them is reassigned.
 */
package app.ui.payment;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class PaymentConfirmationState {
    public final boolean biometricEnabled;
    public String billerName;
    public String category;
    /**
     * Final reference to the queue passed in; when mask bit 256 is set, a fresh DialogQueue over a
     * new empty ArrayList is used instead, so defaulted instances never share a queue.
     */
    public final DialogQueue errorQueue;
    public boolean isNewBill;
    public String nickname;
    public String pinCode;
    public final ProgressBarState progressBarState;
    public String referenceNumber;
    public String serviceType;

    public PaymentConfirmationState(boolean isNewBill, String pinCode, String nickname, String billerName, String serviceType, String category, String referenceNumber, ProgressBarState progressBarState, DialogQueue errorQueue, boolean biometricEnabled) {
        // Every reference argument must be non-null; the two boolean flags need no check.
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(billerName, "billerName");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(referenceNumber, "referenceNumber");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isNewBill = isNewBill;
        this.pinCode = pinCode;
        this.nickname = nickname;
        this.billerName = billerName;
        this.serviceType = serviceType;
        this.category = category;
        this.referenceNumber = referenceNumber;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.biometricEnabled = biometricEnabled;
    }

    // each set bit of mask replaces the matching argument with its default
    public PaymentConfirmationState(boolean isNewBill, String pinCode, String nickname, String billerName, String serviceType, String category, String referenceNumber, ProgressBarState progressBarState, DialogQueue errorQueue, boolean biometricEnabled, int mask) {
        // Bits map in parameter order: 1 isNewBill, 2 pinCode, 4 nickname, 8 billerName, 16
        // serviceType, 32 category, 64 referenceNumber, 128 progressBarState, 256 errorQueue, 512
        // biometricEnabled; for example, mask 6 resets only pinCode and nickname to "" and keeps
        // the rest.
        this((mask & 1) != 0 ? false : isNewBill, (mask & 2) != 0 ? "" : pinCode, (mask & 4) != 0 ? "" : nickname, (mask & 8) != 0 ? "" : billerName, (mask & 16) != 0 ? "" : serviceType, (mask & 32) != 0 ? "" : category, (mask & 64) != 0 ? "" : referenceNumber, (mask & 128) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 256) != 0 ? new DialogQueue(new ArrayList()) : errorQueue, (mask & 512) != 0 ? false : biometricEnabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentConfirmationState)) {
            return false;
        }
        PaymentConfirmationState paymentConfirmationState = (PaymentConfirmationState) obj;
        return this.isNewBill == paymentConfirmationState.isNewBill && Intrinsics.areEqual(this.pinCode, paymentConfirmationState.pinCode) && Intrinsics.areEqual(this.nickname, paymentConfirmationState.nickname) && Intrinsics.areEqual(this.billerName, paymentConfirmationState.billerName) && Intrinsics.areEqual(this.serviceType, paymentConfirmationState.serviceType) && Intrinsics.areEqual(this.category, paymentConfirmationState.category) && Intrinsics.areEqual(this.referenceNumber, paymentConfirmationState.referenceNumber) && Intrinsics.areEqual(this.progressBarState, paymentConfirmationState.progressBarState) && Intrinsics.areEqual(this.errorQueue, paymentConfirmationState.errorQueue) && this.biometricEnabled == paymentConfirmationState.biometricEnabled;
    }

    public final int hashCode() {
        boolean z = this.isNewBill;
        // Starts from isNewBill as 0 or 1 times 31, then folds in the six strings in declaration
        // order; progressBarState and errorQueue follow, and biometricEnabled is added last as 0
        // or 1.
        int hash = ColumnLayoutHelpers.accumulateHash(this.referenceNumber, ColumnLayoutHelpers.accumulateHash(this.category, ColumnLayoutHelpers.accumulateHash(this.serviceType, ColumnLayoutHelpers.accumulateHash(this.billerName, ColumnLayoutHelpers.accumulateHash(this.nickname, ColumnLayoutHelpers.accumulateHash(this.pinCode, (z ? 1 : 0) * 31, 31), 31), 31), 31), 31), 31);
        ProgressBarState progressBarState = this.progressBarState;
        int progressHash = ColumnLayoutHelpers.accumulateHash(progressBarState, hash, 31);
        DialogQueue dialogQueue = this.errorQueue;
        return (progressHash + dialogQueue.hashCode()) * 31 + (this.biometricEnabled ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = ColumnLayoutHelpers.newBuilder("PaymentConfirmationState(isNewBill=");
        builder.append(this.isNewBill);
        builder.append(", pinCode=");
        builder.append(this.pinCode);
        builder.append(", nickname=");
        builder.append(this.nickname);
        builder.append(", billerName=");
        builder.append(this.billerName);
        builder.append(", serviceType=");
        builder.append(this.serviceType);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", referenceNumber=");
        builder.append(this.referenceNumber);
        builder.append(", progressBarState=");
        builder.append(this.progressBarState);
        builder.append(", errorQueue=");
        builder.append(this.errorQueue);
        builder.append(", biometricEnable=");
        return ColumnLayoutHelpers.appendBooleanAndClose(builder, this.biometricEnabled, ')');
    }

    /**
     * 1023 is 2^10 - 1, setting all ten mask bits, so every null argument is replaced before the
     * non-null checks run: strings become "", both flags false, progress Idle, and the error queue
     * a new empty one.
     */
    public PaymentConfirmationState() {
        this(false, null, null, null, null, null, null, null, null, false, 1023);
    }
}
