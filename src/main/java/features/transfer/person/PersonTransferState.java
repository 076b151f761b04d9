/*
 * Holds the whole screen state for a person-to-person transfer: the beneficiary-list flag and
 * selection, the receiver type, four text-field states, the beneficiary list, the progress
 * indicator and an error dialog queue. The masked constructor fills any field whose bit is set
 * with a default and forwards to the full constructor. The full constructor rejects null for every
 * field except the flag and selectedBeneficiary. copy$default builds a new state from an existing
 * one the same way, keeping the old value wherever a bit is set. equals, hashCode and toString
 * cover all ten fields.
 */
package features.transfer.person;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.domain.Beneficiary;
import com.a2a.wallet.features.transfer.ui.person.PersonReceiverType;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class PersonTransferState {
    /**
     * Seven fields are public and non-final and can be reassigned after construction; only
     * receiverType, errorQueue and progressBarState are fixed. Any reassignment changes equals and
     * hashCode, so a state compared with an earlier snapshot or used as a key must not be changed
     * in place.
     */
    public TextFieldState amount;
    public List<Beneficiary> beneficiaryList;
    public boolean isBeneficiaryList;
    public TextFieldState mobileNumber;
    public TextFieldState nickname;
    public final PersonReceiverType receiverType;
    public TextFieldState reason;
    /**
     * The only nullable reference field. No constructor or copy checks it, and equals and hashCode
     * both handle null.
     */
    public Beneficiary selectedBeneficiary;
    public final DialogQueue errorQueue;
    public final ProgressBarState progressBarState;

    public PersonTransferState() {
        // 1023 is 2^10 − 1 and sets all ten mask bits, so every field takes its default: flag
        // true, no selection, MOBILE_NUMBER, fresh text fields, an empty list, Idle progress and
        // an empty error queue.
        this(false, null, null, null, null, null, null, null, null, null, 1023);
    }

    /**
     * Mask bits follow parameter order, from 1 for isBeneficiaryList to 512 for errorQueue. A set
     * bit keeps the field from the source state, and a cleared bit uses the passed argument.
     * Example: mask 1021 is 1023 minus 2, so only selectedBeneficiary is replaced and the other
     * nine fields are carried over.
     */
    public static PersonTransferState copy$default(PersonTransferState personTransferState, boolean isBeneficiaryList, Beneficiary selectedBeneficiary, PersonReceiverType receiverType, TextFieldState mobileNumber, TextFieldState nickname, TextFieldState amount, TextFieldState reason, List beneficiaryList, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        if ((mask & 1) != 0) {
            isBeneficiaryList = personTransferState.isBeneficiaryList;
        }
        if ((mask & 2) != 0) {
            selectedBeneficiary = personTransferState.selectedBeneficiary;
        }
        if ((mask & 4) != 0) {
            receiverType = personTransferState.receiverType;
        }
        if ((mask & 8) != 0) {
            mobileNumber = personTransferState.mobileNumber;
        }
        if ((mask & 16) != 0) {
            nickname = personTransferState.nickname;
        }
        if ((mask & 32) != 0) {
            amount = personTransferState.amount;
        }
        if ((mask & 64) != 0) {
            reason = personTransferState.reason;
        }
        if ((mask & 128) != 0) {
            beneficiaryList = personTransferState.beneficiaryList;
        }
        if ((mask & 256) != 0) {
            progressBarState = personTransferState.progressBarState;
        }
        if ((mask & 512) != 0) {
            errorQueue = personTransferState.errorQueue;
        }
        // This check runs after the masked reads. With mask 0 it is the only place a null source
        // is rejected; with any bit set, the field read above has already thrown.
        Objects.requireNonNull(personTransferState);
        // Repeats the constructor's null checks, so a null passed with a cleared bit fails here
        // and the exception names the parameter.
        Intrinsics.checkNotNullParameter(receiverType, "receiverType");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(beneficiaryList, "beneficiaryList");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        return new PersonTransferState(isBeneficiaryList, selectedBeneficiary, receiverType, mobileNumber, nickname, amount, reason, beneficiaryList, progressBarState, errorQueue);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonTransferState)) {
            return false;
        }
        PersonTransferState personTransferState = (PersonTransferState) other;
        // receiverType is compared by reference. Every other object field goes through
        // Intrinsics.areEqual, which lets selectedBeneficiary be null on both sides.
        return this.isBeneficiaryList == personTransferState.isBeneficiaryList && Intrinsics.areEqual(this.selectedBeneficiary, personTransferState.selectedBeneficiary) && this.receiverType == personTransferState.receiverType && Intrinsics.areEqual(this.mobileNumber, personTransferState.mobileNumber) && Intrinsics.areEqual(this.nickname, personTransferState.nickname) && Intrinsics.areEqual(this.amount, personTransferState.amount) && Intrinsics.areEqual(this.reason, personTransferState.reason) && Intrinsics.areEqual(this.beneficiaryList, personTransferState.beneficiaryList) && Intrinsics.areEqual(this.progressBarState, personTransferState.progressBarState) && Intrinsics.areEqual(this.errorQueue, personTransferState.errorQueue);
    }

    public int hashCode() {
        boolean z = this.isBeneficiaryList;
        if (z) {
            z = true;
        }
        // The flag contributes 1 when true and 0 when false, and the running value is then
        // multiplied by 31.
        int i2 = (z ? 1 : 0) * 31;
        Beneficiary beneficiary = this.selectedBeneficiary;
        // Fields are folded in parameter order with multiplier 31, and errorQueue's hash is added
        // last. Worked start: a true flag gives 31; with no selected beneficiary, (31 + 0) * 31 =
        // 961. receiverType's hash is then added and the sum multiplied by 31 before mobileNumber
        // is folded in.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashOfItem(this.progressBarState, ColumnLayoutHelpers.hashOfList(this.beneficiaryList, ColumnLayoutHelpers.hashOfItem(this.reason, ColumnLayoutHelpers.hashOfItem(this.amount, ColumnLayoutHelpers.hashOfItem(this.nickname, ColumnLayoutHelpers.hashOfItem(this.mobileNumber, (this.receiverType.hashCode() + ((i2 + (beneficiary != null ? beneficiary.hashCode() : 0)) * 31)) * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Prints the fields in constructor order as PersonTransferState(isBeneficiaryList=…, …,
        // errorQueue=…); the final helper call adds errorQueue and the closing parenthesis.
        StringBuilder concatTwo = ColumnLayoutHelpers.concatTwo("PersonTransferState(isBeneficiaryList=");
        concatTwo.append(this.isBeneficiaryList);
        concatTwo.append(", selectedBeneficiary=");
        concatTwo.append(this.selectedBeneficiary);
        concatTwo.append(", receiverType=");
        concatTwo.append(this.receiverType);
        concatTwo.append(", mobileNumber=");
        concatTwo.append(this.mobileNumber);
        concatTwo.append(", nickname=");
        concatTwo.append(this.nickname);
        concatTwo.append(", amount=");
        concatTwo.append(this.amount);
        concatTwo.append(", reason=");
        concatTwo.append(this.reason);
        concatTwo.append(", beneficiaryList=");
        concatTwo.append(this.beneficiaryList);
        concatTwo.append(", progressBarState=");
        concatTwo.append(this.progressBarState);
        concatTwo.append(", errorQueue=");
        return ColumnLayoutHelpers.appendValue(concatTwo, this.errorQueue, ')');
    }

    public PersonTransferState(boolean isBeneficiaryList, Beneficiary selectedBeneficiary, PersonReceiverType receiverType, TextFieldState mobileNumber, TextFieldState nickname, TextFieldState amount, TextFieldState reason, List<Beneficiary> beneficiaryList, ProgressBarState progressBarState, DialogQueue errorQueue) {
        // Each null check runs before any field is assigned, so a rejected argument throws from
        // Intrinsics with the parameter name and no partial state is built.
        Intrinsics.checkNotNullParameter(receiverType, "receiverType");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(beneficiaryList, "beneficiaryList");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isBeneficiaryList = isBeneficiaryList;
        this.selectedBeneficiary = selectedBeneficiary;
        this.receiverType = receiverType;
        this.mobileNumber = mobileNumber;
        this.nickname = nickname;
        this.amount = amount;
        this.reason = reason;
        this.beneficiaryList = beneficiaryList;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Defaults constructor: a set bit selects the default for that parameter and a cleared bit
     * passes the argument. selectedBeneficiary defaults to null (bit 2).
     */
    public PersonTransferState(boolean isBeneficiaryList, Beneficiary selectedBeneficiary, PersonReceiverType receiverType, TextFieldState mobileNumber, TextFieldState nickname, TextFieldState amount, TextFieldState reason, List beneficiaryList, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
        // With their bits set, beneficiaryList defaults to the shared EmptyList and errorQueue to
        // a DialogQueue over a new ArrayList, so each default state gets its own queue list. The
        // mobileNumber default picks its validation message from bit 4, not from the receiverType
        // value. Mask 1023 gives mobile_number_not_valid. Clearing bit 4 to pass a receiverType
        // gives nickname_validation, even when that receiverType is MOBILE_NUMBER. The
        // mobileNumber and nickname defaults share the to_beneficiary label, and the reason
        // default starts with empty text.
        this((mask & 1) != 0 ? true : isBeneficiaryList, (mask & 2) != 0 ? null : selectedBeneficiary, (mask & 4) != 0 ? PersonReceiverType.MOBILE_NUMBER : receiverType, (mask & 8) != 0 ? new TextFieldState(R.string.to_beneficiary, 0, null, false, false, (mask & 4) != 0 ? com.a2a.bso_wallet.R.string.mobile_number_not_valid : com.a2a.bso_wallet.R.string.nickname_validation, 0.0d, 94) : mobileNumber, (mask & 16) != 0 ? new TextFieldState(R.string.to_beneficiary, 0, null, false, false, com.a2a.bso_wallet.R.string.nickname_validation, 0.0d, 94) : nickname, (mask & 32) != 0 ? new TextFieldState(R.string.amount, 0, null, false, false, com.a2a.bso_wallet.R.string.amount_validation, 0.0d, 94) : amount, (mask & 64) != 0 ? new TextFieldState(R.string.reason, 0, "", false, false, 0, 0.0d, 122) : reason, (mask & 128) != 0 ? EmptyList.INSTANCE : beneficiaryList, (mask & 256) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 512) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }
}
