/*
 * Finds the first lookup entry whose aValue equals the given id.
 */
package com.a2a.wallet.data_source.settings

import com.a2a.wallet.data_source.temp.dto.response.BaseLookup

fun List<BaseLookup>.findById(id: String?): BaseLookup? {
    return this.find { it.aValue == id }
}
