/*
 * Immutable request holding a required route, an optional popUpTo route and an inclusive flag,
 * with value equality over all three. The shorter constructors fill in defaults through the mask
 * constructor.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
public final class NavigationRequest {
    public final String route;

    public final String popUpTo;

    public final boolean inclusive;

    public NavigationRequest(String route, String popUpTo, boolean inclusive) {
        // A null route throws here, so route is never null and hashCode can call route.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(route, "route");
        this.route = route;
        this.popUpTo = popUpTo;
        this.inclusive = inclusive;
    }

    // popUpTo is null and inclusive false (mask 6).
    public NavigationRequest(String route) {
        this(route, null, false, 6);
    }

    // inclusive is false (mask 4).
    public NavigationRequest(String route, String popUpTo) {
        this(route, popUpTo, false, 4);
    }

    /**
     * Bit 0x2 forces popUpTo to null and bit 0x4 forces inclusive to false. Bit 0x1 is not read,
     * so route is always used as passed; for example mask 6 turns ("home", "x", true) into
     * ("home", null, false).
     */
    public NavigationRequest(String route, String popUpTo, boolean inclusive, int mask) {
        this(route,
                (mask & 0x2) != 0 ? null : popUpTo,
                (mask & 0x4) != 0 ? false : inclusive);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof NavigationRequest)) return false;
        NavigationRequest r = (NavigationRequest) that;
        return Intrinsics.areEqual(route, r.route)
                && Intrinsics.areEqual(popUpTo, r.popUpTo)
                && inclusive == r.inclusive;
    }

    @Override
    public int hashCode() {
        int result = route.hashCode();
        // A null popUpTo hashes as 0, which matches equals, where two nulls compare equal.
        result = 31 * result + (popUpTo == null ? 0 : popUpTo.hashCode());
        result = 31 * result + (inclusive ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder s = ColumnLayoutHelpers.startBuilder("NavigationIntent(route=");
        s.append(route);
        s.append(", popUpTo=");
        s.append(popUpTo);
        s.append(", inclusive=");
        s.append(inclusive);
        s.append(')');
        return s.toString();
    }
}
