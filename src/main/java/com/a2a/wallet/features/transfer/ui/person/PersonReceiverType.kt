package com.a2a.wallet.features.transfer.ui.person

/**
 * Two receiver kinds, mobile number or nick name.
 */
enum class PersonReceiverType(){
    MOBILE_NUMBER, NICK_NAME
}
