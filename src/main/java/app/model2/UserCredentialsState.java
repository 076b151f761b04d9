/*
 * Holds four independent yes/no flags about whether a password or a PIN must be changed or
 * created, with value equality over all four. copy$default builds a new state from an existing
 * one. It takes each flag either from its argument or from the old state, according to a bit mask.
 */
package app.model2;

import java.util.Objects;

public final class UserCredentialsState {
    public final boolean shouldChangePassword;
    public final boolean shouldCreatePassword;
    public final boolean shouldChangePin;
    public final boolean shouldCreatePin;

    public static UserCredentialsState copy$default(UserCredentialsState state, boolean shouldChangePassword, boolean shouldCreatePassword, boolean shouldChangePin, boolean shouldCreatePin, int mask) {
        // Bits 0 to 3 (1, 2, 4, 8) keep shouldChangePassword, shouldCreatePassword,
        // shouldChangePin and shouldCreatePin from state. For example, mask 14 takes only
        // shouldChangePassword from the argument and copies the other three.
        boolean changePassword = (mask & 1) != 0 ? state.shouldChangePassword : shouldChangePassword;
        boolean createPassword = (mask & 2) != 0 ? state.shouldCreatePassword : shouldCreatePassword;
        boolean changePin = (mask & 4) != 0 ? state.shouldChangePin : shouldChangePin;
        boolean createPin = (mask & 8) != 0 ? state.shouldCreatePin : shouldCreatePin;
        // With mask 0 the state's fields are never read above, so this is the check that rejects a
        // null state in that case. With any bit set, the field access would already have thrown.
        Objects.requireNonNull(state);
        return new UserCredentialsState(changePassword, createPassword, changePin, createPin);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCredentialsState)) {
            return false;
        }
        UserCredentialsState state = (UserCredentialsState) obj;
        return this.shouldChangePassword == state.shouldChangePassword && this.shouldCreatePassword == state.shouldCreatePassword && this.shouldChangePin == state.shouldChangePin && this.shouldCreatePin == state.shouldCreatePin;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 in a 31-based fold. For example, all four true gives
        // ((1*31+1)*31+1)*31+1 = 30784.
        int result = (this.shouldChangePassword ? 1 : 0) * 31;
        result = (result + (this.shouldCreatePassword ? 1 : 0)) * 31;
        result = (result + (this.shouldChangePin ? 1 : 0)) * 31;
        return result + (this.shouldCreatePin ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("UserCredentialsState(shouldChangePassword=");
        builder.append(this.shouldChangePassword);
        builder.append(", shouldCreatePassword=");
        builder.append(this.shouldCreatePassword);
        builder.append(", shouldChangePin=");
        builder.append(this.shouldChangePin);
        builder.append(", shouldCreatePin=");
        builder.append(this.shouldCreatePin);
        builder.append(')');
        return builder.toString();
    }

    public UserCredentialsState(boolean shouldChangePassword, boolean shouldCreatePassword, boolean shouldChangePin, boolean shouldCreatePin) {
        // Plain assignment with no checks; every combination of the four flags is accepted.
        this.shouldChangePassword = shouldChangePassword;
        this.shouldCreatePassword = shouldCreatePassword;
        this.shouldChangePin = shouldChangePin;
        this.shouldCreatePin = shouldCreatePin;
    }
}
