/*
 * Defines the bill-history screen's events as an abstract base with two nested subclasses. Error
 * holds no data and so equals any other Error. Load is exposed as a shared INSTANCE and keeps
 * identity equality.
 */
package billhistory;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class BillHistoryEvent {

    public BillHistoryEvent(DefaultConstructorMarker marker) {
    }

    public BillHistoryEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends BillHistoryEvent {

        /**
         * The second test compares null with null and never fails, so any two Error instances are
         * equal and only the type check can return false.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BillHistoryEvent.Error)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * All Error instances compare equal, so they share one hash code.
         */
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            // Prints uiComponent=null for every instance, because no field backs it.
            return "Error(uiComponent=" + null + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Load extends BillHistoryEvent {

        /**
         * Load keeps Object's identity equality, so this shared INSTANCE is the value to pass and
         * compare.
         */
        public static final BillHistoryEvent.Load INSTANCE = new BillHistoryEvent.Load();

        public Load() {
            super((DefaultConstructorMarker)null);
        }
    }
}
