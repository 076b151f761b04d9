/*
 * Models the inputs an OTP reference-entry screen can send: confirm, pick a service denomination,
 * reference-number change, navigation with an optional target, an error to show, and retry.
 * OnConfirm and OnRetry carry no data, do not override equals and expose a shared INSTANCE.
 * OnServiceSelected, OnNavigate and ShowError compare and hash by their single field.
 * OnReferenceNumberValueChange stores nothing, so all its instances are equal and hash to 0.
 */
package app.otp.input;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.OTPServiceDenominationItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.NavigationRequest;
import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class OtpEvent {

    /**
     * The marker is never read, and subclasses pass null, so this constructor acts like the
     * no-argument one.
     */
    public OtpEvent(DefaultConstructorMarker marker) {
    }

    public OtpEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class OnConfirm extends OtpEvent {
        /**
         * Shared confirm instance. Equality is identity because equals is not overridden, so only
         * this very object equals INSTANCE.
         */
        @org.jetbrains.annotations.NotNull()
        public static final OtpEvent.OnConfirm INSTANCE = new OtpEvent.OnConfirm();

        public OnConfirm() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnServiceSelected extends OtpEvent {
        @org.jetbrains.annotations.NotNull()
        public final OTPServiceDenominationItem service;

        /**
         * No null check, yet hashCode dereferences service, so a null service throws only when the
         * event is hashed.
         */
        public OnServiceSelected(OTPServiceDenominationItem service) {
            super(null);
            this.service = service;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtpEvent.OnServiceSelected)) {
                return false;
            }
            OtpEvent.OnServiceSelected that = (OtpEvent.OnServiceSelected) other;
            if (!Intrinsics.areEqual(service, that.service)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return service.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.newBuilder("OnServiceSelected(service=").append(service).append(')').toString();
        }
    }

    /**
     * This class declares no fields and no constructor, so it is built through the implicit
     * constructor that calls OtpEvent().
     */
    @StabilityInferred(parameters = 0)
    public static final class OnReferenceNumberValueChange extends OtpEvent {

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtpEvent.OnReferenceNumberValueChange)) {
                return false;
            }
            // Compares null with null, which is always true, so this branch never returns false
            // and any two instances are equal.
            if (!Intrinsics.areEqual((Object) null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The value is always null, so every instance hashes to 0, consistent with equals.
            return 0;
        }

        @Override
        public String toString() {
            // The text is fixed because there is no stored value to print.
            return "OnReferenceNumberValueChange(value=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends OtpEvent {
        @org.jetbrains.annotations.Nullable()
        public final NavigationRequest screen;

        public OnNavigate() {
            // Delegates with a null screen, which hashCode maps to 0 and toString prints as
            // screen=null.
            this(null);
        }

        public OnNavigate(NavigationRequest screen) {
            super(null);
            this.screen = screen;
        }

        /**
         * Two OnNavigate instances are equal when their screens are, so all built with the
         * no-argument constructor (screen null) are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtpEvent.OnNavigate)) {
                return false;
            }
            OtpEvent.OnNavigate that = (OtpEvent.OnNavigate) other;
            if (!Intrinsics.areEqual(screen, that.screen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The null screen case returns 0, so every null-screen event shares a hash code,
            // consistent with their being equal.
            NavigationRequest current = screen;
            return current == null ? 0 : current.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.newBuilder("OnNavigate(screen=").append(screen).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShowError extends OtpEvent {
        @org.jetbrains.annotations.NotNull()
        public final UiComponent uiComponent;

        public ShowError(UiComponent uiComponent) {
            super(null);
            // This is the one variant here that rejects a null argument up front, so hashCode
            // never meets a null uiComponent.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtpEvent.ShowError)) {
                return false;
            }
            OtpEvent.ShowError that = (OtpEvent.ShowError) other;
            if (!Intrinsics.areEqual(uiComponent, that.uiComponent)) {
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
            // The text begins with "Error(" rather than the class name, so logs show ShowError as
            // Error(uiComponent=...).
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("Error(uiComponent="),
                    uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnRetry extends OtpEvent {
        @org.jetbrains.annotations.NotNull()
        public static final OtpEvent.OnRetry INSTANCE = new OtpEvent.OnRetry();

        public OnRetry() {
            super(null);
        }
    }
}
