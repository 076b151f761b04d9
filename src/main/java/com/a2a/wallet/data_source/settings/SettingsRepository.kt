/*
 * Declares the suspend calls for fetching lookup lists and changing account settings.
 */
package com.a2a.wallet.data_source.settings

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.settings.dto.AllowNotificationRequest
import com.a2a.wallet.data_source.settings.dto.ChangePasswordRequest
import com.a2a.wallet.data_source.settings.dto.ChangePinCodeRequest
import com.a2a.wallet.data_source.settings.dto.EnableBiometricRequest
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody

interface SettingsRepository {
    /**
     * The key sent is lockupName.name, which for AtmLocations or Custom covers several lists at
     * once.
     */
    suspend fun lockup(lockupName: LockupName): BaseResponse<SettingsResponseBody>
    /**
     * A BaseResponse<Nothing> result carries status only and no usable body value.
     */
    suspend fun changePassword(request: ChangePasswordRequest): BaseResponse<Nothing>
    suspend fun enableBiometric(request: EnableBiometricRequest) : BaseResponse<Nothing>
    suspend fun allowNotification(request: AllowNotificationRequest) : BaseResponse<Nothing>
    suspend fun changePinCode(request: ChangePinCodeRequest) : BaseResponse<Nothing>
}
