/*
 * Models the events a bill screen can send as one abstract base with nested final subclasses.
 * Subclasses that carry a value (a Bill, a callback, a screen name or a UI component) get value
 * equality, a hash and a readable toString built on that single field. The argument-free events
 * are singletons reached through INSTANCE. Every subclass constructor calls the base constructor
 * that takes a marker and passes null, so the marker carries no data. A consumer tells events
 * apart with instanceof and reads the public final field of the matched subclass.
 */
package app.bill;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;

import com.a2a.wallet.domain.Bill;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

@StabilityInferred(parameters = 0)
public abstract class BillEvent {

    /**
     * Every nested subclass reaches this constructor through super(null); the marker argument is
     * ignored, so its value never matters.
     */
    public BillEvent(DefaultConstructorMarker marker) {}

    /**
     * No-argument form; none of the nested subclasses call it.
     */
    public BillEvent() {}

    @StabilityInferred(parameters = 0)
    public static final /* data */ class BillHistory extends BillEvent {

        /**
         * The only field, so equals, hashCode and toString depend on it alone.
         */
        public final Bill bill;

        public BillHistory(
                Bill bill
        ) {
            super(null);
            this.bill = bill;
        }

        public boolean equals(
                Object object
        ) {
            if (this == object) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(object instanceof BillEvent.BillHistory)) {
                return false;
            }
            var that = (BillEvent.BillHistory) object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls bill.equals, so a
            // null bill is compared without failing here.
            if (!Intrinsics.areEqual(bill, that.bill)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Unlike equals, this calls bill.hashCode() directly, so it expects a non-null bill.
            return bill.hashCode();
        }

        public String toString() {
            // The printed prefix OnBillHistory differs from the class name, so logs show the
            // On-prefixed form.
            var s = new StringBuilder().append("OnBillHistory(bill=");
            String string = s.append(this.bill).append(')').toString();
            return string;
        }

    }

    @StabilityInferred(parameters = 0)
    public static final class Back extends BillEvent {
        /**
         * Back has no fields and no equals override, so two Back objects compare by identity;
         * share INSTANCE so identity checks against it match.
         */
        public static final BillEvent.Back INSTANCE = new BillEvent.Back();

        public Back() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final /* data */ class ExecuteDialogAction extends BillEvent {

        /**
         * Callback with no argument and no result; equality and hashing defer to the function
         * object itself, so two events are equal only when their functions' own equals says so.
         */
        public final Function0<Unit> action;

        public ExecuteDialogAction(
                Function0<Unit> action
        ) {
            super(null);
            this.action = action;
        }

        public boolean equals(
                Object object
        ) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillEvent.ExecuteDialogAction)) {
                return false;
            }
            var that = (BillEvent.ExecuteDialogAction) object;
            if (!Intrinsics.areEqual(action, that.action)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return action.hashCode();
        }

        public String toString() {
            var s = new StringBuilder().append("OnExecuteDialogAction(action=");
            String string = s.append(this.action).append(')').toString();
            return string;
        }

    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends BillEvent {
        /**
         * Singleton like Back, so equality is by identity and INSTANCE should be shared.
         */
        public static final BillEvent.Refresh INSTANCE = new BillEvent.Refresh();
        public Refresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final /* data */ class Navigate extends BillEvent {

        public final String screen;

        /**
         * Leaves the screen null; the cast selects the String constructor rather than this
         * no-argument one.
         */
        public Navigate() {
            this((String) null);
        }

        public Navigate(
                String string
        ) {
            super(null);
            this.screen = string;
        }

        public boolean equals(
                Object object
        ) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillEvent.Navigate)) {
                return false;
            }
            var that = (BillEvent.Navigate) object;
            if (!Intrinsics.areEqual(screen, that.screen)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String screen = this.screen;
            // A null screen hashes to 0, which stays consistent with equals, where two null
            // screens are equal.
            return (screen == null) ? 0 : screen.hashCode();
        }

