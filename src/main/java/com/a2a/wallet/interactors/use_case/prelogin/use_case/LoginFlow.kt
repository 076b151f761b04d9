/*
 * Runs one login attempt as the body of a flow. It emits a started loading state, then calls the
 * repository's biometric or password login. A non-Ok result emits the mapped API error and stops.
 * Otherwise it stores the session id, derives three device-bound flags, replaces the cached user
 * and passes the credentials and original profile image to savePersist.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case

import android.util.Log
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.temp.dto.response.toDomain
import app.model2.UserCredentialsState
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading → login/biometric login → persist session flags → emits [Resource.Success] with password-dialog state.
 * Body of the flow built by [LoginUseCase.execute].
 */
internal suspend fun FlowCollector<Resource<UserCredentialsState>>.loginFlow(
    owner: LoginUseCase,
    useBiometric: Boolean,
    rememberMe: Boolean,
    username: String,
    password: String,
    isMerchant: Boolean,
) {
    emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
    try {
        val response = if (useBiometric) {
            owner.loginRepository.loginWithBiometric(isMerchant)
        } else {
            owner.loginRepository.login(isMerchant, username, password)
        }
        val data = response.body()
        // Only an Ok result goes on to persistence; the early return still runs the finally block.
        if (response.resultState() != ResultState.Ok.INSTANCE) {
            emit(handleAPIError(response.ErrorMsg))
            return
        }
        val custProfile = data.custProfile
        val userPersist = owner.userPersist
        // A missing session id is stored as an empty string.
        userPersist.setSessionId(response.A2AResponse.Header.SessionID ?: "")
        // The flag is true only when the feature is enabled and the profile's device id equals the
        // stored one; enabled with a different device id gives false.
        val loginDevice = if (custProfile.isLoginBiometricsEnabled) {
            custProfile.loginBiometricDeviceId == userPersist.getDeviceID()
        } else {
            false
        }
        userPersist.setBiometricAuthentication(loginDevice)
        val secondAuth = if (custProfile.is2FABiometricsEnabled) {
            custProfile.secondAuthenticationDeviceId == userPersist.getDeviceID()
        } else {
            false
        }
        userPersist.setTwoFactorAuthentication(secondAuth)
        val notifyAuth = if (custProfile.isAllowNotification) {
            custProfile.notificationDeviceId == userPersist.getDeviceID()
        } else {
            false
        }
        userPersist.setAllowNotification(notifyAuth)
        // The image is read before the shared profile object is blanked, so the cached user is
        // built without it while savePersist still gets it.
        val profileImage = custProfile.profileImage
        data.custProfile.profileImage = ""
        val userCache = owner.fundamentals.caches.userCache
        // The cache is cleared before saveUser runs.
        userCache.clearData()
        userCache.saveUser(
            custProfile.toDomain(
                timestamp = response.A2AResponse.Header.TimeStamp,
                isMerchant = isMerchant,
            ),
        )
        owner.savePersist(
            rememberMe = rememberMe,
            isCustomer = isMerchant,
            username = username,
            password = password,
            serialNumber = data.custProfile.serialNumber ?: "",
            imageProfile = profileImage,
        )
        Log.e("TAG", data.custProfile.profileImage)
        // The four flags go into UserCredentialsState in this order.
        emit(
            Resource.Success(
                UserCredentialsState(
                    data.custProfile.shouldChangePassword,
                    data.custProfile.shouldCreatePassword,
                    data.custProfile.shouldChangePin,
                    data.custProfile.shouldCreatePin,
                ),
            ),
        )
    } catch (exception: Exception) {
        // A null exception message falls back to "Unknown Error".
        emit(
            Resource.Failure(UiComponent.ChangePasswordErrorMessage((exception.message ?: "Unknown Error"))),
        )
    } finally {
        // Runs after success, API error or exception alike, so collectors always get a closing
        // loading emission.
        emit(Resource.Loading())
    }
}
