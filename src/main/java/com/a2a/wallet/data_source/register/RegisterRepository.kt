/*
 * Declares the suspending registration calls: submit a registration, register a merchant, upload
 * an image by path, and validate a mobile number in two ways, each answering with a BaseResponse.
 */
package com.a2a.wallet.data_source.register

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.register.dto.UploadImageResponse
import com.a2a.wallet.data_source.register.dto.ValidateRegisterResponse
import com.a2a.wallet.domain.RegisterEntity
import com.a2a.wallet.domain.ValidateRegistration

interface RegisterRepository {
    suspend fun register(registerEntity: RegisterEntity): BaseResponse<ValidateRegisterResponse?>
    suspend fun registerMerchant(request: RegisterEntity): BaseResponse<Nothing>
    suspend fun uploadImage(path: String): BaseResponse<UploadImageResponse>
    /**
     * This overload takes a full registration object, while the next one takes only the number.
     */
    suspend fun validateMobileNumber(validateRegistration: ValidateRegistration): BaseResponse<Nothing>
    suspend fun validateMobileNumber(mobileNumber: String): BaseResponse<Nothing>
}
