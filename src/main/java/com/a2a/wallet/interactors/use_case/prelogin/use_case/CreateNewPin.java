/*
 * Holds a forgot-password repository and a user cache. It returns the Flow of Resource of Unit
 * that CreateNewPinExecute2Kt.execute builds from this instance and the two PIN strings.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case;

import com.a2a.wallet.data_source.prelogin.forgot_password.ForgotPasswordRepository;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import app.model2.Resource;
import kotlin.Unit;

public final class CreateNewPin {
    public final ForgotPasswordRepository forgotPasswordRepository;
    public final UserCache userCache;

    public CreateNewPin(
            ForgotPasswordRepository forgetPasswordRepository,
            UserCache userCache) {
        // The label forgetPasswordRepository matches the parameter, not the field
        // forgotPasswordRepository, so a null failure names the parameter.
        Intrinsics.checkNotNullParameter(forgetPasswordRepository, "forgetPasswordRepository");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        this.forgotPasswordRepository = forgetPasswordRepository;
        this.userCache = userCache;
    }

    /**
     * Neither PIN is checked or compared here; both are forwarded in the order new, then confirm.
     */
    public final Flow<Resource<Unit>> execute(String newPIN, String confirmPIN) {
        return CreateNewPinExecute2Kt.execute(this, newPIN, confirmPIN);
    }
}
