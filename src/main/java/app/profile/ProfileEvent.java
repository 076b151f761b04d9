/*
 * Profile form events, each a subclass of one abstract base that holds no state. There is one
 * value-change event per name field carrying the new text, a gender change carrying an Option, a
 * navigation event with an optional screen, and Initial, Submit and UnknownError, which carry no
 * payload. Each value event compares, hashes and prints by its single field, using an
 * On...ValueChange label rather than its class name. Initial and Submit keep identity equality and
 * offer a shared INSTANCE, while every UnknownError equals every other. Subclasses pass null to
 * the marker constructor, which forwards to the no-argument base constructor.
 */
package app.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import media.capture.Option;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class ProfileEvent {

    @StabilityInferred(parameters = 0)
    public static final class FatherNameChange extends ProfileEvent {
        /**
         * Text for the father-name field, stored as given with no checks.
         */
        public final String value;

        public FatherNameChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FatherNameChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((FatherNameChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Dereferences value, so a null value throws here even though equals accepts it.
            return this.value.hashCode();
        }

        public String toString() {
            // Printed with the label OnFatherNameValueChange.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnFatherNameValueChange(value="), this.value, ')');
        }
    }

    /**
     * Same equality and hash rule as FatherNameChange, but a separate type, so a FatherNameChange
     * and a FatherNameEnChange with the same text are never equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class FatherNameEnChange extends ProfileEvent {
        public final String value;

        public FatherNameEnChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FatherNameEnChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((FatherNameEnChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            // Printed with the label OnFatherNameEnValueChange.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnFatherNameEnValueChange(value="), this.value, ')');
        }
    }

    /**
     * The instanceof test in equals keeps each field's events apart: only events of the same class
     * with equal text match.
     */
    @StabilityInferred(parameters = 0)
    public static final class FirstNameArChange extends ProfileEvent {
        public final String value;

        public FirstNameArChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FirstNameArChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((FirstNameArChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Throws NullPointerException for a null value.
            return this.value.hashCode();
        }

        public String toString() {
            // The label puts Ar first: OnArFirstNameValueChange.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnArFirstNameValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FirstNameEnChange extends ProfileEvent {
        public final String value;

        public FirstNameEnChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FirstNameEnChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((FirstNameEnChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Requires a non-null value, like every other text-change hash here.
            return this.value.hashCode();
        }

        public String toString() {
            // The label puts En first: OnEnFirstNameValueChange.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnEnFirstNameValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GenderChange extends ProfileEvent {
        /**
         * The selected Option. equals relies on Option's own equals through Intrinsics.areEqual.
         */
        public final Option value;

        public GenderChange(Option option) {
            super(null);
            this.value = option;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GenderChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((GenderChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Requires a non-null Option.
            return this.value.hashCode();
        }

        public String toString() {
            // Built with plain appends, so the Option's own toString appears after value=.
            StringBuilder q = ColumnLayoutHelpers.newBuilder("OnGenderValueChange(value=");
            q.append(this.value);
            q.append(')');
            return q.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Initial extends ProfileEvent {
        /**
         * No equals override, so only references to INSTANCE compare equal to it.
         */
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LastNameArChange extends ProfileEvent {
        public final String value;

        public LastNameArChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LastNameArChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((LastNameArChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Null value throws here, while equals would accept it.
            return this.value.hashCode();
        }

        public String toString() {
            // The label puts Ar first: OnArLastNameValueChange.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnArLastNameValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LastNameEnChange extends ProfileEvent {
        public final String value;

        public LastNameEnChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LastNameEnChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((LastNameEnChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            // The label puts En first: OnEnLastNameValueChange.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnEnLastNameValueChange(value="), this.value, ')');
        }
    }

    /**
     * A distinct type from MotherNameChange, so equal text in the two never makes them equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class MotherLastNameChange extends ProfileEvent {
        public final String value;

        public MotherLastNameChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MotherLastNameChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((MotherLastNameChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            // Printed with the label OnMotherLastNameValueChange.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnMotherLastNameValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MotherNameChange extends ProfileEvent {
        public final String value;

        public MotherNameChange(String str) {
            super(null);
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MotherNameChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((MotherNameChange) obj).value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            // Printed with the label OnMotherNameValueChange.
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("OnMotherNameValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateToScreen extends ProfileEvent {
        /**
         * Null when built with the no-argument constructor.
         */
        public final String screen;

        /**
         * Sets screen to null, so any two NavigateToScreen objects made this way are equal and
         * hash to 0.
         */
        public NavigateToScreen() {
            super(null);
            this.screen = null;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToScreen)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.screen, ((NavigateToScreen) obj).screen)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.screen;
            // A null screen hashes to 0, which matches equals treating two nulls as equal.
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            // Printed with the label OnNavigate, followed by the screen, which may be null.
            return ColumnLayoutHelpers.appendNullableAndClose(ColumnLayoutHelpers.newBuilder("OnNavigate(screen="), this.screen, ')');
        }

        /**
         * Stores the screen as given, null included.
         */
        public NavigateToScreen(String str) {
            super(null);
            this.screen = str;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Submit extends ProfileEvent {
        /**
         * Identity equality, so compare against INSTANCE by reference.
         */
        public static final Submit INSTANCE = new Submit();

        public Submit() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class UnknownError extends ProfileEvent {
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownError)) {
                return false;
            }
            // After the instanceof test the cast object cannot be null, and comparing null with
            // null is always true, so any two UnknownError objects are equal.
            Objects.requireNonNull((UnknownError) obj);
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        // The component is always null, so every instance hashes to 0.
        public int hashCode() {
            return 0;
        }

        public String toString() {
            // Fixed text that reports a null uiComponent, using the same Error label as
            // ConfirmationEvent.ErrorEvent.
            return "Error(uiComponent=null)";
        }
    }

    /**
     * The base holds no state and serves only as the common supertype.
     */
    public ProfileEvent() {
    }

    /**
     * The marker argument is ignored. This overload only lets subclasses call super(null).
     */
    public ProfileEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
