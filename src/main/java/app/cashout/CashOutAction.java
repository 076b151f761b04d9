/*
 * Defines the actions of the cash-out screen as subclasses of one abstract base, for code that
 * reacts to each kind by its type. AmountChanged, PinCodeChanged and IsByAgentChanged hold no
 * fields, so any two of the same class are equal, hash to 0 and print fixed text. CashOutRequest,
 * Navigate and ErrorShown each carry one value that drives their equality, hash and text. Reset
 * overrides nothing and is meant to be used through its shared instance.
 */
package app.cashout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.common.CashOutService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.NavigationRequest;
import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
/**
 * Represents the different actions that can be performed in the CashOut feature.
 */
@StabilityInferred(parameters = 0)
public abstract class CashOutAction {

    /**
     * The marker argument is ignored. Subclasses call this with null to reach the base
     * constructor.
     */
    public CashOutAction(DefaultConstructorMarker marker) {}

    public CashOutAction() {}

    /**
     * Action to update the amount in the CashOut feature.
     */
    @StabilityInferred(parameters = 0)
    public static final class AmountChanged extends CashOutAction {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountChanged)) {
                return false;
            }
            // Both operands are null, so this check passes and every AmountChanged equals every
            // other one.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All instances are equal, so they share one hash code
            return 0;
        }

        @Override
        public String toString() {
            // The text is fixed and uses a different name from the class, with value shown as
            // null.
            return "OnAmountValueChange(value=null)";
        }
    }

    /**
     * Action to update the PIN code in the CashOut feature.
     */
    @StabilityInferred(parameters = 0)
    public static final class PinCodeChanged extends CashOutAction {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PinCodeChanged)) {
                return false;
            }
            // Both operands are null, so any two PinCodeChanged objects compare equal.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All instances are equal, so they share one hash code
            return 0;
        }

        @Override
        public String toString() {
            // Fixed text. The index and value it shows are not read from any field.
            return "OnPinCodeValueChange(index=0, value=null)";
        }
    }

    /**
     * Action to toggle the "is by agent" state in the CashOut feature.
     */
    @StabilityInferred(parameters = 0)
    public static final class IsByAgentChanged extends CashOutAction {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IsByAgentChanged)) {
                return false;
            }
            // Only the type is checked, since there are no fields to compare.
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            // Prints false in every case, because there is no field to report.
            return "OnIsByAgentValueChange(value=false)";
        }
    }

    /**
     * Action to handle cash-out requests.
     */
    @StabilityInferred(parameters = 0)
    public static final class CashOutRequest extends CashOutAction {
        public final CashOutService cashOutService;

        public CashOutRequest(CashOutService cashOutService) {
            super(null);
            this.cashOutService = cashOutService;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CashOutRequest)) {
                return false;
            }
            CashOutRequest this_ = this;
            CashOutRequest that = (CashOutRequest) other;

            // This compares references, not equals(), so two requests match only when they hold
            // the very same service object. That keeps equal requests on the same hashCode.
            return this_.cashOutService == that.cashOutService;
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException when the request was built with a null service.
            return cashOutService.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = ColumnLayoutHelpers.newStringBuilder("OnRequest(cashOutService=")
                .append(cashOutService)
                .append(')');
            return builder.toString();
        }
    }

    /**
     * Action to handle navigation in the CashOut feature.
     */
    @StabilityInferred(parameters = 0)
    public static final class Navigate extends CashOutAction {
        /**
         * The route is null when built with the no-argument constructor; such instances are equal
         * and hash to 0.
         */
        public final NavigationRequest route;

        /**
         * Leaves route null, which equals() and hashCode() below both accept.
         */
        public Navigate() {
            this(null);
        }

        public Navigate(NavigationRequest route) {
            super(null);
            this.route = route;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Navigate)) {
                return false;
            }
            Navigate this_ = this;
            Navigate that = (Navigate) other;

            // Intrinsics.areEqual is null-safe. Two null routes are equal, and a null route never
            // equals a non-null one.
            if (!Intrinsics.areEqual(this_.route, that.route)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A null route hashes to 0, which matches the null case in equals().
            return route == null ? 0 : route.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = ColumnLayoutHelpers.newStringBuilder("OnNavigate(route=")
                .append(route)
                .append(')');
            return builder.toString();
        }
    }

    /**
     * Action to handle error display in the CashOut feature.
     */
    @StabilityInferred(parameters = 0)
    public static final class ErrorShown extends CashOutAction {
        public final UiComponent uiComponent;

        public ErrorShown(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorShown)) {
                return false;
            }
            ErrorShown this_ = this;
            ErrorShown that = (ErrorShown) other;

            // Null-safe comparison, so two errors with null components are equal.
            if (!Intrinsics.areEqual(this_.uiComponent, that.uiComponent)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Unlike equals(), this throws NullPointerException when uiComponent is null.
            return uiComponent.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = ColumnLayoutHelpers.newStringBuilder("Error(uiComponent=")
                .append(uiComponent)
                .append(')');
            return builder.toString();
        }
    }

    /**
     * Parameterless action with a shared instance.
     */
    @StabilityInferred(parameters = 0)
    public static final class Reset extends CashOutAction {
        /**
         * Reset has no equals() override, so equality is by identity. Comparing against this
         * shared instance only matches that instance, not other objects made with the public
         * constructor.
         */
        public static final Reset instance = new Reset();

        public Reset() {
            super(null);
        }
    }
}
