/*
 * Holds the dependencies that login needs and saves the remembered credentials after sign-in.
 * execute wraps loginFlow in a cold flow and passes this instance, so loginFlow can use its
 * internal members.
 */
package com.a2a.wallet.interactors.use_case.prelogin.use_case

import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.prelogin.login.LoginRepository
import com.a2a.wallet.interactors.Fundamentals
import kotlinx.coroutines.flow.flow

class LoginUseCase(
    internal val fundamentals: Fundamentals,
    val loginRepository: LoginRepository,
    internal val userPersist: UserPersist,
) {

    /**
     * isCustomer is written as the merchant flag. When it is true, the merchant remember-me,
     * username, password and serial number are saved. Otherwise the customer fields are saved and
     * serialNumber is ignored.
     */
    internal suspend fun savePersist(rememberMe: Boolean, isCustomer: Boolean , username: String, password: String,serialNumber :String,imageProfile : String) {
        userPersist.setIsMerchant(isCustomer)
        userPersist.imageProfile(imageProfile)
        if (!isCustomer) {
            userPersist.setCustomerRememberMe(rememberMe)
            userPersist.setMobileNumber(username)
            userPersist.setPassword(password)
        } else {
            userPersist.setMerchantRememberMe(rememberMe)
            userPersist.setMerchantUsername(username)
            userPersist.setPasswordMerchant(password)
            userPersist.setSerialNumber(serialNumber)
        }

    }

    /**
     * Nothing is sent until the returned flow is collected, and each collection runs loginFlow
     * again.
     */
    fun execute(
        rememberMe: Boolean,
        login: String,
        password: String,
        isMerchant: Boolean,
        isAssociated: Boolean,
    ) = flow { loginFlow(this@LoginUseCase, isAssociated, rememberMe, login, password, isMerchant) }

}
