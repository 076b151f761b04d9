/*
 * Closed set of payment kinds, each a singleton carrying its string name.
 */
package com.a2a.wallet.data_source.cash

sealed class RequestPayment(val name: String) {
    object ATMCashIn : RequestPayment("ATMCashIn")
    object ATMCashOut : RequestPayment("ATMCashOut")
    /**
     * The name string differs from the object name.
     */
    object AgentCashOut : RequestPayment("CashoutAgent")
    object CashOut : RequestPayment("Cashout")
}
