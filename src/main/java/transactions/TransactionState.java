/*
 * Holds the transactions screen's state: a loaded transaction list, an optional paged flow of
 * transactions, the current query and whether one is set, the list scroll position, two progress
 * bar states and an error dialog queue. The no-argument constructor routes through the mask
 * constructor to fill every field with a default, and copy builds a changed state from an existing
 * one, keeping the fields whose mask bits are set. Both end in the eight-argument constructor,
 * which null-checks every reference field except transactionsFlow. equals, hashCode and toString
 * cover all eight fields.
 */
package transactions;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.paging.PagingData;

import com.a2a.wallet.domain.Transaction;
import com.a2a.wallet.domain.TransactionsQuery;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

@StabilityInferred(parameters = 0)
public final class TransactionState {
    /**
     * Stored as passed in; the constructor assigns the reference without copying, so later changes
     * to the caller's list show up here.
     */
    public final List<Transaction> transactions;
    /**
     * Nullable: it is the one reference field without a null check, it defaults to null, and
     * hashCode maps null to 0.
     */
    public final Flow<PagingData<Transaction>> transactionsFlow;
    public final TransactionsQuery query;
    /**
     * The only public non-final field, so it is the one value that can change after construction;
     * changing it alters hashCode.
     */
    public boolean hasQuery;
    public final int transactionsListScrollPosition;
    public final ProgressBarState progressBarState;
    public final ProgressBarState smallProgressBarState;
    public final DialogQueue errorQueue;

    public TransactionState() {
        // 255 sets all eight mask bits, so every argument here is swapped for its default before
        // the null checks run.
        this(null, null, null, false, 0, null, null, null, 255);
    }

    public TransactionState(List<Transaction> transactions, Flow<PagingData<Transaction>> transactionsFlow, TransactionsQuery query, boolean hasQuery, int transactionsListScrollPosition, ProgressBarState progressBarState, ProgressBarState smallProgressBarState, DialogQueue errorQueue) {
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(smallProgressBarState, "smallProgressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.transactions = transactions;
        this.transactionsFlow = transactionsFlow;
        this.query = query;
        this.hasQuery = hasQuery;
        this.transactionsListScrollPosition = transactionsListScrollPosition;
        this.progressBarState = progressBarState;
        this.smallProgressBarState = smallProgressBarState;
        this.errorQueue = errorQueue;
    }

    /**
     * Each set mask bit replaces the matching argument with a default. The defaults are an empty
     * list, a default query, false, 0, Idle for both progress bars and an empty queue.
     * The default for transactionsFlow is null.
     */
    public TransactionState(List transactions, Flow transactionsFlow, TransactionsQuery query, boolean hasQuery, int transactionsListScrollPosition, ProgressBarState progressBarState, ProgressBarState smallProgressBarState, DialogQueue errorQueue, int mask) {
        // Unlike SettingsState, the list default is a new ArrayList per call, so two default
        // states hold separate list instances rather than one shared empty list.
        this((mask & 1) != 0 ? new ArrayList() : transactions, (mask & 2) != 0 ? null : transactionsFlow, (mask & 4) != 0 ? new TransactionsQuery() : query, (mask & 8) != 0 ? false : hasQuery, (mask & 16) != 0 ? 0 : transactionsListScrollPosition, (mask & 32) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (mask & 64) != 0 ? ProgressBarState.Idle.INSTANCE : smallProgressBarState, (mask & 128) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
    }

    /**
     * A set bit keeps the field from transactionState and a clear bit takes the argument, the
     * reverse of the mask constructor. Example: to change only the scroll position to 5, pass 5
     * with mask 255 - 16 = 239; bit 16 is clear, so newScrollPosition is 5 and the other seven
     * fields are carried over.
     */
    public static TransactionState copy(TransactionState transactionState, List transactions, Flow transactionsFlow, TransactionsQuery query, boolean hasQuery, int transactionsListScrollPosition, ProgressBarState progressBarState, ProgressBarState smallProgressBarState, DialogQueue errorQueue, int mask) {
        List newTransactions = (mask & 1) != 0 ? transactionState.transactions : transactions;
        Flow newTransactionsFlow = (mask & 2) != 0 ? transactionState.transactionsFlow : transactionsFlow;
        TransactionsQuery newQuery = (mask & 4) != 0 ? transactionState.query : query;
        boolean newHasQuery = (mask & 8) != 0 ? transactionState.hasQuery : hasQuery;
        int newScrollPosition = (mask & 16) != 0 ? transactionState.transactionsListScrollPosition : transactionsListScrollPosition;
        ProgressBarState newProgressBarState = (mask & 32) != 0 ? transactionState.progressBarState : progressBarState;
        ProgressBarState newSmallProgressBarState = (mask & 64) != 0 ? transactionState.smallProgressBarState : smallProgressBarState;
        DialogQueue newErrorQueue = (mask & 128) != 0 ? transactionState.errorQueue : errorQueue;
        Objects.requireNonNull(transactionState);
        Intrinsics.checkNotNullParameter(newTransactions, "transactions");
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newSmallProgressBarState, "smallProgressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        return new TransactionState(newTransactions, newTransactionsFlow, newQuery, newHasQuery, newScrollPosition, newProgressBarState, newSmallProgressBarState, newErrorQueue);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionState)) {
            return false;
        }
        TransactionState transactionState = (TransactionState) obj;
        if (!Intrinsics.areEqual(this.transactions, transactionState.transactions)) {
            return false;
        }
        // transactionsFlow is compared through Intrinsics.areEqual, so two states whose flows are
        // both null match here.
        if (!Intrinsics.areEqual(this.transactionsFlow, transactionState.transactionsFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, transactionState.query)) {
            return false;
        }
        if (this.hasQuery != transactionState.hasQuery) {
            return false;
        }
        if (this.transactionsListScrollPosition != transactionState.transactionsListScrollPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, transactionState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smallProgressBarState, transactionState.smallProgressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, transactionState.errorQueue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.transactions.hashCode() * 31;
        Flow<PagingData<Transaction>> flow = this.transactionsFlow;
        // A null flow contributes 0, keeping hashCode consistent with equals, where two null flows
        // compare equal.
        int flowHashCode = flow == null ? 0 : flow.hashCode();
        boolean hasQuery = this.hasQuery;
        // Continues the 31-multiplier fold in field order: ((transactions*31 + flow)*31 +
        // query)*31, then hasQuery as 1 or 0, the scroll position, both progress states and the
        // queue, each added after another *31.
        return this.errorQueue.hashCode() + ((this.smallProgressBarState.hashCode() + ((this.progressBarState.hashCode() + ((((((this.query.hashCode() + ((hashCode + flowHashCode) * 31)) * 31) + (hasQuery ? 1 : 0)) * 31) + this.transactionsListScrollPosition) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TransactionState(transactions=");
        sb.append(this.transactions);
        sb.append(", transactionsFlow=");
        sb.append(this.transactionsFlow);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", hasQuery=");
        sb.append(this.hasQuery);
        sb.append(", transactionsListScrollPosition=");
        sb.append(this.transactionsListScrollPosition);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", smallProgressBarState=");
        sb.append(this.smallProgressBarState);
        sb.append(", errorQueue=");
        sb.append(this.errorQueue);
        sb.append(')');
        return sb.toString();
    }
}
