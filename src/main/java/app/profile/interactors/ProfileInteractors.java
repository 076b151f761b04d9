/*
 * Wraps the single UpdateUserProfile use case as a value object, and derives equality, hash code
 * and text form from that one field.
 */
package app.profile.interactors;

import com.a2a.wallet.interactors.use_case.profile.use_case.UpdateUserProfile;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
public final class ProfileInteractors {
    public final UpdateUserProfile updateUserProfile;

    public ProfileInteractors(UpdateUserProfile updateUserProfile) {
        this.updateUserProfile = updateUserProfile;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two holders are equal when their use cases are equal under Intrinsics.areEqual, which
        // also treats two nulls as equal.
        return (obj instanceof ProfileInteractors) && Intrinsics.areEqual(this.updateUserProfile, ((ProfileInteractors) obj).updateUserProfile);
    }

    public int hashCode() {
        // Unlike equals, this dereferences the field, so a holder built with null throws
        // NullPointerException here.
        return this.updateUserProfile.hashCode();
    }

    public String toString() {
        StringBuilder m = ColumnLayoutHelpers.startBuilder("ProfileInteractors(updateUserProfile=");
        m.append(this.updateUserProfile);
        m.append(')');
        return m.toString();
    }
}
