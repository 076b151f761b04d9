/*
 * Holds only a forgot-password repository. It returns the Flow of Resource of Unit that
 * CreatePasswordExecute2Kt.execute builds from this instance, the remember flag and the two
 * password strings.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case;

import com.a2a.wallet.data_source.prelogin.forgot_password.ForgotPasswordRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import app.model2.Resource;
import kotlin.Unit;

public final class CreatePassword {
    public final ForgotPasswordRepository forgotPasswordRepository;

    public CreatePassword(ForgotPasswordRepository forgotPasswordRepository) {
        Intrinsics.checkNotNullParameter(forgotPasswordRepository, "forgotPasswordRepository");
        this.forgotPasswordRepository = forgotPasswordRepository;
    }

    public final Flow<Resource<Unit>> execute(String newPassword, String confirmNewPassword, boolean remember) {
        // The delegate takes remember before the passwords, unlike this method. Swapping the two
        // strings would still compile, so their order must be kept by hand.
        return CreatePasswordExecute2Kt.execute(this, remember, newPassword, confirmNewPassword);
    }
}
