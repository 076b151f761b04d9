/*
 * Defines the events the transaction history screen can raise: opening the from-date or to-date
 * picker, which need an Android Context, changing the transaction type, starting a search, and an
 * error with no data. Events with data compare and hash by that data. Search is shared through
 * INSTANCE and keeps identity equality, while every TransactionHistoryError instance equals every
 * other.
 */
package app.transactionhistory;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class TransactionHistoryEvent {

    @StabilityInferred(parameters = 0)
    public static final class SelectFromDate extends TransactionHistoryEvent {
        /**
         * Holding a Context keeps it reachable for as long as the event is; equality also depends
         * on it, so events built with different contexts differ.
         */
        public final Context context;

        public SelectFromDate(Context context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof SelectFromDate)) {
                return false;
            }
            return Intrinsics.areEqual(this.context, ((SelectFromDate) obj2).context);
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            // The printed label carries an On prefix that the class name lacks.
            StringBuilder sb2 = ColumnLayoutHelpers.builderOf("OnSelectFromDate(context=");
            sb2.append(this.context);
            sb2.append(')');
            return sb2.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SelectToDate extends TransactionHistoryEvent {
        public final Context context;

        public SelectToDate(Context context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof SelectToDate)) {
                return false;
            }
            return Intrinsics.areEqual(this.context, ((SelectToDate) obj2).context);
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb2 = ColumnLayoutHelpers.builderOf("OnSelectToDate(context=");
            sb2.append(this.context);
            sb2.append(')');
            return sb2.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TransactionTypeChange extends TransactionHistoryEvent {
        /**
         * No null check here, unlike the Context events.
         */
        public final String value;

        public TransactionTypeChange(String str) {
            super(null);
            this.value = str;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof TransactionTypeChange)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((TransactionTypeChange) obj2).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb2 = ColumnLayoutHelpers.builderOf("OnTransactionTypeValueChange(value=");
            return ColumnLayoutHelpers.closeString(sb2, this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Search extends TransactionHistoryEvent {

        /**
         * No equals override, so only this shared object matches itself by equality.
         */
        public static final Search INSTANCE = new Search();

        public Search() {
            super(null);
        }
    }

    /**
     * Has no fields and no explicit constructor, so the default no-argument one calls the base
     * constructor directly.
     */
    @StabilityInferred(parameters = 0)
    public static final class TransactionHistoryError extends TransactionHistoryEvent {

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof TransactionHistoryError)) {
                return false;
            }
            // After the instanceof test the cast cannot fail, and comparing null with null always
            // yields true, so any two instances are equal.
            Objects.requireNonNull((TransactionHistoryError) obj2);
            return Intrinsics.areEqual((Object) null, null);
        }

        @Override
        public int hashCode() {
            // All instances of this event are equal, so they share one hash value.
            return 0;
        }

        @Override
        public String toString() {
            // Returns constant text, the same for every instance, in line with equals and
            // hashCode.
            return "Error(uiComponent=null)";
        }
    }

    public TransactionHistoryEvent() {
    }

    /**
     * Only delegates; the marker argument is ignored, letting subclasses call super(null).
     */
    public TransactionHistoryEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
