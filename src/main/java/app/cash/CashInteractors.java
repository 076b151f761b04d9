/*
 * Bundles four cash use cases (agent cash-out, ATM cash-out, ATM cash-in and IBAN cash-out) with a
 * UserPersist instance into one holder. The holder compares, hashes and prints by all five fields.
 * Nothing here calls the use cases; the fields are public and final, so a consumer reads them
 * directly.
 */
package app.cash;

import com.a2a.wallet.data_source.persist.UserPersist;
import com.a2a.wallet.interactors.use_case.cash.use_case.ATMCashIn;
import com.a2a.wallet.interactors.use_case.cash.use_case.ATMCashOut;
import com.a2a.wallet.interactors.use_case.cash.use_case.AgentCashOut;
import com.a2a.wallet.interactors.use_case.cash.use_case.IbanCashOut;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
public final class CashInteractors {
    public final AgentCashOut agentCashOut;
    public final ATMCashOut atmCashOut;
    public final ATMCashIn atmCashIn;
    public final IbanCashOut ibanCashOut;
    public final UserPersist userPersist;

    /**
     * No null checks are made here, but hashCode dereferences every field, so all five must be
     * non-null before the holder is hashed.
     */
    public CashInteractors(AgentCashOut agentCashOut, ATMCashOut atmCashOut, ATMCashIn atmCashIn, IbanCashOut ibanCashOut, UserPersist userPersist) {
        this.agentCashOut = agentCashOut;
        this.atmCashOut = atmCashOut;
        this.atmCashIn = atmCashIn;
        this.ibanCashOut = ibanCashOut;
        this.userPersist = userPersist;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashInteractors)) {
            return false;
        }
        CashInteractors cashInteractors = (CashInteractors) obj;
        // Fields are compared in declaration order with null-safe equals, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.agentCashOut, cashInteractors.agentCashOut)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atmCashOut, cashInteractors.atmCashOut)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atmCashIn, cashInteractors.atmCashIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ibanCashOut, cashInteractors.ibanCashOut)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPersist, cashInteractors.userPersist)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Expands to agent*31^4 + atmOut*31^3 + atmIn*31^2 + iban*31 + userPersist in int
        // arithmetic that can wrap. If every field hashed to 1, the result would be 923521 + 29791
        // + 961 + 31 + 1 = 954305.
        return this.userPersist.hashCode() + ((this.ibanCashOut.hashCode() + ((this.atmCashIn.hashCode() + ((this.atmCashOut.hashCode() + (this.agentCashOut.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        // Labels the two ATM fields as ATMCashOut and ATMCashIn rather than by their field names.
        return ColumnLayoutHelpers.startBuilder("CashInteractors(agentCashOut=").append(this.agentCashOut).append(", ATMCashOut=").append(this.atmCashOut).append(", ATMCashIn=").append(this.atmCashIn).append(", ibanCashOut=").append(this.ibanCashOut).append(", userPersist=").append(this.userPersist).append(')').toString();
    }
}
