package com.a2a.wallet.interactors.use_case.prelogin.use_case

import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.prelogin.login.LoginRepository
import base.Fundamentals

class LoginUseCase(
    private val fundamentals: Fundamentals,
    val loginRepository: LoginRepository,
    private val userPersist: UserPersist,
) {

    private suspend fun savePersist(rememberMe: Boolean, isCustomer: Boolean , username: String, password: String,serialNumber :String,imageProfile : String) {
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

    fun execute(
        rememberMe: Boolean,
        login: String,
        password: String,
        isMerchant: Boolean,
        isAssociated: Boolean,
    ) = loginExecute(isAssociated, this,rememberMe, login, password, isMerchant)

}
