/*
 * Holds a merchant's two name strings, and its text form is whatever getLocal returns for ename
 * given aname.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.a2a.wallet.data_source.common.getLocal
import kotlinx.serialization.Serializable

@Serializable
data class MerchantDetails(
    val ename: String?,
    val aname: String?
) {
    override fun toString(): String {
        return ename.getLocal(aname)
    }
}
