/*
 * Three cash-out services, each carrying the string resource ID of its label.
 */
package com.a2a.wallet.components.ui.common

import com.a2a.bso_wallet.R

enum class CashOutService(val labelRes: Int) {
    BY_AGENT(R.string.by_agent),
    BY_ATM(R.string.by_atm),
    BY_IBAN(R.string.by_account_number)
}
