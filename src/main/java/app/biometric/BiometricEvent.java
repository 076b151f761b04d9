/*
 * Defines a closed family of event value objects under one abstract base: a boolean authentication
 * toggle, an error wrapping a UiComponent, a no-argument action for a dialog, three field-less
 * value-change markers and a Reset singleton. Each subclass constructor passes null to the marker
 * constructor, which only delegates to the no-argument base constructor, so the base holds no
 * state. Classes with fields compare and hash by those fields. The field-less markers treat every
 * instance as equal. Reset keeps identity equality, so code should use Reset.INSTANCE.
 */
package app.biometric;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.UiComponent;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class BiometricEvent {
    /**
     * Ignores the marker, which every subclass passes as null, and runs the no-argument
     * constructor.
     */
    public BiometricEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class BiometricAuthChange extends BiometricEvent {

        /**
         * The authentication setting this event carries; it alone decides equality and hashing.
         */
        public final boolean value;

        public BiometricAuthChange(boolean z) {
            super(null);
            this.value = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometricAuthChange)) {
                return false;
            }
            BiometricAuthChange biometricAuthChange = (BiometricAuthChange) obj;
            if (this.value != biometricAuthChange.value) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Maps true to 1 and false to 0, so equal events hash equally and the two values never
            // collide.
            return this.value ? 1 : 0;
        }

        public String toString() {
            // Starts the text with the OnBiometricAuthenticationValueChange(value= prefix and
            // hands the flag and the closing parenthesis to the shared helper.
            return ColumnLayoutHelpers.appendBoolean(ColumnLayoutHelpers.startBuilder("OnBiometricAuthenticationValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BiometricError extends BiometricEvent {

        public final UiComponent uiComponent;

        public BiometricError(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometricError)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two errors with null components compare equal
            // here.
            if (!Intrinsics.areEqual(this.uiComponent, ((BiometricError) obj).uiComponent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Calls hashCode on the component directly, so hashing needs a non-null uiComponent
            // even though equals tolerates null.
            return this.uiComponent.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.appendValue(ColumnLayoutHelpers.startBuilder("Error(uiComponent="), this.uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ExecuteDialogAction extends BiometricEvent {

        /**
         * The callback to run for the dialog. Equality relies on the function object's own equals,
         * so two separately created lambdas with the same body may compare unequal.
         */
        public final Function0<Unit> action;

        public ExecuteDialogAction(Function0<Unit> action) {
            super(null);
            this.action = action;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExecuteDialogAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.action, ((ExecuteDialogAction) obj).action)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // As in BiometricError, hashing dereferences the field, so action must be non-null
            // before the event is hashed.
            return this.action.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.startBuilder("ExecuteDialogAction(action=").append(this.action).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FaceIdValueChange extends BiometricEvent {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FaceIdValueChange)) {
                return false;
            }
            // The cast cannot fail after the instanceof check, and with no fields to compare, any
            // two FaceIdValueChange instances are equal.
            Objects.requireNonNull((FaceIdValueChange) obj);
            return true;
        }

        public int hashCode() {
            // A constant hash matches equals treating all instances alike.
            return 0;
        }

        public String toString() {
            // The text is fixed because the class has no field to print.
            return "OnFaceIDValueChange(value=false)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FingerPrintValueChange extends BiometricEvent {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FingerPrintValueChange)) {
                return false;
            }
            // The same rule as FaceIdValueChange applies: with no fields, instanceof alone decides
            // equality.
            Objects.requireNonNull((FingerPrintValueChange) obj);
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "OnFingerPrintValueChange(value=false)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PatternValueChange extends BiometricEvent {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PatternValueChange)) {
                return false;
            }
            // With no fields, any PatternValueChange equals any other, which matches its constant
            // hash of 0.
            Objects.requireNonNull((PatternValueChange) obj);
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "OnPatternValueChange(value=false)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reset extends BiometricEvent {
        /**
         * The shared instance. Reset does not override equals, so two separately built Resets are
         * unequal, and callers should emit or compare against INSTANCE.
         */
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    /**
     * Does no work; subclasses reach it through the marker constructor.
     */
    public BiometricEvent() {
    }
}
