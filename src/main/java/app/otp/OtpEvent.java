/*
 * Models the events of an OTP flow as subclasses of one abstract type. Click events carry no data
 * and each exposes a shared instance. The navigation, error and code-change events each wrap one
 * value and base equals, hashCode and toString on that value. Two such events with equal payloads
 * are therefore interchangeable as keys or in comparisons.
 */
package app.otp;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 0
)
public abstract class OtpEvent {

    public OtpEvent() {
    }

    /**
     * Every subclass passes null here. The marker only routes the call to the no-argument
     * constructor.
     */
    public OtpEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnVerifyClick extends OtpEvent {
        /**
         * Created once in the static block. The public constructor can still make more objects,
         * and because there is no equals override those compare by identity, not equal to this
         * instance.
         */
        public static final OtpEvent.OnVerifyClick instance;

        public OnVerifyClick() {
            super(null);
        }

        static {
            OtpEvent.OnVerifyClick onVerifyClick = new OtpEvent.OnVerifyClick();
            instance = onVerifyClick;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnResendClick extends OtpEvent {
        /**
         * Uses the same shared-instance pattern as OnVerifyClick, with identity equality.
         */
        public static final OtpEvent.OnResendClick instance;


        public OnResendClick() {
            super(null);
        }

        static {
            OtpEvent.OnResendClick onResendClick = new OtpEvent.OnResendClick();
            instance = onResendClick;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnNavigate extends OtpEvent {
        // The screen is null when no target screen is given.
        public final String screen;


        /**
         * Behaves the same as OnNavigate(anything, 1): a navigation event with no target screen.
         */
        public OnNavigate() {
            super(null);
            this.screen = null;
        }

        /**
         * Example: OnNavigate("home", 1) still stores null because bit 1 is set, while
         * OnNavigate("home", 0) stores "home".
         */
        public OnNavigate(String screen, int defaultsMask) {
            super(null);
            // Bit 1 of defaultsMask selects the default (null) screen.
            this.screen = (defaultsMask & 1) != 0 ? null : screen;
        }

        /**
         * Two OnNavigate events are equal when their screens are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OtpEvent.OnNavigate)) {
                return false;
            } else {
                OtpEvent.OnNavigate otherEvent = (OtpEvent.OnNavigate) other;
                // areEqual treats two null screens as equal, so all no-target navigation events
                // equal one another.
                return Intrinsics.areEqual(this.screen, otherEvent.screen);
            }
        }

        @Override
        public int hashCode() {
            // The null check is needed, since screen may be null.
            return this.screen == null ? 0 : this.screen.hashCode();
        }

        @Override
        public String toString() {
            return (new StringBuilder("OnNavigate(screen=")).append(this.screen).append(')').toString();
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnContinueClick extends OtpEvent {
        /**
         * Uses the same shared-instance pattern as the other click events, with identity equality.
         */
        public static final OtpEvent.OnContinueClick instance;


        public OnContinueClick() {
            super(null);
        }

        static {
            OtpEvent.OnContinueClick onContinueClick = new OtpEvent.OnContinueClick();
            instance = onContinueClick;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnError extends OtpEvent {
        /**
         * The error payload. Equality is based on this field.
         */
        public final UiComponent uiComponent;

        public OnError(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OtpEvent.OnError)) {
                return false;
            } else {
                OtpEvent.OnError otherEvent = (OtpEvent.OnError) other;
                return Intrinsics.areEqual(this.uiComponent, otherEvent.uiComponent);
            }
        }

        @Override
        public int hashCode() {
            // There is no null check here, unlike OnNavigate, so a null uiComponent makes hashCode
            // throw NullPointerException.
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            return (new StringBuilder("Error(uiComponent=")).append(this.uiComponent).append(')').toString();
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class OnOtpCodeValueChange extends OtpEvent {
        /**
         * The latest code text. Equality follows it, and hashCode throws if it is null.
         */
        public final String value;

        public OnOtpCodeValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OtpEvent.OnOtpCodeValueChange)) {
                return false;
            } else {
                OtpEvent.OnOtpCodeValueChange otherEvent = (OtpEvent.OnOtpCodeValueChange) other;
                // Null-tolerant comparison, so equals does not throw even if either value is null.
                return Intrinsics.areEqual(this.value, otherEvent.value);
            }
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return (new StringBuilder("OnOTPCodeValueChange(value=")).append(this.value).append(')').toString();
        }
    }
}
