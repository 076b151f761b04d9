/*
 * Holds limit amounts as strings, each defaulted, so any numeric comparison must parse them first.
 */
package com.a2a.wallet.domain.ui

data class Limits(
    val cashDeposit: String = "1000",
    val cashOutAtAgents: String = "1000",
    val cashWithdrawalAtATM_Card: String = "250",
    val cashWithdrawalAtATM_CardLess: String = "500",
    val moneyTransfer: String = "500"
)
