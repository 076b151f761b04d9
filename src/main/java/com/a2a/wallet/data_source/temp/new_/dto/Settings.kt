package com.a2a.wallet.data_source.temp.new_.dto

import com.a2a.wallet.data_source.temp.dto.response.ATMRemoteEntity
import com.a2a.wallet.domain.ATM
import com.a2a.wallet.domain.ATMType

/**
 * The remote entity carries no type, so the caller must supply it; every other field is copied
 * across, a missing text as "".
 */
fun ATMRemoteEntity.toDomain(type: ATMType): ATM {
    return ATM(
        id = this.id.toLong(),
        phone = this.phoneNumber ?: "",
        eName = this.eDesc,
        aName = this.aDesc,
        latitude = this.eValue ?: "",
        longitude = this.aValue ?: "",
        openingHours = this.openingHours ?: "",
        service = this.serviceName ?: "",
        type = type,
    )
}
