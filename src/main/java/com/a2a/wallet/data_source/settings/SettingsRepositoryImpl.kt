/*
 * Sends each settings operation as an HTTP POST through the injected client, then decodes the
 * reply into a BaseResponse. Each method wraps its DTO with the request factory and a Service
 * value. The methods share no state beyond the client and factory, and they can be called in any
 * order. None of the post blocks sets an address, so requests go to whatever the client is
 * configured with.
 */
package com.a2a.wallet.data_source.settings

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.data_source.settings.dto.AllowNotificationRequest
import com.a2a.wallet.data_source.settings.dto.ChangePasswordRequest
import com.a2a.wallet.data_source.settings.dto.ChangePinCodeRequest
import com.a2a.wallet.data_source.settings.dto.EnableBiometricRequest
import com.a2a.wallet.data_source.settings.dto.LockupRequest
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class SettingsRepositoryImpl(
    private val httpClient: HttpClient,
    private val requestFactory: RequestFactory,
) : SettingsRepository {
    /**
     * The reply type comes from the declared return type, so body() decodes into BaseResponse with
     * Nothing as the payload type.
     */
    override suspend fun allowNotification(request: AllowNotificationRequest): BaseResponse<Nothing> {
        return httpClient.post {
            // The DTO is not posted bare: createNewRequest combines it with the Service value,
            // which differs for each of these calls.
            setBody(requestFactory.createNewRequest(
                body = request,
                service = Service.AllowNotification,
            ),
        ) }.body()
    }

    override suspend fun changePassword(request: ChangePasswordRequest): BaseResponse<Nothing> {
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = request,
                service = Service.ChangePassword,
            ),
        ) }.body()
    }

    override suspend fun changePinCode(request: ChangePinCodeRequest): BaseResponse<Nothing> {
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = request,
                service = Service.ChangePin,
            ),
        ) }.body()
    }

    override suspend fun enableBiometric(request: EnableBiometricRequest): BaseResponse<Nothing> {
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = request,
                service = Service.EnableBiometric,
            ),
        ) }.body()
    }

    /**
     * This call returns a SettingsResponseBody payload and builds its own request rather than
     * taking one from the caller.
     */
    override suspend fun lockup(lockupName: LockupName): BaseResponse<SettingsResponseBody> {
        // Only the name of lockupName goes into the request body.
        val request = LockupRequest(lockupName.name)
        return httpClient.post {
            setBody(requestFactory.createNewRequest(
                body = request,
                service = Service.GetLookUp,
            ),
        ) }.body()
    }
}
