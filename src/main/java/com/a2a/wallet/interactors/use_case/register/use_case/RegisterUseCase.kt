package com.a2a.wallet.interactors.use_case.register.use_case

import com.a2a.wallet.data_source.cash.dto.UserProvider
import com.a2a.wallet.data_source.register.RegisterRepository
import com.a2a.wallet.domain.RegisterEntity
import app.model2.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends one registration, to the merchant endpoint when the user registers as a merchant
 * (ValidateRegisterExecute).
 */
class RegisterUseCase(
    val registerRepository: RegisterRepository,
) {
    /**
     * UserProvider.isMerchant is read when the flow is collected, not when execute is called, and
     * each collection sends again.
     */
    fun execute(entity: RegisterEntity): Flow<Resource<Any?>> = flow {
        ValidateRegisterExecute(UserProvider.isMerchant, this@RegisterUseCase, entity)(this)
    }
}
