/*
 * Maps two identity document kinds to fixed string codes.
 */
package com.a2a.wallet.data_source.temp.dto.response

enum class IdType(val code: String) {
    CIVIL_ID("NATION-NUM"),
    PASSPORT("PASS-NUM")
}
