/*
 * Models navigation outcomes as a set of subclasses. Idle and Done are shared singletons,
 * OnNavigate carries an optional NavigationRequest, and Error has no fields. Idle and Done use
 * Object identity for equality, while OnNavigate compares its request and every Error equals every
 * other.
 */
package ui.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.NavigationRequest;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class NavEvent {

    /**
     * The marker argument is ignored; subclasses pass null to reach this constructor.
     */
    public NavEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public NavEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class Idle extends NavEvent {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends NavEvent {

        /**
         * The screen is null when built with the no-argument constructor; such OnNavigate objects
         * compare equal and hash to 0.
         */
        public final NavigationRequest screen;

        /**
         * Delegates with a null screen, giving the case that the field's comment describes.
         */
        public OnNavigate() {
            this(null);
        }

        /**
         * Stores the request without a null check, so null is accepted here too.
         */
        public OnNavigate(NavigationRequest screen) {
            super(null);
            this.screen = screen;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNavigate)) {
                return false;
            }

            OnNavigate onNavigate = (OnNavigate) obj;
            // Compares screens null-safely, so two OnNavigate objects with equal requests, or with
            // both requests null, are equal.
            if (!Intrinsics.areEqual(this.screen, onNavigate.screen))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            NavigationRequest navigationRequest = this.screen;
            if (navigationRequest == null) {
                return 0;
            }
            return navigationRequest.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder startBuilder = ColumnLayoutHelpers.startBuilder("OnNavigate(screen=");
            startBuilder.append(this.screen);
            startBuilder.append(')');
            return startBuilder.toString();
        }
    }

    /**
     * Has no declared constructor, so each instance is made through NavEvent's no-argument
     * constructor.
     */
    @StabilityInferred(parameters = 0)
    public static final class Error extends NavEvent {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Objects.requireNonNull((Error) obj);
            // This compares null with null, which is always equal, so the method returns true for
            // any Error argument.
            if (!Intrinsics.areEqual((Object) null, null))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // All Error instances compare equal, so they share one hash code.
            return 0;
        }

        @Override
        public String toString() {
            // Every Error prints the same fixed text.
            return "Error(uiComponent=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Done extends NavEvent {
        /**
         * Done, like Idle, relies on identity equality, so an extra instance made through its
         * public constructor is not equal to INSTANCE.
         */
        public static final Done INSTANCE = new Done();

        public Done() {
            super(null);
        }
    }
}
