/*
 * Defines the actions the locator map screen can emit. They are an error, back and clear-search
 * clicks, map readiness, a my-location click, search text edits, selection of an ATM entry, and
 * selection of a type. The data-less actions are shared INSTANCE singletons that compare by
 * identity. The others each hold one final value and compare and hash by it, so equal payloads
 * make equal actions. A receiver tells them apart by their concrete subclass.
 */
package app.locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.ATM;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class MapAction {
    /**
     * Error has no field. equals holds for any two Error instances, hashCode is always 0, and
     * toString always prints uiComponent=null.
     */
    @StabilityInferred(parameters = 0)
    public static final class Error extends MapAction {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error) || !Intrinsics.areEqual((Object) null, null)) {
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
            StringBuilder sb = new StringBuilder("Error(uiComponent=");
            sb.append((Object) null);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnBackClick extends MapAction {

        /**
         * No equals override, so compare with INSTANCE; a new OnBackClick is a different object by
         * identity.
         */
        public static final OnBackClick INSTANCE = new OnBackClick();

        public OnBackClick() {
            super(null);
        }
    }

    /**
     * Every subclass's super(null) lands here; the marker argument is ignored.
     */
    public MapAction(DefaultConstructorMarker marker) {
    }

    @StabilityInferred(parameters = 0)
    public static final class OnClearSearch extends MapAction {

        /**
         * The same identity rule as OnBackClick applies to this singleton and to OnMapReady and
         * OnMyLocationClick.
         */
        public static final OnClearSearch INSTANCE = new OnClearSearch();

        public OnClearSearch() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnMapReady extends MapAction {

        public static final OnMapReady INSTANCE = new OnMapReady();

        public OnMapReady() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnMyLocationClick extends MapAction {

        public static final OnMyLocationClick INSTANCE = new OnMyLocationClick();

        public OnMyLocationClick() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnSearchQueryValueChange extends MapAction {

        /**
         * Raw search text. hashCode calls value.hashCode(), so it must be non-null before hashing.
         */
        public final String value;

        public OnSearchQueryValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if ((other instanceof OnSearchQueryValueChange) && Intrinsics.areEqual(this.value, ((OnSearchQueryValueChange) other).value)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("OnSearchQueryValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnSelectedLocationValueChange extends MapAction {

        /**
         * May be null. hashCode returns 0 for a null atm, and equals uses null-safe areEqual, so
         * two actions holding null are equal.
         */
        public final ATM atm;

        public OnSelectedLocationValueChange(ATM atm) {
            super(null);
            this.atm = atm;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSelectedLocationValueChange) || !Intrinsics.areEqual(this.atm, ((OnSelectedLocationValueChange) other).atm)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ATM atm = this.atm;
            if (atm == null) {
                return 0;
            }
            return atm.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is location=, not the field name atm.
            StringBuilder sb = new StringBuilder("OnSelectedLocationValueChange(location=");
            sb.append(this.atm);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnTypeSelected extends MapAction {

        /**
         * Compared and hashed as the raw int, so OnTypeSelected(2).hashCode() is 2; no range check
         * is made here.
         */
        public final int type;

        public OnTypeSelected(int type) {
            super(null);
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnTypeSelected) && this.type == ((OnTypeSelected) other).type;
        }

        @Override
        public int hashCode() {
            return this.type;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("OnTypeSelected(type=");
            sb.append(this.type);
            sb.append(')');
            return sb.toString();
        }
    }

    public MapAction() {
    }
}