        public String toString() {
            var s = new StringBuilder().append("OnNavigate(screen=");
            String string = s.append(this.screen).append(')').toString();
            return string;
        }

    }

    @StabilityInferred(parameters = 0)
    public static final class Submit extends BillEvent {
        public static final BillEvent.Submit INSTANCE = new BillEvent.Submit();

        public Submit() {
            super(null);
        }
    }

    /**
     * Shows or hides the bills FAB sheet; use INSTANCE.
     */
    @StabilityInferred(parameters = 0)
    public static final class Retry extends BillEvent {
        public static final BillEvent.Retry INSTANCE = new BillEvent.Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final /* data */ class SelectedBillValueChange extends BillEvent {

        /**
         * The selected bill; toString labels it value= rather than bill=.
         */
        public final Bill bill;

        public SelectedBillValueChange(
                Bill bill
        ) {
            super(null);
            this.bill = bill;
        }

        public boolean equals(
                Object object
        ) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillEvent.SelectedBillValueChange)) {
                return false;
            }
            var that = (BillEvent.SelectedBillValueChange) object;
            if (!Intrinsics.areEqual(bill, that.bill)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return bill.hashCode();
        }

        public String toString() {
            var s = new StringBuilder().append("OnSelectedBillValueChange(value=");
            String string = s.append(this.bill).append(')').toString();
            return string;
        }

    }

    @StabilityInferred(parameters = 0)
    public static final class Close extends BillEvent {
        public static final BillEvent.Close INSTANCE = new BillEvent.Close();

        public Close() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final /* data */ class Error extends BillEvent {

        /**
         * The component this event carries; equals compares it null-tolerantly, but hashCode calls
         * its hashCode directly and so expects it non-null.
         */
        public final UiComponent uiComponent;

        public Error(
                UiComponent uiComponent
        ) {
            super(null);
            this.uiComponent = uiComponent;
        }

        public boolean equals(
                Object object
        ) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillEvent.Error)) {
                return false;
            }
            var that = (BillEvent.Error) object;
            if (!Intrinsics.areEqual(uiComponent, that.uiComponent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return uiComponent.hashCode();
        }

        public String toString() {
            // Among the events that override toString, only Error prints without the On prefix.
            var s = new StringBuilder().append("Error(uiComponent=");
            String string = s.append(this.uiComponent).append(')').toString();
            return string;
        }

    }

    @StabilityInferred(parameters = 0)
    public static final /* data */ class BillEdit extends BillEvent {

        /**
         * Same value semantics as BillHistory but told apart by type: because equals checks
         * instanceof BillEdit, a BillEdit never equals a BillHistory that holds the same bill.
         */
        public final Bill bill;

        public BillEdit(
                Bill bill
        ) {
            super(null);
            this.bill = bill;
        }

        public boolean equals(
                Object object
        ) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillEvent.BillEdit)) {
                return false;
            }
            var that = (BillEvent.BillEdit) object;
            if (!Intrinsics.areEqual(bill, that.bill)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return bill.hashCode();
        }

        public String toString() {
            var s = new StringBuilder().append("OnBillEdit(bill=");
            String string = s.append(this.bill).append(')').toString();
            return string;
        }

    }

    @StabilityInferred(parameters = 0)
    public static final /* data */ class BillDelete extends BillEvent {

        /**
         * Same shape as BillEdit; the instanceof check in equals keeps a delete and an edit of one
         * bill unequal.
         */
        public final Bill bill;

        public BillDelete(
                Bill bill
        ) {
            super(null);
            this.bill = bill;
        }

        public boolean equals(
                Object object
        ) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillEvent.BillDelete)) {
                return false;
            }
            var that = (BillEvent.BillDelete) object;
            if (!Intrinsics.areEqual(bill, that.bill)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return bill.hashCode();
        }

        public String toString() {
            var s = new StringBuilder().append("OnBillDelete(bill=");
            String string = s.append(this.bill).append(')').toString();
            return string;
        }

    }

}
