/*
 * Holds the form state for the business-entity screen: three text fields for corporate, amount and
 * reason, a progress bar state, and a queue of dialogs for errors. The five-argument constructor
 * rejects any null. The mask constructor fills chosen slots with defaults, and copy$default builds
 * a new state that keeps chosen values from an old one. Equality and hashing cover all five
 * values, so two states match only when every one matches.
 */
package app.businessentity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class BusinessEntityState {
    /**
     * Final, unlike the three text fields, which can be reassigned in place; because equals and
     * hashCode read those fields, reassigning one changes the hash of an existing state.
     */
    public final DialogQueue errorQueue;
    public final ProgressBarState progressBarState;
    public TextFieldState amount;
    public TextFieldState corporate;
    public TextFieldState reason;

    public BusinessEntityState() {
        // Mask 31 is binary 11111, so all five bits are set and every slot gets its default; the
        // null arguments are never used.
        this(null, null, null, null, null, 31);
    }

    public BusinessEntityState(TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, ProgressBarState progressBarState, DialogQueue dialogQueue) {
        Intrinsics.checkNotNullParameter(textFieldState, "corporate");
        Intrinsics.checkNotNullParameter(textFieldState2, "amount");
        Intrinsics.checkNotNullParameter(textFieldState3, "reason");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        this.corporate = textFieldState;
        this.amount = textFieldState2;
        this.reason = textFieldState3;
        this.progressBarState = progressBarState;
        this.errorQueue = dialogQueue;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public BusinessEntityState(TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        // Defaults are built anew on each call, so two default states never share a TextFieldState
        // or a DialogQueue list; only ProgressBarState.Idle.INSTANCE is shared. Example: mask 6
        // (bits 2 and 4) keeps the given corporate, progress bar and queue but makes fresh amount
        // and reason fields.
        this((i & 1) != 0 ? new TextFieldState(R.string.to_corporate, R.string.hint_enter_corporate_id_nickname, null, false, false, R.string.cant_be_empty, 0.0, 92) : textFieldState, (i & 2) != 0 ? new TextFieldState(R.string.amount, 0, null, false, false, R.string.amount_validation, 0.0, 94) : textFieldState2, (i & 4) != 0 ? new TextFieldState(R.string.reason, 0, null, false, false, 0, 0.0, 126) : textFieldState3, (i & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i & 16) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }

    // Each set bit of the mask keeps the matching value of the given state.
    public static BusinessEntityState copy$default(BusinessEntityState businessEntityState, TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        if ((i & 1) != 0) {
            textFieldState = businessEntityState.corporate;
        }
        if ((i & 2) != 0) {
            textFieldState2 = businessEntityState.amount;
        }
        if ((i & 4) != 0) {
            textFieldState3 = businessEntityState.reason;
        }
        if ((i & 8) != 0) {
            progressBarState = businessEntityState.progressBarState;
        }
        if ((i & 16) != 0) {
            dialogQueue = businessEntityState.errorQueue;
        }
        // Needed when the mask is 0: then no field is read from the old state, so a null source
        // would otherwise go unnoticed. Example: mask 30 reads everything but corporate from the
        // old state.
        Objects.requireNonNull(businessEntityState);
        // These checks run after the mask is applied, so a null argument is fine when its bit is
        // set, but a null left unmasked throws here.
        Intrinsics.checkNotNullParameter(textFieldState, "corporate");
        Intrinsics.checkNotNullParameter(textFieldState2, "amount");
        Intrinsics.checkNotNullParameter(textFieldState3, "reason");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new BusinessEntityState(textFieldState, textFieldState2, textFieldState3, progressBarState, dialogQueue);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessEntityState)) {
            return false;
        }
        BusinessEntityState businessEntityState = (BusinessEntityState) other;
        return Intrinsics.areEqual(this.corporate, businessEntityState.corporate) && Intrinsics.areEqual(this.amount, businessEntityState.amount) && Intrinsics.areEqual(this.reason, businessEntityState.reason) && Intrinsics.areEqual(this.progressBarState, businessEntityState.progressBarState) && Intrinsics.areEqual(this.errorQueue, businessEntityState.errorQueue);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the order corporate, amount, reason,
        // progressBarState, errorQueue; reordering the terms changes every hash.
        return (((((((this.corporate.hashCode() * 31) + this.amount.hashCode()) * 31) + this.reason.hashCode()) * 31) + this.progressBarState.hashCode()) * 31) + this.errorQueue.hashCode();
    }

    public String toString() {
        return "BusinessEntityState(corporate=" + this.corporate + ", amount=" + this.amount + ", reason=" + this.reason + ", progressBarState=" + this.progressBarState + ", errorQueue=" + this.errorQueue + ')';
    }
}
