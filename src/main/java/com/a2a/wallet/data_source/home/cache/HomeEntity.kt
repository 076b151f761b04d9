/*
 * Converts a stored service row to the domain model; each integer flag is true only when it equals
 * 1.
 */
package com.a2a.wallet.data_source.home.cache

import app.entity.Service2
import com.a2a.wallet.domain.DashboardService

fun Service2.toDomain(): DashboardService {
    return DashboardService(
        id, name, code, enabled == 1L, transfer == 1L
    )
}
