package com.a2a.wallet.domain

import java.io.Serializable

/**
 * A data class that represents a beneficiary.
 */
data class Beneficiary(
    val id:Int,
    val mobileNumber: String? = null,
    val alias:String?=null,
    val name: String,
    val image: String,
    val isTrusted: Boolean
):Serializable {

    /**
     * Returns only the name, so any text built from a beneficiary shows its name.
     */
    override fun toString(): String {
        return name
    }
}
