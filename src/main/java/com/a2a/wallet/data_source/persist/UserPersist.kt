/*
 * Declares a suspending store for a user's session, login, bank, security and language settings,
 * mostly as matching set and get pairs over String and Boolean values. Factory.build returns a
 * UserPersistImpl built from a DataStore<UserPreferences> and a CoroutineDispatcher. Four getters
 * return a Flow rather than a single value, and two of those, getIsLoggedInFlow and
 * getSelectedLanguage, are not suspend.
 */
package com.a2a.wallet.data_source.persist

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface UserPersist {

    suspend fun setID(id: String)
    suspend fun getID(): String

    suspend fun setMobileNumber(userId: String)
    suspend fun getMobileNumber(): String

    suspend fun setToken(token: String)

    suspend fun getToken(): String

    suspend fun setSessionId(sessionId: String)

    suspend fun getSessionId(): String

    suspend fun setTokenExpireDate(expireDate: String)

    suspend fun getTokenExpireDate(): String

    suspend fun setPassword(password: String)

    suspend fun getPassword(): String

    suspend fun setPasswordMerchant(password: String)

    suspend fun getPasswordMerhcant(): String

    suspend fun setDeviceID(deviceID: String)

    suspend fun getDeviceID(): String

    /**
     * Two-factor and biometric flags each have a plain getter and a Flow getter.
     */
    suspend fun setTwoFactorAuthentication(isEnabled: Boolean)
    suspend fun getTwoFactorAuthentication(): Boolean

    /**
     * Declared suspend, so even obtaining this Flow needs a coroutine, unlike getIsLoggedInFlow.
     */
    suspend fun getTwoFactorAuthenticationFlow(): Flow<Boolean>

    suspend fun setBiometricAuthentication(isEnabled: Boolean)
    suspend fun getBiometricAuthentication(): Boolean
    suspend fun getBiometricAuthenticationFlow(): Flow<Boolean>

    suspend fun setAllowNotification(isAllowed: Boolean)
    suspend fun getAllowNotification(): Boolean

    suspend fun setFirebaseToken(firebaseToken: String)

    suspend fun getFirebaseToken(): String

    /**
     * Not suspend, so the Flow can be obtained outside a coroutine, though collecting it still
     * needs one.
     */
    fun getIsLoggedInFlow(): Flow<Boolean>
    suspend fun getIsLoggedIn(): Boolean

    suspend fun setIsLoggedIn(logged: Boolean)

    suspend fun setLandingChoice(isWallet: Boolean)
    suspend fun getLandingChoice(): Boolean

    suspend fun setBankName(bankName: String)

    suspend fun getBankName(): String

    suspend fun setBankCode(bankCode: String)

    suspend fun getBankCode(): String

    suspend fun setIBAN(iban: String)

    suspend fun getIBAN(): String

    suspend fun setCustomerRememberMe(rememberMe: Boolean)

    suspend fun getCustomerRememberMe(): Boolean

    /**
     * Typed as String, so the interface fixes no format for this value.
     */
    suspend fun setCustomerLastUnSuccessfulLogin(last: String)

    suspend fun getCustomerLastUnSuccessfulLogin(): String

    suspend fun setMerchantRememberMe(rememberMe: Boolean)

    suspend fun getMerchantRememberMe(): Boolean

    suspend fun setMerchantLastUnSuccessfulLogin(last: String)

    suspend fun getMerchantLastUnSuccessfulLogin(): String

    suspend fun setMerchantUsername(userName: String)

    suspend fun getMerchantUsername(): String

    /**
     * Emits whole UserPreferences objects, not the Boolean that getIsEnglishSelected returns.
     */
    fun getSelectedLanguage(): Flow<UserPreferences>

    suspend fun setIsEnglishSelected(isEnglish: Boolean)

    suspend fun getIsEnglishSelected(): Boolean

    suspend fun setIsMerchant(isMerchant: Boolean)

    suspend fun getIsMerchant(): Boolean

    /**
     * Same name for both calls.
     */
    suspend fun imageProfile(image: String)

    /**
     * Overloads resolve by arity: a call with no argument picks this String-returning one.
     */
    suspend fun imageProfile(): String

    suspend fun setSerialNumber(serialNumber: String)

    suspend fun getSerialNumber(): String

    suspend fun clearData()

    /**
     * Named companion, so UserPersist.build and UserPersist.Factory.build reach the same function.
     */
    companion object Factory {
        // Each call constructs a new UserPersistImpl, returned as the interface type.
        fun build(
            preferences: DataStore<UserPreferences>,
            dispatcher: CoroutineDispatcher
        ): UserPersist = UserPersistImpl(preferences, dispatcher)
    }
}
