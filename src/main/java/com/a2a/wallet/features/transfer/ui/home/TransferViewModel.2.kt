package com.a2a.wallet.features.transfer.ui.home

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.data_source.common.dto.Fees
import com.a2a.wallet.domain.Beneficiary
import com.a2a.wallet.domain.ui.TransferData
import com.a2a.wallet.interactors.use_case.transfer.use_case.TransferUseCase
import com.a2a.wallet.interactors.use_case.transfer.use_case.SubmitTransferUseCase
import app.model2.ConfirmationItem
import app.model2.NavigationRequest
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.UiComponent
import app.model2.Auth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import util.formatAmount
import navigation2.NavigationViewModel

/**
 * Each success opens the confirmation screen, and the confirm action there calls onAuthenticate
 * with the service id and auth.
 */
suspend fun calculateFees(
    authHandler: NavigationViewModel? = null,
    transferUseCase: TransferUseCase,
    merchantCode: String,
    externalReference: String,
    amount: Double,
    navigator: Navigator,
    category: String? = null,
    onAuthenticate: (srvId: String, auth: Auth) -> Unit,
    onLoadingEvent: ((progressBarState: ProgressBarState) -> Unit),
    onEvent: ((activity: UiComponent?) -> Unit),
    isOwnAccount: Boolean = false,
    beneficiaryDetails: Beneficiary? = null,
): Flow<Resource<List<Fees>>> {
    return transferUseCase.getFees(
        merchantCode = merchantCode,
        externalReference = externalReference,
        amount = amount,
        isOwnAccount = isOwnAccount,
        category = category
    ).onEach {
        when (it) {
            is Resource.Success -> {
                // A success may ask to go home, and the confirmation route is still built and
                // opened right after.
                if (it.goHome) navigator.navigateHome()
                val fee = it.data?.firstOrNull()
                // Falls back to the merchant code when no beneficiary is given.
                val beneficiaryName = beneficiaryDetails?.name ?: merchantCode
                val confirmationDetails = mutableListOf<ConfirmationItem>()

                // The merchant row appears only when the first fee carries merchant details; the
                // receiver, amount, fees and total rows are always added.
                if (fee?.merchantDetails != null) confirmationDetails.add(
                    ConfirmationItem(
                        titleRes = R.string.merchant_name,
                        value = fee?.merchantDetails.toString()
                    )
                )
                confirmationDetails.add(
                    ConfirmationItem(
                        titleRes = R.string.reciver,
                        value = beneficiaryName ?: ""
                    )
                )
                confirmationDetails.add(
                    ConfirmationItem(
                        titleRes = R.string.amount,
                        value = fee?.let { it.amount.formatAmount() }.toString(),
                        isAmount = true
                    )
                )
                confirmationDetails.add(
                    ConfirmationItem(
                        titleRes = R.string.fees,
                        value = fee?.fees.toString(),
                        isAmount = true
                    )
                )
                confirmationDetails.add(
                    ConfirmationItem(
                        titleRes = R.string.total_amount,
                        value = fee?.let { it.totalAmount.formatAmount() }.toString(),
                        isAmount = true,
                        textColor = 0xFF37C47B
                    )
                )

                val srvId = it.data?.firstOrNull()?.srvID
                // The callback captures the service id from the first fee, so it is registered
                // before moving to the confirmation screen; a missing id is sent on as an empty
                // string.
                navigator.setNavigationCallback { auth, _ ->
                    onAuthenticate(srvId ?: "", auth)
                }

                val route = Screen.Common.Confirmation.buildRoute(
                    confirmationItems = confirmationDetails
                )
                navigator.navigateToRoute(route)
            }

            is Resource.Loading -> {
                onLoadingEvent(it.state)
            }

            is Resource.Failure -> {
                // With no auth handler, failures produce no UI event.
                authHandler?.handleResponse(it) { uiComponent ->
                    onEvent(uiComponent)
                }
            }
        }
    }
}


suspend fun transferTo(
    srvId: String,
    auth: Auth,
    navigator: Navigator,
    amount: String,
    externalReference: String,
    otpVerificationKey: String? = "",
    token: String? = "",
    transferUseCase: SubmitTransferUseCase,
    isOwnAccount: Boolean = false,
    merchantCode: String? = "",
    category: String? = "",
    shouldPinSet: Boolean = false,
    bankId: String? = null
): Flow<Resource<Unit>> {

    // The token is sent as the reason field and the OTP verification key as the channel field.
    val body = TransferData(
        srvID = srvId,
        amount = amount,
        merchantCode = merchantCode,
        externalReference = externalReference,
        reason = token,
        channel = otpVerificationKey,
        bankId = bankId
    )

    return transferUseCase.execute(
        transferData = body,
        auth = auth,
        isOwnAccount = isOwnAccount,
        shouldPinSet = shouldPinSet,
        category = category
    ).onEach {
        val route = Screen.Transfer.TransferHome.route
        // Every emission, including Loading and Failure, is passed on, so the navigator sees each
        // state; the route is sent as both target and pop destination, with the flag set to true.
        navigator.onConfirmComplete.invoke(
            it,
            NavigationRequest(route, route, true)
        )
    }
}
