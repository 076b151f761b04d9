/*
 * Returns a preferences copy with sessionId replaced, other fields unchanged.
 */
package com.a2a.wallet.data_source.persist

internal fun UserPreferences.setSessionIdUpdate(sessionId: String): UserPreferences =
    copy(sessionId = sessionId)
