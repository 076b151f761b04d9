/*
 * Defines exactly two field kinds, LIST and TEXT, carrying no extra data.
 */
package com.a2a.wallet.domain

enum class FieldType {
    LIST, TEXT
}
