/*
 * Defers the password change until the flow is collected. Then changePasswordExecute2 runs inside
 * the flow builder with the three strings and this use case, which carries the repository and user
 * cache.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import app.model2.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Changes the signed-in user's password; the work is done in changePasswordExecute2.
 */
class ChangePasswordUseCase(
    val repository: SettingsRepository,
    val userCache: UserCache,
) {
    /**
     * No check happens here; all three strings are passed through exactly as given.
     */
    fun execute(oldPassword: String, newPassword: String, confirmPassword: String): Flow<Resource<Unit>> = flow {
        changePasswordExecute2(oldPassword, newPassword, confirmPassword, this@ChangePasswordUseCase)
    }
}
