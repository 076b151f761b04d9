/*
 * Defines the events of a scan flow: a scanned result carrying its text, Cancel and Retry
 * singletons, and a field-less error. Subclasses reach the empty base constructor through the
 * marker constructor with null. ResultReady compares by its text and ScannerError treats all
 * instances as equal. Cancel and Retry keep identity equality, so their INSTANCE fields are the
 * values to use.
 */
package app.scanner;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class ScannerEvent {
    public ScannerEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Cancel extends ScannerEvent {
        /**
         * Cancel and Retry do not override equals, so only their shared INSTANCE compares equal to
         * itself.
         */
        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResultReady extends ScannerEvent {
        /**
         * The scanned text. Equality uses the null-safe Intrinsics.areEqual, but hashCode calls
         * value.hashCode, so hashing needs it non-null.
         */
        public final String value;

        public ResultReady(String str) {
            super(null);
            this.value = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResultReady)) {
                return false;
            }
            ResultReady resultReady = (ResultReady) obj;
            if (!Intrinsics.areEqual(this.value, resultReady.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.appendChar(ColumnLayoutHelpers.startBuilder("OnResultReady(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends ScannerEvent {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ScannerError extends ScannerEvent {
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScannerError)) {
                return false;
            }
            Objects.requireNonNull((ScannerError) obj);
            // Both sides are null, so this check always passes and any two ScannerError instances
            // are equal, matching the constant hash of 0.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            // The text is fixed because the class holds no field.
            return "Error(uiComponent=null)";
        }
    }

    public ScannerEvent() {
    }
}
