/*
 * Wraps a single User in a custProfile field, with no other data.
 */
package com.a2a.wallet.data_source.home.dto

import com.a2a.wallet.domain.User

class CustProfileBody(
    val custProfile: User,
)
