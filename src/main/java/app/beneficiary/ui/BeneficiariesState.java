/*
 * Holds the state of a beneficiary list screen: layout direction, the list, a beneficiary pending
 * deletion, a progress state and a queue of error dialogs. New states come from the five-argument
 * constructor, which rejects null for the list, the progress state and the queue. The masked
 * constructor fills chosen fields with defaults, and copy$default fills them from an existing
 * state. equals and hashCode both cover all five fields, so two states holding equal values
 * compare equal and hash alike.
 */
package app.beneficiary.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Beneficiary;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;

@StabilityInferred(parameters = 0)
public final class BeneficiariesState {
    /**
     * This field is reassignable after construction, and only the constructors enforce that it is
     * non-null.
     */
    public List<Beneficiary> beneficiaries;
    public final DialogQueue errorQueue;
    public boolean isRtl;
    public final ProgressBarState progressBarState;
    /**
     * It may be null, which is also the default, and a null value adds 0 to hashCode.
     */
    public Beneficiary toDeleteBeneficiary;

    /**
     * The mask 31 is binary 11111, so all five bits are set and every field takes its default:
     * false, an empty list, no beneficiary, Idle and a new empty queue.
     */
    public BeneficiariesState() {
        this(false, null, null, null, null, 31);
    }

    public BeneficiariesState(boolean isRtl, List<Beneficiary> beneficiaries, Beneficiary beneficiary, ProgressBarState progressBarState, DialogQueue errorQueue) {
        // A null for any of these three throws at once; the beneficiary to delete is the only
        // reference argument allowed to be null.
        Intrinsics.checkNotNullParameter(beneficiaries, "beneficiaries");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isRtl = isRtl;
        this.beneficiaries = beneficiaries;
        this.toDeleteBeneficiary = beneficiary;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Each set bit of mask takes that value from the given state instead of the argument.
    public static BeneficiariesState copy$default(BeneficiariesState beneficiariesState, boolean isRtl, List list, Beneficiary beneficiary, ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        // For example, mask 4 keeps only the source's toDeleteBeneficiary, and the other four
        // fields come from the arguments.
        if ((mask & 1) != 0) {
            isRtl = beneficiariesState.isRtl;
        }
        List beneficiaryList = (mask & 2) != 0 ? beneficiariesState.beneficiaries : list;
        if ((mask & 4) != 0) {
            beneficiary = beneficiariesState.toDeleteBeneficiary;
        }
        Beneficiary toDelete = beneficiary;
        if ((mask & 8) != 0) {
            progressBarState = beneficiariesState.progressBarState;
        }
        ProgressBarState newProgressBarState = progressBarState;
        if ((mask & 16) != 0) {
            dialogQueue = beneficiariesState.errorQueue;
        }
        // This check runs after the field reads, so a null source state fails above when any bit
        // is set, and fails here when the mask is 0.
        Objects.requireNonNull(beneficiariesState);
        // The chosen values, whether taken from an argument or from the source, get the same null
        // checks as the main constructor.
        Intrinsics.checkNotNullParameter(beneficiaryList, "beneficiaries");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        return new BeneficiariesState(isRtl, beneficiaryList, toDelete, newProgressBarState, dialogQueue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeneficiariesState)) {
            return false;
        }
        BeneficiariesState beneficiariesState = (BeneficiariesState) obj;
        return this.isRtl == beneficiariesState.isRtl && Intrinsics.areEqual(this.beneficiaries, beneficiariesState.beneficiaries) && Intrinsics.areEqual(this.toDeleteBeneficiary, beneficiariesState.toDeleteBeneficiary) && Intrinsics.areEqual(this.progressBarState, beneficiariesState.progressBarState) && Intrinsics.areEqual(this.errorQueue, beneficiariesState.errorQueue);
    }

    public int hashCode() {
        boolean isRtl = this.isRtl;
        if (isRtl) {
            isRtl = true;
        }
        // The flag seeds the hash as 31 when true or 0 when false, and the list is folded in by
        // the helper with multiplier 31.
        int hashOfList = ColumnLayoutHelpers.hashOfList(this.beneficiaries, (isRtl ? 1 : 0) * 31, 31);
        Beneficiary beneficiary = this.toDeleteBeneficiary;
        // Fields enter in the same order equals compares them: the list, the nullable beneficiary
        // (0 when null), the progress state, and errorQueue's hash added last.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashOfProgressBar(this.progressBarState, (hashOfList + (beneficiary == null ? 0 : beneficiary.hashCode())) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BeneficiariesState(isRtl=");
        sb.append(this.isRtl);
        sb.append(", beneficiaries=");
        sb.append(this.beneficiaries);
        sb.append(", toDeleteBeneficiary=");
        sb.append(this.toDeleteBeneficiary);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        return ColumnLayoutHelpers.closeWithObject(sb, this.errorQueue, ')');
    }

    // Each set bit of mask replaces that argument with its default value.
    public BeneficiariesState(boolean isRtl, List list, Beneficiary beneficiary, ProgressBarState progressBarState, DialogQueue dialogQueue, int mask) {
        // Each default build creates its own empty DialogQueue, so states built with defaults
        // never share a queue.
        this((mask & 1) != 0 ? false : isRtl, (mask & 2) != 0 ? EmptyList.INSTANCE : list, (mask & 4) != 0 ? null : beneficiary, (mask & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 16) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }
}
