/*
 * Holds package entries as BaseLookup items; as a plain class, it has no data-class equality or
 * copy.
 */
package com.a2a.wallet.data_source.bill.dto

import com.a2a.wallet.data_source.temp.dto.response.BaseLookup

class GetPackagesResponse(
    val packages:List<BaseLookup>,
)
