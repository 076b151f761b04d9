package app.cashout;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;

import unnamed.ColumnLayoutHelpers;
/**
 * Represents the state of the CashOut feature.
 * This data class holds all the necessary information for the CashOut UI and operations.
 */
@StabilityInferred(parameters = 0)
public final class CashOutState {
    public String balance;
    public final String iban;
    public boolean isByAgent;
    public boolean ibanNotExist;
    public TextFieldState amount;
    public SnapshotStateList<String> pinCode;
    public boolean isPinCodeDialogVisible;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    /**
     * Creates a new instance of CashOutState with all default values.
     */
    public CashOutState() {
        // Mask 511 sets all nine bits, so every field takes its default. Balance and IBAN are "",
        // isByAgent is true, the PIN has four empty digits, and the progress bar is Idle.
        this(null, null, false, false, null, null, false, null, null, 511);
    }

    /**
     * Creates a new instance of CashOutState.
     *
     * @param balance Current account balance
     * @param iban IBAN number for the transaction (cannot be modified)
     * @param isByAgent Flag to indicate if the transaction is by an agent
     * @param ibanNotExist Flag to indicate if the IBAN doesn't exist
     * @param amount Amount to be cashed out
     * @param pinCode List of PIN code digits
     * @param isPinCodeDialogVisible Flag to control the visibility of PIN code dialog
     * @param progressBarState State of the progress bar during operations
     * @param errorQueue Queue for managing error dialogs
     */
    public CashOutState(String balance, String iban, boolean isByAgent, boolean ibanNotExist,
                        TextFieldState amount, SnapshotStateList<String> pinCode, boolean isPinCodeDialogVisible,
                        ProgressBarState progressBarState, DialogQueue errorQueue) {
        // Every object field must be non-null, or construction fails with a NullPointerException
        // before any field is set.
        super();

        // Validate constructor parameters
        if (balance == null) {
            throw new NullPointerException("balance cannot be null");
        }
        if (iban == null) {
            throw new NullPointerException("iban cannot be null");
        }
        if (amount == null) {
            throw new NullPointerException("amount cannot be null");
        }
        if (pinCode == null) {
            throw new NullPointerException("pinCode cannot be null");
        }
        if (progressBarState == null) {
            throw new NullPointerException("progressBarState cannot be null");
        }
        if (errorQueue == null) {
            throw new NullPointerException("errorQueue cannot be null");
        }

        this.balance = balance;
        this.iban = iban;
        this.isByAgent = isByAgent;
        this.ibanNotExist = ibanNotExist;
        this.amount = amount;
        this.pinCode = pinCode;
        this.isPinCodeDialogVisible = isPinCodeDialogVisible;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Default constructor parameters with masks to control which parameters use defaults.
    // Without its bit, each parameter is passed on as given.
    public CashOutState(String balance, String iban, boolean isByAgent, boolean ibanNotExist,
                        TextFieldState amount, SnapshotStateList pinCode,
                        boolean isPinCodeDialogVisible, ProgressBarState progressBarState,
                        DialogQueue errorQueue, int reserved) {
        // A set bit selects the default and a clear bit passes the argument, which for object
        // parameters the checked constructor rejects if null.
        this(
                ((reserved & 1) != 0) ? "" : balance,
                ((reserved & 2) != 0) ? "" : iban,
                ((reserved & 4) != 0) ? true : isByAgent,  // Note: isByAgent defaults to true
                ((reserved & 8) != 0) ? false : ibanNotExist,
                ((reserved & 16) != 0) ?
                        new TextFieldState(R.string.amount, 0, null, false, false, R.string.amount_not_valid, 0.0, 94)
                        : amount,
                ((reserved & 32) != 0) ?
                        SnapshotStateKt.mutableStateListOf("", "", "", "") : pinCode,
                ((reserved & 64) != 0) ? false : isPinCodeDialogVisible,
                ((reserved & 128) != 0) ? ProgressBarState.Idle.INSTANCE : progressBarState,
                ((reserved & 256) != 0) ? new DialogQueue(new ArrayList<>()) : errorQueue
        );
    }

    /**
     * Creates a copy of the given CashOutState with optional parameter values.
     * This implements a builder-like pattern for creating modified copies
     * without requiring all parameters.
     */
    public static CashOutState copy(CashOutState state, String balance, String iban,
                                    boolean isByAgent, boolean ibanNotExist,
                                    TextFieldState amount, SnapshotStateList pinCode,
                                    boolean isPinCodeDialogVisible, ProgressBarState progressBarState,
                                    DialogQueue errorQueue, int reserved) {
        // Use current state value if the corresponding parameter is not provided
        String copiedBalance = ((reserved & 1) != 0) ? state.balance : balance;
        // Here the meaning is reversed: a set bit keeps the value from state, and a clear bit
        // takes the argument.
        String copiedIban = ((reserved & 2) != 0) ? state.iban : iban;
        boolean copiedIsByAgent = ((reserved & 4) != 0) ? state.isByAgent : isByAgent;
        boolean copiedIbanNotExist = ((reserved & 8) != 0) ? state.ibanNotExist : ibanNotExist;
        // For example, 511 minus 64 (447) copies everything from state except the dialog
        // visibility argument.
        TextFieldState copiedAmount = ((reserved & 16) != 0) ? state.amount : amount;
        SnapshotStateList copiedPinCode = ((reserved & 32) != 0) ? state.pinCode : pinCode;
        boolean copiedIsPinCodeDialogVisible = ((reserved & 64) != 0) ? state.isPinCodeDialogVisible : isPinCodeDialogVisible;
        ProgressBarState copiedProgressBarState = ((reserved & 128) != 0) ? state.progressBarState : progressBarState;
        DialogQueue copiedErrorQueue = ((reserved & 256) != 0) ? state.errorQueue : errorQueue;

        // Object values picked from the arguments must be non-null, or the constructor throws.
        return new CashOutState(copiedBalance, copiedIban, copiedIsByAgent, copiedIbanNotExist,
                copiedAmount, copiedPinCode, copiedIsPinCodeDialogVisible,
                copiedProgressBarState, copiedErrorQueue);
    }

    /**
     * The PIN list is compared by content through the list's own equals, so two lists with the
     * same digits match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashOutState)) {
            return false;
        }

        CashOutState this_ = this;
        CashOutState that = (CashOutState) other;

        // Compare balances
        if (!Intrinsics.areEqual(this_.balance, that.balance)) {
            return false;
        }

        // Compare IBANs
        if (!Intrinsics.areEqual(this_.iban, that.iban)) {
            return false;
        }

        // Compare IsByAgent flags
        if (this_.isByAgent != that.isByAgent) {
            return false;
        }

        // Compare IBAN existence flags
        if (this_.ibanNotExist != that.ibanNotExist) {
            return false;
        }

        // Compare amounts
        if (!Intrinsics.areEqual(this_.amount, that.amount)) {
            return false;
        }

        // Compare PIN codes
        if (!Intrinsics.areEqual(this_.pinCode, that.pinCode)) {
            return false;
        }

        // Compare PIN code dialog visibility flags
        if (this_.isPinCodeDialogVisible != that.isPinCodeDialogVisible) {
            return false;
        }

        // Compare progress bar states
        if (!Intrinsics.areEqual(this_.progressBarState, that.progressBarState)) {
            return false;
        }

        // Compare error queues
        if (!Intrinsics.areEqual(this_.errorQueue, that.errorQueue)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every field is assumed non-null; the constructor guarantees this.
        int result = balance.hashCode();
        result = 31 * result + iban.hashCode();
        result = 31 * result + (isByAgent ? 1 : 0);
        result = 31 * result + (ibanNotExist ? 1 : 0);
        result = 31 * result + amount.hashCode();
        result = 31 * result + pinCode.hashCode();
        result = 31 * result + (isPinCodeDialogVisible ? 1 : 0);
        result = 31 * result + progressBarState.hashCode();
        result = 31 * result + errorQueue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = ColumnLayoutHelpers.newStringBuilder("CashOutState(balance=")
                .append(balance)
                .append(", iban=")
                .append(iban)
                .append(", isByAgent=")
                .append(isByAgent)
                .append(", ibanNotExist=")
                .append(ibanNotExist)
                .append(", amount=")
                .append(amount)
                .append(", pinCode=")
                .append(pinCode)
                .append(", isPinCodeDialogVisible=")
                .append(isPinCodeDialogVisible)
                .append(", progressBarState=")
                .append(progressBarState)
                .append(", errorQueue=")
                .append(errorQueue)
                .append(')');
        return builder.toString();
    }
}
