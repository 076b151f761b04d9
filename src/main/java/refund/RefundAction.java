/*
 * Models refund events as nested final subclasses of one abstract base. Error carries a
 * UiComponent and RefundTransaction carries the amount as a String, each with equality on that one
 * field. ShowAmountDialog holds nothing and treats all its instances as equal, while Reset is a
 * shared singleton compared by identity.
 */
package refund;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class RefundAction {

    /**
     * The marker argument is ignored; Error, Reset and RefundTransaction call it with super(null).
     */
    public RefundAction(DefaultConstructorMarker marker) {}

    public RefundAction() {}

    @StabilityInferred(parameters = 0)
    public static final class Error extends RefundAction {

        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RefundAction.Error)) {
                return false;
            }
            RefundAction.Error other = (RefundAction.Error) o;
            // Intrinsics.areEqual treats two null components as equal; otherwise
            // UiComponent.equals decides.
            if (!Intrinsics.areEqual(uiComponent, other.uiComponent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return uiComponent.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.closeWithObject(ColumnLayoutHelpers.builder("Error(uiComponent="), uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reset extends RefundAction {

        /**
         * Reset keeps Object's identity equality, so compare against this instance.
         */
        public static final RefundAction.Reset INSTANCE = new RefundAction.Reset();

        public Reset() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShowAmountDialog extends RefundAction {

        /**
         * Any two ShowAmountDialog objects are equal and hash to 0; the printed show=false is
         * fixed text, as the class has no field.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RefundAction.ShowAmountDialog)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "ShowAmountDialog(show=false)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RefundTransaction extends RefundAction {

        public final String amount;

        public RefundTransaction(String amount) {
            super(null);
            this.amount = amount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RefundAction.RefundTransaction)) {
                return false;
            }
            RefundAction.RefundTransaction other = (RefundAction.RefundTransaction) o;
            // Exact string comparison: amounts "10" and "10.0" count as different actions.
            if (!Intrinsics.areEqual(amount, other.amount)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return amount.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.closeWithString(ColumnLayoutHelpers.builder("RefundTransaction(amount="), amount, ')');
        }
    }
}
