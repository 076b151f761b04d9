/*
 * Turns the user cache's stream into a flow of users, dropping null values so collectors only see
 * a present user.
 */
package com.a2a.wallet.interactors.use_case.cache.profile

import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.domain.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoggedInUser(
    private val cache: UserCache
) {
    fun execute(): Flow<User> = flow {
        cache.getUser().collect { user ->
            if(user!=null){
                emit(user)
            }
        }
    }
}
