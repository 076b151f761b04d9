/*
 * Lists the events of the terms-and-conditions screen: an accept action held as a shared instance,
 * and an Error type that carries no data.
 */
package app.terms.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public abstract class TermsAndConditionsEvent {

    // Carries no component; it is always reported as null
    @StabilityInferred(parameters = 0)
    public static final class Error extends TermsAndConditionsEvent {

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            // Every Error compares equal to every other Error, since the component on both sides
            // is the fixed null.
            Objects.requireNonNull((Error) obj);
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A constant hash keeps hashCode consistent with the always-true equals.
            return 0;
        }

        public String toString() {
            return "Error(uiComponent=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnAcceptTerms extends TermsAndConditionsEvent {
        /**
         * The single shared accept event. Without an equals override, only this object matches
         * itself.
         */
        public static final OnAcceptTerms INSTANCE = new OnAcceptTerms();

        public OnAcceptTerms() {
            super(null);
        }
    }

    public TermsAndConditionsEvent() {
    }

    public TermsAndConditionsEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
