/*
 * Links each locator kind to the string resource used as its label.
 */
package com.a2a.wallet.components.ui.common

import com.a2a.bso_wallet.R

enum class LocatorType(val labelRes: Int) {
    ATM(R.string.nearest_atms),
    MERCHANT(R.string.nearest_merchants),
    AGENT(R.string.nearest_agents)
}
