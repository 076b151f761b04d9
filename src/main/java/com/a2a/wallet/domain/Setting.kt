/*
 * Pairs an id with two text values; every field has a default, so Setting() can be built with no
 * arguments.
 */
package com.a2a.wallet.domain

data class Setting(
    val id: String = "",
    val arText: String = "",
    val enText: String = "",
)
