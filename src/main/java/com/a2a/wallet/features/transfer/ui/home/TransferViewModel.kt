/*
 * Holds the transfer home state and two top-level suspend helpers for the transfer flow.
 * TransferViewModel seeds its state with FormData.transferScreens once, at construction.
 * calculateFees asks the use case for fees and, on success, builds confirmation rows, registers a
 * navigation callback that passes the fee's srvID and an Auth to onAuthenticate, and opens the
 * confirmation route. transferTo takes such an srvID and Auth, executes the transfer, and passes
 * each result to navigator.onConfirmComplete. Both helpers only attach work through onEach, so
 * nothing runs until the caller collects the returned flow.
 */
package com.a2a.wallet.features.transfer.ui.home

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.ui.model.FormData
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.extentions.formatAmount
import com.a2a.wallet.data_source.common.dto.Fees
import com.a2a.wallet.domain.Beneficiary
import com.a2a.wallet.domain.ui.TransferData
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase
import app.model2.ConfirmationItem
import app.model2.NavigationRequest
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.UiComponent
import app.model2.Auth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import navigation2.NavigationViewModel
import transfer.TransferState

class TransferViewModel constructor(
    val navigator: Navigator,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Kept as Compose MutableState so composables reading it recompose when a new TransferState is
     * assigned; updates replace the whole object via copy.
     */
    val uiState: MutableState<TransferState> = mutableStateOf(
        TransferState()
    )

    init {
        // Runs once per ViewModel instance, so the item list is set only here unless other code
        // assigns uiState.
        uiState.value = uiState.value.copy(
            items = FormData.transferScreens
        )
    }
}

/**
 * Each emission is handled in place: Loading forwards its progress bar state, Failure goes to
 * authHandler when one is given and is otherwise ignored, and Success builds and opens the
 * confirmation screen.
 */
suspend fun calculateFees(
    authHandler: NavigationViewModel? = null,
    transferUseCase: ExecuteTransferUseCase,
    receiver: String,
    serviceName: String,
    amount: Double,
    navigator: Navigator,
    onAuthenticate: (srvId: String, auth: Auth) -> Unit,
    onLoadingEvent: ((progressBarState: ProgressBarState) -> Unit),
    onEvent: ((activity: UiComponent?) -> Unit),
    useAlias: Boolean = false,
    beneficiaryDetails: Beneficiary? = null,
): Flow<Resource<List<Any>>> {
    return transferUseCase.calculateFees(
        serviceName = serviceName,
        amount = amount,
        receiver = receiver,
        useAlias = useAlias
    ).onEach {
        when (it) {
            is Resource.Success -> {
                // navigateHome runs first, but the rest of this branch still runs and navigates to
                // the confirmation route afterwards.
                if (it.navigateHome) navigator.navigateHome()
                // Only the first element is read; an empty or null list gives a null fee, while a
                // non-null first element that is not Fees makes the cast throw.
                val fee = it.data?.firstOrNull() as Fees?
                // Falls back to the receiver when no beneficiary is given.
                val beneficiaryName = beneficiaryDetails?.name ?: receiver
                val confirmationDetails = mutableListOf<ConfirmationItem>()

                // The merchant row is added only when merchant details exist, so the list has four
                // or five rows, in this order: merchant, receiver, amount, fees, total.
                if (fee?.merchantDetails != null) confirmationDetails.add(
                    ConfirmationItem(
                        R.string.merchant_name,
                        fee?.merchantDetails.toString()
                    )
                )
                confirmationDetails.add(
                    ConfirmationItem(
                        R.string.reciver,
                        beneficiaryName ?: ""
                    )
                )
                // The trailing true flag is set only on the amount, fees and total rows.
                confirmationDetails.add(
                    ConfirmationItem(
                        R.string.amount,
                        fee?.let { it.amount.formatAmount() }.toString(),
                        true
                    )
                )
                confirmationDetails.add(
                    ConfirmationItem(
                        R.string.fees,
                        fee?.fees.toString(),
                        true
                    )
                )
                confirmationDetails.add(
                    ConfirmationItem(
                        R.string.total_amount,
                        fee?.let { it.totalAmount.formatAmount() }.toString(),
                        true,
                        0xFF37C47B
                    )
                )

                // The srvID is captured now because the callback runs later, when the navigator
                // invokes it with an Auth; a missing srvID is passed on as an empty string, and
                // the callback's second argument is ignored.
                val srvId = fee?.srvID
                navigator.setNavigationCallback { auth, _ ->
                    onAuthenticate(srvId ?: "", auth)
                }

                val route = Screen.Common.Confirmation.buildRoute(
                    confirmationDetails, null
                )
                // The callback is registered before navigating, so it is already in place when the
                // confirmation route is shown.
                navigator.navigateToRoute(route)
            }

            is Resource.Loading -> {
                onLoadingEvent(it.progressBarState)
            }

            is Resource.Failure -> {
                authHandler?.handleResponse(it) { uiComponent ->
                    onEvent(uiComponent)
                }
            }
        }
    }
}


/**
 * Sends a non-cash-out transfer with auth as its category; every emitted Resource, Loading and
 * Failure included, goes to onConfirmComplete.
 */
suspend fun transferTo(
    srvId: String,
    auth: Auth,
    navigator: Navigator,
    receiver: String,
    amount: String,
    reason: String?,
    transferUseCase: ExecuteTransferUseCase,
    useAlias: Boolean = false,
    referenceId: String = "",
): Flow<Resource<Unit>> {

    // The service is the srvID the fees answer named; the reason goes with the amount.
    val body = TransferData(
        receiver = receiver,
        amount = amount,
        srvID = srvId,
        reason = reason
    )

    return transferUseCase.execute(
        transferData = body,
        isCashOut = false,
        category = auth,
        referenceId = referenceId,
        useAlias = useAlias
    ).onEach {
        // TransferHome is given as both routes of the request.
        val route = Screen.Transfer.TransferHome.route
        navigator.onConfirmComplete.invoke(
            it,
            NavigationRequest(route, route, true)
        )
    }
}
