/*
 * Models user events as nested final subclasses of one abstract base. Only OnNavigate holds data,
 * a NavigationRequest that may be null. The other event classes that override equals compare equal
 * to any instance of their own class, hash to 0 and print fixed text, so all instances of one of
 * them are interchangeable. Reset and Dismissed instead expose a shared INSTANCE and keep Object's
 * identity equality, so code comparing them should use that instance.
 */
package addbill;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.NavigationRequest;

import unnamed.ColumnLayoutHelpers;
/**
 * Actions for the add bill screen.
 */
@StabilityInferred(parameters = 0)
public abstract class AddBillAction {

    /**
     * Ignores its marker argument; Reset, Dismissed and OnNavigate reach it with super(null),
     * while the field-less event classes use the no-argument constructor implicitly.
     */
    public AddBillAction(DefaultConstructorMarker marker) {}

    public AddBillAction() {}

    @StabilityInferred(parameters = 0)
    public static final class OnNicknameValueChange extends AddBillAction {
        /**
         * After the type check the only remaining test compares null with null, which
         * Intrinsics.areEqual reports as equal, so any two OnNicknameValueChange objects are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddBillAction.OnNicknameValueChange)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        /**
         * The constant 0 keeps hashCode consistent with equals, which treats all instances as
         * equal.
         */
        @Override
        public int hashCode() {
            return 0;
        }

        /**
         * Fixed text: the class holds no value, so it always prints value=null.
         */
        @Override
        public String toString() {
            return "OnNicknameValueChange(value=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnReferenceNumberValueChange extends AddBillAction {
        /**
         * Same rule as OnNicknameValueChange: a matching class alone decides equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddBillAction.OnReferenceNumberValueChange)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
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
            return "OnReferenceNumberValueChange(value=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnServiceSelected extends AddBillAction {
        /**
         * Equal to every other OnServiceSelected, since the null-to-null comparison below always
         * passes.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddBillAction.OnServiceSelected)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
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
            return "OnServiceSelected(service=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reset extends AddBillAction {
        /**
         * Reset does not override equals, so a separately constructed Reset is not equal to this
         * instance; compare against INSTANCE.
         */
        public static final AddBillAction.Reset INSTANCE = new AddBillAction.Reset();

        public Reset() {
            super(null);
        }
    }

    /**
     * target is null when built with the no-argument constructor.
     */
    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends AddBillAction {
        /**
         * Read directly by consumers; equals, hashCode and toString all accept a null value.
         */
        public final NavigationRequest target;

        public OnNavigate() {
            this(null);
        }

        public OnNavigate(NavigationRequest target) {
            super(null);
            this.target = target;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddBillAction.OnNavigate)) {
                return false;
            }
            AddBillAction.OnNavigate other = (AddBillAction.OnNavigate) o;
            // Two null targets are equal; otherwise NavigationRequest.equals decides.
            if (!Intrinsics.areEqual(target, other.target)) {
                return false;
            }
            return true;
        }

        /**
         * A null target hashes to 0, in line with equals treating two null targets as equal.
         */
        @Override
        public int hashCode() {
            NavigationRequest target = this.target;
            return target == null ? 0 : target.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.builder("OnNavigate(target=").append(target).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ErrorAction extends AddBillAction {
        /**
         * Its toString prints Error rather than ErrorAction; equality follows the same class-only
         * rule as the other field-less events.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddBillAction.ErrorAction)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, null)) {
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
            return "Error(uiComponent=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends AddBillAction {
        /**
         * Shared singleton; like Reset it keeps identity equality, so only this instance equals
         * itself.
         */
        public static final AddBillAction.Dismissed INSTANCE = new AddBillAction.Dismissed();

        public Dismissed() {
            super(null);
        }
    }
}
