/*
 * Payload of getMyCard, holding one non-null CardsList object rather than a collection.
 */
package com.a2a.wallet.data_source.transfer.dto

data class GetMyCardResponse(
    val cardsList: CardsList
)
