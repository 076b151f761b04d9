/*
 * Models a logout request as two value cases, Logout and Logout2, under an abstract base. Each
 * case stores a delay and passes the same number up as baseDelay, so getDelay and baseDelay always
 * agree. Equality and hash rest on the delay and the concrete class. Two states are therefore
 * equal only when they are the same case with the same delay.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LogoutState {
    /**
     * Set once by the base constructor. Each case passes its own resolved delay here, so this
     * field never differs from that case's delay.
     */
    public final int baseDelay;

    public abstract int getDelay();

    public static final class Logout extends LogoutState {
        public final int delay;

        public Logout() {
            // Mask 1 sets bit 0, so delay becomes 0. A set bit ignores the argument: new Logout(7,
            // 1) would also end with delay 0.
            this(0, 1);
        }

        // Bit 0 of mask selects the default delay of 0.
        public Logout(int delay, int mask) {
            // The default is resolved before the super call, so baseDelay and delay receive the
            // same value.
            super((mask & 1) != 0 ? 0 : delay, null);
            this.delay = (mask & 1) != 0 ? 0 : delay;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Logout) && this.delay == ((Logout) obj).delay;
        }

        @Override
        public int hashCode() {
            // The delay itself is the hash, so Logout(3) and Logout2(3) share hash 3 even though
            // equals keeps them apart by class.
            return this.delay;
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("Logout(delay=");
            builder.append(this.delay);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int getDelay() {
            return this.delay;
        }
    }

    /**
     * Same shape as Logout, a delay in seconds defaulting to 0; a Logout2 never equals a Logout.
     */
    public static final class Logout2 extends LogoutState {
        public final int delay;

        public Logout2() {
            this(0, 1);
        }

        // Bit 0 of mask selects the default delay of 0.
        public Logout2(int delay, int mask) {
            super((mask & 1) != 0 ? 0 : delay, null);
            this.delay = (mask & 1) != 0 ? 0 : delay;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Logout2) && this.delay == ((Logout2) obj).delay;
        }

        @Override
        public int hashCode() {
            return this.delay;
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("Logout2(delay=");
            builder.append(this.delay);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int getDelay() {
            return this.delay;
        }
    }

    public LogoutState(int baseDelay, DefaultConstructorMarker marker) {
        this.baseDelay = baseDelay;
    }
}
