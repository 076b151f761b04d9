/*
 * Carries out the registration calls by wrapping each payload with requestFactory.createNewRequest
 * under a Service tag and posting the result through the shared httpClient. The reply body is then
 * decoded into the declared BaseResponse type. Every call except uploadImage follows this
 * build-then-post order. uploadImage hands the file path to the multipart upload helper instead.
 * No state is kept beyond the two injected dependencies.
 */
package com.a2a.wallet.data_source.register

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.data_source.common.dto.MobileNumberRequest
import com.a2a.wallet.data_source.common.multiPart.uploadMutliPartFile
import com.a2a.wallet.data_source.register.dto.UploadImageResponse
import com.a2a.wallet.data_source.register.dto.ValidateRegisterResponse
import com.a2a.wallet.domain.RegisterEntity
import com.a2a.wallet.domain.ValidateRegistration
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class RegisterRepositoryImpl(
    private val httpClient: HttpClient,
    private val requestFactory: RequestFactory
) : RegisterRepository {
    /**
     * The type argument is nullable, so the decoded payload may be null.
     */
    override suspend fun register(registerEntity: RegisterEntity): BaseResponse<ValidateRegisterResponse?> {
        val result = requestFactory.createNewRequest(
            body =
            registerEntity,
            service = Service.Registration
        )
        return httpClient.post { setBody(result) }.body()
    }

    /**
     * Posts under Service.Registration, the same tag register uses, so only the body type
     * separates the two requests.
     */
    override suspend fun validateMobileNumber(validateRegistration: ValidateRegistration): BaseResponse<Nothing> {
        val result = requestFactory.createNewRequest(
            body =
            validateRegistration,
            service = Service.Registration
        )
        return httpClient.post { setBody(result) }.body<BaseResponse<Nothing>>()
    }

    /**
     * Wraps the bare number in MobileNumberRequest and tags the request
     * Service.ValidateMobileNumber instead.
     */
    override suspend fun validateMobileNumber(mobileNumber: String): BaseResponse<Nothing> {
        val result = requestFactory.createNewRequest(
            body =
            MobileNumberRequest(mobileNumber),
            service = Service.ValidateMobileNumber
        )
        return httpClient.post { setBody(result) }.body<BaseResponse<Nothing>>()
    }

    /**
     * Skips requestFactory, so the file at path is sent as a multipart part keyed image.
     */
    override suspend fun uploadImage(path: String): BaseResponse<UploadImageResponse> =
        uploadMutliPartFile(path = path, key = "image")

    /**
     * Same build-then-post flow as register, but it is tagged Service.RegisterationMerchant and
     * decoded with a Nothing payload type.
     */
    override suspend fun registerMerchant(request: RegisterEntity): BaseResponse<Nothing> {
        val result = requestFactory.createNewRequest(
            body =
            request,
            service = Service.RegisterationMerchant
        )
        return httpClient.post { setBody(result) }.body<BaseResponse<Nothing>>()
    }
}
