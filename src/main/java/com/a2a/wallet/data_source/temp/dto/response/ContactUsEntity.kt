/*
 * Serializable contact entry, where getLocal chooses between each e-prefixed field and its
 * a-prefixed counterpart.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.a2a.wallet.data_source.common.getLocal
import kotlinx.serialization.Serializable

@Serializable
data class ContactUsEntity(
    val aDesc: String,
    val aValue: String,
    val code: String,
    val eDesc: String,
    val eValue: String,
    val id: Int
) {
    /**
     * Replaces the data-class output, so displaying an entry shows the description chosen by
     * getLocal.
     */
    override fun toString(): String {

        return eDesc.getLocal(aDesc)
    }
    fun value(): String {

        return eValue.getLocal(aValue)
    }
}
