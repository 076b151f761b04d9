package com.a2a.wallet.interactors.use_case.register.use_case

import com.a2a.wallet.domain.RegisterEntity
import app.model2.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The registration step that the create-password screen runs: uploads the ID images, registers
 * and requests the OTP (SendRegisterRequest).
 */
class RegisterDependencies(
    private val sendRegisterRequest: SendRegisterRequest,
) {
    /**
     * Hands the entity unchanged to SendRegisterRequest.execute and returns that flow as is.
     */
    operator fun invoke(entity: RegisterEntity): Flow<Resource<Any?>> = sendRegisterRequest.execute(entity)
}
