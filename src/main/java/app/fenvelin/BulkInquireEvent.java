/*
 * Defines the events the bulk inquire screen can raise: an error carrying a UiComponent, an edit
 * of the amount at a given index, and two signals with no data, for refresh and dismiss. Events
 * with data compare and hash by their fields, so two events built from equal values are
 * interchangeable. The two signals are meant to be used through their shared INSTANCE objects.
 */
package app.fenvelin;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class BulkInquireEvent {

    @StabilityInferred(parameters = 0)
    public static final class Error extends BulkInquireEvent {

        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            // Passes a null marker to the base constructor, which only delegates to the
            // no-argument one.
            super(null);
            // Rejects a null component at construction with a NullPointerException, so hashCode
            // and toString can dereference it freely.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof Error)) {
                return false;
            }
            Error error = (Error) obj2;
            return Intrinsics.areEqual(this.uiComponent, error.uiComponent);
        }

        @Override
        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb2 = ColumnLayoutHelpers.builderOf("Error(uiComponent=");
            return ColumnLayoutHelpers.closeValue(sb2, this.uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AmountValueChange extends BulkInquireEvent {
        /**
         * Position of the edited amount; no range check happens here, so the receiver must
         * validate it.
         */
        public final int index;
        public final String value;

        public AmountValueChange(int index, String value) {
            super(null);
            this.index = index;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof AmountValueChange)) {
                return false;
            }
            AmountValueChange amountValueChange = (AmountValueChange) obj2;
            if (index != amountValueChange.index) {
                return false;
            }
            return Intrinsics.areEqual(value, amountValueChange.value);
        }

        @Override
        public int hashCode() {
            // Mixes the index into the string hash, e.g. index 1 with value "5" gives 53 + 31 =
            // 84.
            return value.hashCode() + (index * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb2 = ColumnLayoutHelpers.builderOf("OnAmountValueChange(index=");
            sb2.append(index);
            sb2.append(", value=");
            return ColumnLayoutHelpers.closeString(sb2, value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends BulkInquireEvent {

        /**
         * Refresh does not override equals, so only this shared instance compares equal to itself;
         * a newly constructed Refresh would not match it.
         */
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends BulkInquireEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public BulkInquireEvent() {
    }

    public BulkInquireEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
