/*
 * Event types modelled as one abstract class with a closed set of nested subclasses: a shared Idle
 * instance, an item click carrying an OTPBillerItem, a navigation request with an optional screen
 * name, and an error carrying a UiComponent. Each value-carrying subclass compares and hashes by
 * its single field, so two events built from equal payloads are equal. Every subclass calls
 * super(null), which goes through the marker constructor to the no-argument one.
 */
package app.otp2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.OTPBillerItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class OtpBillerEvent {

    /**
     * The marker argument is ignored; this constructor only lets subclasses call super(null) and
     * reach the no-argument constructor.
     */
    public OtpBillerEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Idle extends OtpBillerEvent {
        /**
         * Idle does not override equals, so it compares by identity and callers match against this
         * one instance.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public OtpBillerEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class OnItemClick extends OtpBillerEvent {
        public final OTPBillerItem item;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnItemClick)) {
                return false;
            }
            return Intrinsics.areEqual(this.item, ((OnItemClick) obj).item);
        }

        @Override
        public int hashCode() {
            // The item is not checked for null in the constructor, and hashing an event whose item
            // is null throws NullPointerException here, even though equals accepts null items
            // through areEqual.
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.newBuilder("OnItemClick(item=").append(this.item).append(')').toString();
        }

        public OnItemClick(OTPBillerItem item) {
            super(null);
            this.item = item;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends OtpBillerEvent {
        public final String screen;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNavigate)) {
                return false;
            }
            return Intrinsics.areEqual(this.screen, ((OnNavigate) obj).screen);
        }

        @Override
        public int hashCode() {
            String screen = this.screen;
            // A null screen hashes to 0, matching equals, which treats two null screens as equal.
            if (screen == null) {
                return 0;
            }
            return screen.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendStringAndClose(ColumnLayoutHelpers.newBuilder("OnNavigate(screen="), this.screen, ')');
        }

        public OnNavigate(String screen) {
            super(null);
            this.screen = screen;
        }

        public OnNavigate() {
            // Builds a navigation event whose screen is null.
            this(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnError extends OtpBillerEvent {
        public final UiComponent uiComponent;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnError)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiComponent, ((OnError) obj).uiComponent);
        }

        @Override
        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            // The text is labelled "Error" rather than with the class name.
            return ColumnLayoutHelpers.appendObjectAndClose(ColumnLayoutHelpers.newBuilder("Error(uiComponent="), this.uiComponent, ')');
        }

        public OnError(UiComponent uiComponent) {
            super(null);
            // The component is rejected up front when null, which lets hashCode call
            // uiComponent.hashCode without a check.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }
    }
}
