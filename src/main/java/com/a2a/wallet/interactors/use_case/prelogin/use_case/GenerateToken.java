/*
 * Holds a UserPersist and a SplashRepository. It returns the Flow of Resource of Unit that
 * GenerateTokenExecute2Kt.generateTokenExecute2 builds from this instance alone.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case;

import com.a2a.wallet.data_source.persist.UserPersist;
import com.a2a.wallet.data_source.prelogin.splash.SplashRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import app.model2.Resource;
import kotlin.Unit;

public final class GenerateToken {
    public final UserPersist userPersist;
    public final SplashRepository splashRepository;

    public GenerateToken(UserPersist userPersist, SplashRepository splashRepository) {
        // Both dependencies are checked before assignment, so construction fails on a null
        // argument.
        Intrinsics.checkNotNullParameter(userPersist, "userPersist");
        Intrinsics.checkNotNullParameter(splashRepository, "splashRepository");
        this.userPersist = userPersist;
        this.splashRepository = splashRepository;
    }

    /**
     * The method takes no arguments, so every input reaches the delegate through this instance's
     * two fields.
     */
    public final Flow<Resource<Unit>> execute() {
        return GenerateTokenExecute2Kt.generateTokenExecute2(this);
    }
}
