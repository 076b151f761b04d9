/*
 * Only hands BaseViewModel the navigator that the summary screen's button uses to go home.
 */
package com.a2a.wallet.features.bills.ui.otp.payment_summary

import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.base.BaseViewModel

class PaymentSummaryViewModel(
    navigator: Navigator
) : BaseViewModel(navigator)
