/*
 * Keeps the user's session, account and settings values in a single DataStore-backed
 * UserPreferences record, with one suspend getter and one suspend setter per field. Each getter
 * takes the first emission of the data flow, which is the value current at call time. Each setter
 * goes through updateData, so every change is a read-modify-write on the latest stored value. The
 * few Flow-returning methods let callers watch for changes instead of polling. All methods share
 * the one DataStore, so a write by any setter is seen by later getters and by active collectors.
 */
package com.a2a.wallet.data_source.persist

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The dispatcher is injected so the caller picks the thread pool for store access. Every suspend
 * method here switches to it with withContext.
 */
class UserPersistImpl(
    private val preferences: DataStore<UserPreferences>,
    private val dispatcher: CoroutineDispatcher
) : UserPersist {

    /**
     * Replaces the whole record with the result of clearedPreferences in one atomic update.
     * Collectors never see a record that is only partly cleared.
     */
    override suspend fun clearData() { withContext(dispatcher) { preferences.updateData { it.clearedPreferences() } } }

    /**
     * first() suspends until DataStore has loaded the record, returns the current snapshot and
     * stops collecting. Every scalar getter below follows this pattern and never waits for a later
     * change.
     */
    override suspend fun getAllowNotification(): Boolean = withContext(dispatcher) { (preferences.data.first()).allowNotification }

    override suspend fun getBankCode(): String = withContext(dispatcher) { (preferences.data.first()).bankCode }

    override suspend fun getBankName(): String = withContext(dispatcher) { (preferences.data.first()).bankName }

    override suspend fun getBiometricAuthentication(): Boolean = withContext(dispatcher) { (preferences.data.first()).biometricAuthentication }

    /**
     * The mapped flow is cold, so withContext only covers building it; collection runs in the
     * collector's own context. Each emission carries the biometric flag from the latest stored
     * record.
     */
    override suspend fun getBiometricAuthenticationFlow(): Flow<Boolean> = withContext(dispatcher) {
        preferences.data.map { it.biometricAuthentication }
    }

    override suspend fun getCustomerLastUnSuccessfulLogin(): String = withContext(dispatcher) { (preferences.data.first()).customerLastUnSuccessfulLogin }

    override suspend fun getCustomerRememberMe(): Boolean = withContext(dispatcher) { (preferences.data.first()).customerRememberMe }

    override suspend fun getDeviceID(): String = withContext(dispatcher) { (preferences.data.first()).deviceId }

    override suspend fun getFirebaseToken(): String = withContext(dispatcher) { (preferences.data.first()).firebaseToken }

    override suspend fun getIBAN(): String = withContext(dispatcher) { (preferences.data.first()).iban }

    override suspend fun getID(): String = withContext(dispatcher) { (preferences.data.first()).id }

    override suspend fun getIsEnglishSelected(): Boolean = withContext(dispatcher) { (preferences.data.first()).isEnglishSelected }

    override suspend fun getIsLoggedIn(): Boolean = withContext(dispatcher) { (preferences.data.first()).isLoggedIn }

    /**
     * This method is neither suspend nor wrapped in the dispatcher, so it can be called outside a
     * coroutine. Which thread the collection runs on is left to the collector.
     */
    override fun getIsLoggedInFlow(): Flow<Boolean> = preferences.data.map { it.isLoggedIn }

    override suspend fun getIsMerchant(): Boolean = withContext(dispatcher) { (preferences.data.first()).isMerchant }

    override suspend fun getLandingChoice(): Boolean = withContext(dispatcher) { (preferences.data.first()).landingChoice }

    override suspend fun getMerchantLastUnSuccessfulLogin(): String = withContext(dispatcher) { (preferences.data.first()).merchantLastUnSuccessfulLogin }

    override suspend fun getMerchantRememberMe(): Boolean = withContext(dispatcher) { (preferences.data.first()).merchantRememberMe }

    override suspend fun getMerchantUsername(): String = withContext(dispatcher) { (preferences.data.first()).merchantUserName }

    override suspend fun getMobileNumber(): String = withContext(dispatcher) { (preferences.data.first()).userMobile }

    override suspend fun getPassword(): String = withContext(dispatcher) { (preferences.data.first()).password }

    override suspend fun getPasswordMerhcant(): String = withContext(dispatcher) { (preferences.data.first()).merchantPassword }

    /**
     * Returns the entire preferences stream rather than one field. Collectors receive a new
     * UserPreferences whenever any stored field changes, not only the language flag.
     */
    override fun getSelectedLanguage(): Flow<UserPreferences> = preferences.data

    override suspend fun getSerialNumber(): String = withContext(dispatcher) { (preferences.data.first()).serialNumber }

    override suspend fun getSessionId(): String = withContext(dispatcher) { (preferences.data.first()).sessionId }

    override suspend fun getToken(): String = withContext(dispatcher) { (preferences.data.first()).token }

    override suspend fun getTokenExpireDate(): String = withContext(dispatcher) { (preferences.data.first()).tokenExpireDate }

    override suspend fun getTwoFactorAuthentication(): Boolean = withContext(dispatcher) { (preferences.data.first()).twoFactorAuthentication }

    /**
     * Same cold-flow shape as the biometric flow: the dispatcher is not applied during collection.
     */
    override suspend fun getTwoFactorAuthenticationFlow(): Flow<Boolean> = withContext(dispatcher) {
        preferences.data.map { it.twoFactorAuthentication }
    }

    /**
     * This is the setter overload of imageProfile. The getter below shares the name and differs
     * only in taking no argument.
     */
    override suspend fun imageProfile(image: String) { withContext(dispatcher) { preferences.updateData { it.copy(imageProfile = image) } } }

    override suspend fun imageProfile(): String = withContext(dispatcher) { (preferences.data.first()).imageProfile }

    /**
     * Every setter passes a transform to updateData, which applies it to the latest stored value
     * and writes the result. DataStore runs these transforms one after another, so two setters
     * called at the same time both keep their changes.
     */
    override suspend fun setAllowNotification(isAllowed: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(allowNotification = isAllowed) } } }

    override suspend fun setBankCode(bankCode: String) { withContext(dispatcher) { preferences.updateData { it.copy(bankCode = bankCode) } } }

    override suspend fun setBankName(bankName: String) { withContext(dispatcher) { preferences.updateData { it.copy(bankName = bankName) } } }

    override suspend fun setBiometricAuthentication(isEnabled: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(biometricAuthentication = isEnabled) } } }

    override suspend fun setCustomerLastUnSuccessfulLogin(last: String) { withContext(dispatcher) { preferences.updateData { it.copy(customerLastUnSuccessfulLogin = last) } } }

    override suspend fun setCustomerRememberMe(rememberMe: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(customerRememberMe = rememberMe) } } }

    override suspend fun setDeviceID(deviceID: String) { withContext(dispatcher) { preferences.updateData { it.copy(deviceId = deviceID) } } }

    override suspend fun setFirebaseToken(firebaseToken: String) { withContext(dispatcher) { preferences.updateData { it.copy(firebaseToken = firebaseToken) } } }

    override suspend fun setIBAN(iban: String) { withContext(dispatcher) { preferences.updateData { it.copy(iban = iban) } } }

    override suspend fun setID(id: String) { withContext(dispatcher) { preferences.updateData { it.copy(id = id) } } }

    override suspend fun setIsEnglishSelected(isEnglish: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(isEnglishSelected = isEnglish) } } }

    /**
     * Only the isLoggedIn flag changes here. The token, sessionId and other fields keep their
     * stored values.
     */
    override suspend fun setIsLoggedIn(logged: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(isLoggedIn = logged) } } }

    override suspend fun setIsMerchant(isMerchant: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(isMerchant = isMerchant) } } }

    /**
     * The argument named isWallet is stored as landingChoice, and getLandingChoice returns the
     * same boolean.
     */
    override suspend fun setLandingChoice(isWallet: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(landingChoice = isWallet) } } }

    override suspend fun setMerchantLastUnSuccessfulLogin(last: String) { withContext(dispatcher) { preferences.updateData { it.copy(merchantLastUnSuccessfulLogin = last) } } }

    override suspend fun setMerchantRememberMe(rememberMe: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(merchantRememberMe = rememberMe) } } }

    override suspend fun setMerchantUsername(userName: String) { withContext(dispatcher) { preferences.updateData { it.copy(merchantUserName = userName) } } }

    /**
     * The userId argument is stored in userMobile, and getMobileNumber reads it back from that
     * field.
     */
    override suspend fun setMobileNumber(userId: String) { withContext(dispatcher) { preferences.updateData { it.copy(userMobile = userId) } } }

    override suspend fun setPassword(password: String) { withContext(dispatcher) { preferences.updateData { it.copy(password = password) } } }

    override suspend fun setPasswordMerchant(password: String) { withContext(dispatcher) { preferences.updateData { it.copy(merchantPassword = password) } } }

    override suspend fun setSerialNumber(serialNumber: String) { withContext(dispatcher) { preferences.updateData { it.copy(serialNumber = serialNumber) } } }

    override suspend fun setSessionId(sessionId: String) { withContext(dispatcher) { preferences.updateData { it.copy(sessionId = sessionId) } } }

    override suspend fun setToken(token: String) { withContext(dispatcher) { preferences.updateData { it.copy(token = token) } } }

    override suspend fun setTokenExpireDate(expireDate: String) { withContext(dispatcher) { preferences.updateData { it.copy(tokenExpireDate = expireDate) } } }

    /**
     * Like the other setters, this returns only after updateData has finished its write, so a
     * getter called afterwards sees the new value.
     */
    override suspend fun setTwoFactorAuthentication(isEnabled: Boolean) { withContext(dispatcher) { preferences.updateData { it.copy(twoFactorAuthentication = isEnabled) } } }
}
