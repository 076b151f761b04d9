package com.a2a.wallet.interactors.use_case.prelogin.use_case;

import com.a2a.wallet.data_source.persist.UserPersist;
import com.a2a.wallet.data_source.prelogin.splash.SplashRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Use case for generating a token. It uses the user persistence store and the splash repository.
 */
public final class GenerateToken {
    public final UserPersist userPersist;
    public final SplashRepository splashRepository;

    public GenerateToken(UserPersist userPersist, SplashRepository splashRepository) {
        Intrinsics.checkNotNullParameter(userPersist, "userPersist");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        this.userPersist = userPersist;
        this.splashRepository = splashRepository;
    }

    /**
     * Takes no arguments. Both collaborators are reached through this instance.
     */
    public final Object execute() {
        GenerateToken$execute$2 generateToken$execute$2 = new GenerateToken$execute$2(this, null);
        return FlowKt.flow(generateToken$execute$2);
    }
}
