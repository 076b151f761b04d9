/*
 * Groups a RegisterDependencies and a RegistrationNumberValidator into one value object with final
 * fields. equals compares both fields through Intrinsics.areEqual, hashCode combines their hashes,
 * and toString prints both. Two instances are therefore equal when both their dependencies are
 * equal.
 */
package app.register2;

import kotlin.jvm.internal.Intrinsics;

import com.a2a.wallet.interactors.use_case.register.use_case.RegisterDependencies;

import validation.RegistrationNumberValidator;

public final class RegisterInteractors {
    public final RegisterDependencies sendRegisterRequest;
    public final RegistrationNumberValidator validateRegistrationNumber;

    /**
     * Neither argument is null-checked; equals accepts nulls, but hashCode dereferences both, so
     * they must be non-null wherever the object is hashed.
     */
    public RegisterInteractors(RegisterDependencies sendRegisterRequest,
                               RegistrationNumberValidator validateRegistrationNumber) {
        this.sendRegisterRequest = sendRegisterRequest;
        this.validateRegistrationNumber = validateRegistrationNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterInteractors)) {
            return false;
        }
        RegisterInteractors other = (RegisterInteractors) o;
        if (!Intrinsics.areEqual(sendRegisterRequest, other.sendRegisterRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(validateRegistrationNumber, other.validateRegistrationNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31*h1 + h2; for example, hashes 2 and 5 give 31*2 + 5 = 67.
        int result = sendRegisterRequest.hashCode() * 31;
        return validateRegistrationNumber.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RegisterInteractors(sendRegisterRequest=" + sendRegisterRequest
                + ", validateRegistrationNumber=" + validateRegistrationNumber + ')';
    }
}
