/*
 * Defines the events the cash-in screen can raise: two shared singletons, Initial and Dismiss, and
 * ShowError, which carries no data. Subclasses pass null to the marker constructor to reach the
 * base class.
 */
package app.cashin;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public abstract class CashInEvent {

    public CashInEvent(DefaultConstructorMarker marker) {
    }

    public CashInEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class Initial extends CashInEvent {

        /**
         * Initial does not override equals, so comparisons are by identity and only this shared
         * instance matches itself.
         */
        public static final Initial instance = new Initial();

        public Initial() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShowError extends CashInEvent {

        /**
         * Once the type matches, the result is always true, because the field check below compares
         * null with null; any two ShowError objects are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ShowError)) {
                return false;
            } else {
                Objects.requireNonNull((ShowError) other);

                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public int hashCode() {
            // The payload is always null, so every ShowError shares this hash, consistent with equals.
            return 0;
        }

        @Override
        public String toString() {
            // The text says Error rather than ShowError and always shows a null uiComponent.
            return "Error(uiComponent=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends CashInEvent {

        public static final Dismiss instance = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }
}
