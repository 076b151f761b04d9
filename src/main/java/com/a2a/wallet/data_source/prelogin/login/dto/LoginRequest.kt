/*
 * Holds username and password credentials with a flag marking merchant login.
 */
package com.a2a.wallet.data_source.prelogin.login.dto

data class LoginRequest(
    val isMerchant: Boolean,
    val username: String,
    val password: String
)
