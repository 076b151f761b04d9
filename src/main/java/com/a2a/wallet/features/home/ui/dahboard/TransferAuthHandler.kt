/*
 * Confirmation callback taking a service id and auth; it launches the transfer in the view model's
 * scope with the phone, amount and account fixed at construction.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.lifecycle.viewModelScope
import app.model2.Auth
import kotlinx.coroutines.launch

internal class TransferAuthHandler(
    private val viewModel: DashboardViewModel,
    private val phone: String,
    private val amount: String,
    private val customerAcc: String
) : (String, Auth) -> Unit {

    override fun invoke(servId: String, auth: Auth) {
        viewModel.viewModelScope.launch { viewModel.transferFlow(servId, auth, phone, amount, customerAcc) }
    }
}
