/*
 * Wraps a code, a reference, a scope and a windowValidation flag, together with this instance and
 * its OTP repository, in a block run by a cold flow returned as Object.
 */
package com.a2a.wallet.interactors.use_case.otp.use_case;

import com.a2a.wallet.data_source.otp.OtpRepository;

import kotlinx.coroutines.flow.FlowKt;

public final class ValidateOTP {
    public final OtpRepository otpRepository;

    public ValidateOTP(OtpRepository otpRepository) {
        this.otpRepository = otpRepository;
    }

    /**
     * None of the four arguments is checked here. Each reaches the block unchanged, and each
     * collection runs it again.
     */
    public final Object execute(String code, String reference, String scope, boolean windowValidation) {
        ValidateOTP$execute$2 validateOTP$execute$2 = new ValidateOTP$execute$2(windowValidation,
                code,
                reference,
                scope,
                this,
                null);
        return FlowKt.flow(validateOTP$execute$2);
    }
}
