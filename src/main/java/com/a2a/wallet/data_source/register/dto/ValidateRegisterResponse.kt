/*
 * Carries registration validation data, where name and governorate accessors choose between plain
 * and Arabic fields.
 */
package com.a2a.wallet.data_source.register.dto

import com.a2a.wallet.data_source.common.getLocal

/**
 * Paired name fields are private and are read only through the accessor functions below.
 */
data class ValidateRegisterResponse(
    val dateOfBirth: String?,
    private val firstName: String?,
    private val firstNameAr: String?,
    private val secondName: String?,
    private val secondNameAr: String?,
    private val lastName: String?,
    private val lastNameAr: String?,
    private val governorate: String?,
    private val governorateAr: String?,

    val gender: String?,
    val nationalityCode: String?,
    val nationalityId: String?,


    val profileImage: String?,

) {

    /**
     * Each accessor passes its Arabic counterpart to getLocal, which produces the returned value.
     */
    fun firstName() = firstName.getLocal(firstNameAr)
    fun secondName() = secondName.getLocal(secondNameAr)
    fun lastName() = lastName.getLocal(lastNameAr)
    fun governorate() = governorate.getLocal(governorateAr)


}
