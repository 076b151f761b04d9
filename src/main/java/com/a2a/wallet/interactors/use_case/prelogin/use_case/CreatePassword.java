package com.a2a.wallet.interactors.use_case.prelogin.use_case;

import com.a2a.wallet.data_source.prelogin.forgot_password.ForgotPasswordRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Use case for setting a new password through the forgot-password repository.
 */
public final class CreatePassword {
    public final ForgotPasswordRepository forgotPasswordRepository;

    public CreatePassword(ForgotPasswordRepository forgotPasswordRepository) {
        Intrinsics.checkNotNullParameter(forgotPasswordRepository, "forgotPasswordRepository");
        this.forgotPasswordRepository = forgotPasswordRepository;
    }

    /**
     * The block takes this instance and remember before the two passwords, so its argument order
     * differs from these parameters.
     */
    public final Object execute(String newPassword, String confirmNewPassword, boolean remember) {
        CreatePassword$execute$2 createPassword$execute$2 = new CreatePassword$execute$2(this,
                remember,
                newPassword,
                confirmNewPassword,
                null);
        return FlowKt.flow(createPassword$execute$2);
    }
}
