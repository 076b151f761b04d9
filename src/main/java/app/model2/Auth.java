/*
 * Immutable value pairing a PIN string with a biometric flag. Equality, hashing and the text form
 * all use exactly these two fields, so two instances with the same PIN and flag are
 * interchangeable as map keys.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Auth {

    private final String pin;
    private final boolean biometric;

    public Auth(String pin, boolean biometric) {
        this.pin = pin;
        this.biometric = biometric;
    }

    public final boolean isBiometric() {
        return biometric;
    }

    public final String getPin() {
        return pin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Auth)) return false;
        Auth that = (Auth) other;
        return Intrinsics.areEqual(this.pin, that.pin) && this.biometric == that.biometric;
    }

    @Override
    public int hashCode() {
        // A null PIN hashes as 0, which matches equals, where Intrinsics.areEqual treats two null
        // PINs as equal.
        int pinHash = pin == null ? 0 : pin.hashCode();
        int result = pinHash * 31;
        return result + (biometric ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AuthenticationIntent(pin=" + pin + ", biometric=" + biometric + ')';
    }
}
