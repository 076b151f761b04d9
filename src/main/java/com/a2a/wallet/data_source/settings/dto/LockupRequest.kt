/*
 * Wraps a single lookup name and, unlike the other requests, carries no customer profile.
 */
package com.a2a.wallet.data_source.settings.dto

data class LockupRequest(
    val lookUpName : String
)
