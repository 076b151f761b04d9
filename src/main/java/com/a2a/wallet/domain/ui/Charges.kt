/*
 * Holds fee texts for the wallet's services as strings, each with a default value.
 */
package com.a2a.wallet.domain.ui

/**
 * Cash-out at agent holds a list of three values instead of one string.
 */
data class Charges(
    val registerToTheService: String = "Free",
    val cashInAtAgent: String = "Free",
    val cashOutAtAgent: List<String> = listOf("0.5","0.75","1.0"),
    val cashWithdrawalAtATM_CardLess: String = "0.50",
    val cashWithdrawalAtATM_Card: String = "1.00",
    val moneyTransfer: String = "Free"
)
