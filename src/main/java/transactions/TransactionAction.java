/*
 * Defines the actions a transactions screen can raise as nested subclasses of the abstract
 * TransactionAction: opening a transaction's details, changing the list query, a scroll-position
 * change, navigating to a route, an error, and a no-op. Subclasses with a payload base equals,
 * hashCode and toString on their single field. The scroll and error actions have no fields, so any
 * two instances of each compare equal and hash to 0, and NoOpAction is reached through a shared
 * instance.
 */
package transactions;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Transaction;
import com.a2a.wallet.domain.TransactionsQuery;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class TransactionAction {

    @StabilityInferred(parameters = 0)
    public static final class ViewDetailsAction extends TransactionAction {
        public final Transaction transaction;

        public ViewDetailsAction(Transaction transaction) {
            this.transaction = transaction;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewDetailsAction)) {
                return false;
            }
            return Intrinsics.areEqual(transaction, ((ViewDetailsAction) obj).transaction);
        }

        public int hashCode() {
            // Calls hashCode on transaction directly, so a null transaction throws here although
            // equals tolerates null via Intrinsics.areEqual.
            return transaction.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnViewDetails(transaction=");
            sb.append(transaction);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ChangeQueryAction extends TransactionAction {
        public final TransactionsQuery transactionsQuery;

        public ChangeQueryAction(TransactionsQuery transactionsQuery) {
            this.transactionsQuery = transactionsQuery;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeQueryAction)) {
                return false;
            }
            return Intrinsics.areEqual(transactionsQuery, ((ChangeQueryAction) obj).transactionsQuery);
        }

        public int hashCode() {
            // The hash comes from the query alone, matching equals, so actions holding equal
            // queries hash alike.
            return transactionsQuery.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnChangeQuery(transactionsQuery=");
            sb.append(transactionsQuery);
            sb.append(')');
            return sb.toString();
        }
    }

    // The position is always 0, so the action carries no state of its own.
    @StabilityInferred(parameters = 0)
    public static final class ScrollPositionAction extends TransactionAction {

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScrollPositionAction)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "OnScrollPositionChange(position=0)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateAction extends TransactionAction {
        public final String route;

        public NavigateAction(String route) {
            this.route = route;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateAction)) {
                return false;
            }
            // route may be null: areEqual treats two nulls as equal, and hashCode below maps null
            // to 0, so the two stay consistent.
            return Intrinsics.areEqual(route, ((NavigateAction) obj).route);
        }

        public int hashCode() {
            String str = route;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public String toString() {
            // A null route prints as OnNavigation(route=null), since StringBuilder.append writes
            // null as text.
            StringBuilder sb = new StringBuilder("OnNavigation(route=");
            sb.append(route);
            sb.append(')');
            return sb.toString();
        }
    }

    // Carries no ui component; it is always null.
    @StabilityInferred(parameters = 0)
    public static final class ErrorAction extends TransactionAction {

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorAction)) {
                return false;
            }
            // Both operands are null, so this returns true for every obj that is an ErrorAction.
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "Error(uiComponent=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NoOpAction extends TransactionAction {
        /**
         * There is no equals override, so instances compare by identity; matching on this action
         * relies on using INSTANCE.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();
    }
}
