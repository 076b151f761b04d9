/*
 * Result wrapper with three outcomes, each its own subclass. Loading carries a progress state;
 * Success carries optional data, an optional OTP intent and a session-timeout flag; Failure
 * carries a UI component plus success and session-timeout flags. Each subclass has value equality
 * over its own fields. Its shorter constructors pick defaults through a mask constructor, in which
 * a set bit replaces the matching argument with its default. The type parameter T only types
 * Success.data.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<T> {
    /**
     * The marker parameter is ignored; each subclass calls this form with null.
     */
    public Resource(DefaultConstructorMarker marker) {}

    public Resource() {}

    /* -------------------- Loading -------------------- */
    public static final class Loading<T> extends Resource<T> {
        public final ProgressBarState progressBarState;

        // Bit 0 of mask selects the default ProgressBarState.Idle.INSTANCE
        public Loading(ProgressBarState progressBarState, int mask) {
            this((mask & 0x1) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState);
        }

        public Loading(ProgressBarState progressBarState) {
            super(null);
            // A null state is rejected here, so hashCode below can call
            // progressBarState.hashCode() without a check.
            Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
            this.progressBarState = progressBarState;
        }

        public Loading() {
            this(null, 1); // defaults to ProgressBarState.Idle.INSTANCE
        }

        /**
         * Same value as progressBarState; callers read it as progress.
         */
        public final ProgressBarState getProgress() {
            return progressBarState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Loading)) return false;
            // Only progressBarState is compared. Because T is erased at runtime, Loading objects
            // with different type arguments but the same state are equal.
            Loading<?> that = (Loading<?>) other;
            return Intrinsics.areEqual(this.progressBarState, that.progressBarState);
        }

        @Override
        public int hashCode() {
            return progressBarState.hashCode();
        }

        @Override
        public String toString() {
            return "Loading(progressBarState=" + progressBarState + ")";
        }
    }

    /* -------------------- Data -------------------- */
    public static final class Success<T> extends Resource<T> {
        public final T data;
        public final OtpIntent otpIntent;
        /**
         * Callers read this flag through the three alias getters below.
         */
        public final boolean isSessionTimeOut;

        // Mask bits select defaults: data=null, otpIntent=null, isSessionTimeOut=false
        public Success(T data, OtpIntent otpIntent, boolean isSessionTimeOut, int mask) {
            super(null);
            this.data = (mask & 0x1) != 0 ? null : data;
            this.otpIntent = (mask & 0x2) != 0 ? null : otpIntent;
            this.isSessionTimeOut = (mask & 0x4) != 0 ? false : isSessionTimeOut;
        }

        public Success(T data, OtpIntent otpIntent, boolean isSessionTimeOut) {
            this(data, otpIntent, isSessionTimeOut, 0);
        }

        // Only data given; otpIntent and isSessionTimeOut take their defaults (mask 6).
        public Success(T data) {
            this(data, null, false, 6);
        }

        // All defaults
        public Success() {
            this(null, null, false, 7);
        }

        /**
         * navigateHome, shouldNavigateHome and redirect are the names callers read
         * isSessionTimeOut by: when true the session is over and the caller goes back home.
         */
        public final boolean getNavigateHome() {
            return isSessionTimeOut;
        }

        public final boolean getShouldNavigateHome() {
            return isSessionTimeOut;
        }

        public final boolean getRedirect() {
            return isSessionTimeOut;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success<?> that = (Success<?>) other;
            return Intrinsics.areEqual(this.data, that.data)
                    && Intrinsics.areEqual(this.otpIntent, that.otpIntent)
                    && this.isSessionTimeOut == that.isSessionTimeOut;
        }

        @Override
        public int hashCode() {
            // A null data and a null otpIntent each hash as 0, consistent with equals, where two
            // nulls compare equal.
            int result = (data == null ? 0 : data.hashCode());
            result = result * 31 + (otpIntent == null ? 0 : otpIntent.hashCode());
            result = result * 31 + (isSessionTimeOut ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Data(data=" + data + ", otpIntent=" + otpIntent + ", isSessionTimeOut=" + isSessionTimeOut + ")";
        }
    }

    /* -------------------- Failure -------------------- */
    public static final class Failure<T> extends Resource<T> {
        public final UiComponent uiComponent;
        public final boolean isSuccess;
        public final boolean isSessionTimeOut;

        // Mask bits select defaults: isSuccess=false (bit 1), isSessionTimeOut=false (bit 2)
        public Failure(UiComponent uiComponent, boolean isSuccess, boolean isSessionTimeOut, int mask) {
            super(null);
            this.uiComponent = uiComponent;
            this.isSuccess = (mask & 0x2) != 0 ? false : isSuccess;
            this.isSessionTimeOut = (mask & 0x4) != 0 ? false : isSessionTimeOut;
        }

        /**
         * Mask 0 keeps all three arguments as given.
         */
        public Failure(UiComponent uiComponent, boolean isSuccess, boolean isSessionTimeOut) {
            this(uiComponent, isSuccess, isSessionTimeOut, 0);
        }

        // isSessionTimeOut takes its default (mask 4).
        public Failure(UiComponent uiComponent, boolean isSuccess) {
            this(uiComponent, isSuccess, false, 4);
        }

        // isSuccess and isSessionTimeOut take their defaults (mask 6).
        public Failure(UiComponent uiComponent) {
            this(uiComponent, false, false, 6);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            Failure<?> that = (Failure<?>) other;
            return Intrinsics.areEqual(this.uiComponent, that.uiComponent)
                    && this.isSuccess == that.isSuccess
                    && this.isSessionTimeOut == that.isSessionTimeOut;
        }

        @Override
        public int hashCode() {
            // Combines uiComponent's hash with the two flags in field order, over the same fields
            // that equals compares.
            int result = uiComponent.hashCode();
            result = result * 31 + (isSuccess ? 1 : 0);
            result = result * 31 + (isSessionTimeOut ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Response(uiComponent=" + uiComponent + ", isSuccess=" + isSuccess + ", isSessionTimeOut=" + isSessionTimeOut + ")";
        }
    }
}
