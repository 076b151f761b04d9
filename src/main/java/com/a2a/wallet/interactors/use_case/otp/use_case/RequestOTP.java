/*
 * Wraps a block holding a scope string, a Boolean wantReference and this instance, with its OTP
 * repository and user cache, in a cold flow returned as Object.
 */
package com.a2a.wallet.interactors.use_case.otp.use_case;

import com.a2a.wallet.data_source.otp.OtpRepository;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;

import kotlinx.coroutines.flow.FlowKt;

public final class RequestOTP {
    public final OtpRepository otpRepository;
    public final UserCache userCache;

    public RequestOTP(OtpRepository otpRepository, UserCache userCache) {
        this.otpRepository = otpRepository;
        this.userCache = userCache;
    }

    /**
     * wantReference is a boxed Boolean, so null can reach the block. Neither it nor scope is
     * checked here.
     */
    public final Object execute(String scope, Boolean wantReference) {
        RequestOTP$execute$2 requestOTP$execute$2 = new RequestOTP$execute$2(wantReference,
                scope,
                this,
                null);
        return FlowKt.flow(requestOTP$execute$2);
    }
}
