/*
 * Response body carrying an optional customer profile, which is null when the payload omits it.
 */
package com.a2a.wallet.data_source.temp.dto.response

import kotlinx.serialization.Serializable

@Serializable
class MyBody(
    var custProfile: UserRemoteEntity? = null,
) : ResponseBody()
