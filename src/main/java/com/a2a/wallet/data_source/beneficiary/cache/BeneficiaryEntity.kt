/*
 * Maps a stored Beneficiary2 row to the domain model, narrowing id to Int; trusted is true only
 * for 1.
 */
package com.a2a.wallet.data_source.beneficiary.cache

import app.entity.Beneficiary2
import com.a2a.wallet.domain.Beneficiary

internal fun Beneficiary2.toDomain(): Beneficiary {
    return Beneficiary(
        id.toInt(),
        mobileNumber,
        alias,
        name,
        image,
        trusted == 1L
    )
}
