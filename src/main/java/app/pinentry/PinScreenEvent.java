/*
 * Events sent from a pin entry screen: a navigation request, a change to the value at one index,
 * an error, and start and finish signals. NavigateTo, PinValueChange and ShowError compare and
 * hash by value. Start and Finish declare no equals, so they compare by identity, and callers
 * share their INSTANCE singletons.
 */
package app.pinentry;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.NavigationRequest;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class PinScreenEvent {
    public PinScreenEvent() {
    }

    /**
     * Subclasses call this with null; it only delegates to the no-argument constructor.
     */
    public PinScreenEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateTo extends PinScreenEvent {
        /**
         * Null when built with the no-argument constructor.
         */
        public final NavigationRequest screen;

        public NavigateTo() {
            super(null);
            this.screen = null;
        }

        public NavigateTo(NavigationRequest navigationRequest) {
            super(null);
            this.screen = navigationRequest;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateTo)) {
                return false;
            }
            return Intrinsics.areEqual(this.screen, ((NavigateTo) obj).screen);
        }

        /**
         * A null screen hashes to 0, and Intrinsics.areEqual treats two nulls as equal, so two
         * empty NavigateTo events match and share a hash.
         */
        public final int hashCode() {
            NavigationRequest navigationRequest = this.screen;
            return navigationRequest == null ? 0 : navigationRequest.hashCode();
        }

        public final String toString() {
            return ColumnLayoutHelpers.stringBuilderOf("OnNavigate(screen=").append(this.screen).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PinValueChange extends PinScreenEvent {
        public final int index;
        public final String value;

        public PinValueChange(int i, String str) {
            super(null);
            this.index = i;
            this.value = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinValueChange)) {
                return false;
            }
            PinValueChange pinValueChange = (PinValueChange) obj;
            return this.index == pinValueChange.index && Intrinsics.areEqual(this.value, pinValueChange.value);
        }

        /**
         * The index is weighted by 31 before the value's hash is added: index 2 with value "7"
         * gives 62 + 55 = 117.
         */
        public final int hashCode() {
            int i = this.index * 31;
            return this.value.hashCode() + i;
        }

        public final String toString() {
            int i = this.index;
            return ColumnLayoutHelpers.appendChar(ColumnLayoutHelpers.stringBuilderOf("OnPinCodeValueChange(index=").append(i).append(", value="), this.value, ')');
        }
    }

    /**
     * Declares no constructor, so the implicit one runs the no-argument PinScreenEvent
     * constructor.
     */
    @StabilityInferred(parameters = 0)
    public static final class ShowError extends PinScreenEvent {
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            Objects.requireNonNull((ShowError) obj);
            // Both sides are null, so any two ShowError instances compare equal.
            return Intrinsics.areEqual((Object) null, null);
        }

        public final int hashCode() {
            // Every ShowError is equal to every other, so all share the hash of a null field.
            return 0;
        }

        public final String toString() {
            return "Error(uiComponent=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Start extends PinScreenEvent {
        /**
         * A new Start() is not equal to INSTANCE, because comparison uses identity.
         */
        public static final Start INSTANCE = new Start();

        public Start() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Finish extends PinScreenEvent {
        /**
         * As with Start, equality is by identity, so Finish.INSTANCE should be used rather than a
         * new instance.
         */
        public static final Finish INSTANCE = new Finish();

        public Finish() {
            super(null);
        }
    }
}
