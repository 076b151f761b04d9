/*
 * Runs the cash-out screen for three channels: agent, IBAN and ATM. The screen sends CashOutAction
 * events to onEvent. For agent and IBAN, the amount is checked, calculateFees fetches fees, and
 * then requestCashoutAgent or requestCashoutIBAN builds the confirmation rows. The ATM path skips
 * the check and the fees. Every path stores a callback on the shared navigator before opening the
 * confirmation screen, and that callback runs the matching use case with the auth value passed
 * back. Results go through onResponse to navigator.onConfirmComplete, while failed fee lookups end
 * up as dialogs in the state's errorQueue.
 */
package com.a2a.wallet.features.cash.ui.out

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.cashout.CashOutAction
import app.cashout.CashOutState
import app.cashout.copy
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.CashOutService
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen.Common.Confirmation
import com.a2a.wallet.components.ui.navigation.screen.Screen.Home
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.data_source.cash.RequestPayment
import com.a2a.wallet.data_source.common.dto.Fees
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.interactors.use_case.cache.profile.GetLoggedInUser
import com.a2a.wallet.interactors.use_case.cash.use_case.ATMCashOut
import com.a2a.wallet.interactors.use_case.cash.use_case.AgentCashOut
import com.a2a.wallet.interactors.use_case.cash.use_case.IbanCashOut
import com.a2a.wallet.interactors.use_case.transfer.use_case.ExecuteTransferUseCase
import app.model2.ConfirmationItem
import app.model2.DialogQueue
import app.model2.NavigationRequest
import app.model2.Resource
import app.model2.UiComponent
import app.model2.copy
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.model.FormData
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation2.NavigationViewModel
import validation.ValidationUtils

/**
 * The ViewModel keeps no pending request of its own. The navigator holds the one callback set most
 * recently, so starting another cash-out before confirming replaces the earlier one.
 */
@HiltViewModel
class CashOutViewModel @Inject constructor(
    user: GetLoggedInUser,
    private val ATMCashOut: ATMCashOut,
    private val agentCashOut: AgentCashOut,
    authenticator: Authenticator,
    private val navigator: Navigator,
    private val transferUseCase: ExecuteTransferUseCase,
    private val userPersist: UserPersist,
    private val userCache: UserCache,
    private val ibanCashOut: IbanCashOut,
    private val uiErrorHandler: NavigationViewModel,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * The state is Compose-observable, so each change replaces the whole value through copy rather
     * than mutating it. Readers only see a change when the value assigned here is a different
     * object.
     */
    val state = mutableStateOf(CashOutState())


    init {
        // The !! makes this coroutine throw if no user is cached. When that happens, the state
        // keeps its defaults, including the IBAN fields.
        viewModelScope.launch {
            // ibanNotExist is true only when the stored IBAN is the empty string. The balance is
            // formatted from the cached user's availableBalance converted to a Double.
            state.value = state.value.copy(
                iban = userPersist.getIBAN(),
                ibanNotExist = userPersist.getIBAN().isEmpty(),
                balance = ValidationUtils.formatAmount(userCache.getCurrentUser()!!.availableBalance.toDouble())
            )
        }
    }


    /**
     * This must run after calculateFees has produced fees. A null fees value is still accepted and
     * just yields placeholder rows.
     */
    suspend fun requestCashoutAgent(fees: Fees?) {
        // The callback is stored before the confirmation screen opens, and confirming runs the
        // agent cash-out with the amount taken here, whatever the field holds by then.
        val amount = state.value.amount.text
        // The callback is set before the confirmation screen opens. It collects the use-case flow
        // in viewModelScope, so the result survives the confirmation screen closing.
        navigator.setNavigationCallback { auth, _ ->
            agentCashOut.execute(amount, auth).onEach { response ->
                onResponse(response)
            }.launchIn(viewModelScope)
        }
        generateConfirmationItems(fees, CashOutService.BY_AGENT).also { items ->
            showConfirmation(items)
        }
    }

    suspend fun requestCashoutIBAN(fees: Fees?) {
        // The amount is captured here, the same way as on the agent path.
        val amount = state.value.amount.text
        // onResponse expects Resource<Unit>, so the IBAN result is cast without a check. Any other
        // payload type would pass through unnoticed.
        navigator.setNavigationCallback { auth, _ ->
            ibanCashOut.execute(amount, auth).onEach { response ->
                @Suppress("UNCHECKED_CAST")
                onResponse(response as Resource<Unit>)
            }.launchIn(viewModelScope)
        }
        generateConfirmationItems(fees, CashOutService.BY_IBAN).also { items ->
            showConfirmation(items)
        }
    }

    /**
     * For IBAN, two rows come first (receiver bank name and IBAN from userPersist), followed by
     * amount, fees and total. The agent path gets only the last three rows.
     */
    suspend fun generateConfirmationItems(
        fees: Fees?,
        service: CashOutService,
    ): MutableList<ConfirmationItem> {
        val items = mutableListOf<ConfirmationItem>()
        if (service == CashOutService.BY_IBAN) {
            items.addAll(
                listOf(
                    ConfirmationItem(
                        R.string.reciver_bank_name,
                        userPersist.getBankName()
                    ),
                    ConfirmationItem(
                        R.string.reciver_account_number,
                        userPersist.getIBAN()
                    ),
                )
            )
        }
        // With null fees, each safe-call chain ends in null.toString(), so every value shows the
        // text "null". Only the amount and total are formatted by ValidationUtils, and the fees
        // row uses its raw toString.
        items.addAll(
            listOf(
                ConfirmationItem(
                    R.string.amount,
                    fees?.amount?.let { ValidationUtils.formatAmount(it) }.toString(),
                    true,
                ),
                ConfirmationItem(
                    R.string.fees,
                    fees?.fees.toString(), true
                ),
                ConfirmationItem(
                    R.string.total_amount,
                    fees?.totalAmount?.let { ValidationUtils.formatAmount(it) }
                        .toString(),
                    true,
                    0xFF37C47B
                ),
            )

        )

        return items
    }

    /**
     * This builds the Confirmation route from the rows with no extra message. It is always called
     * after the callback is set, since confirming on that screen invokes it.
     */
    fun showConfirmation(list: MutableList<ConfirmationItem>) {
        navigator.navigateTo(
            NavigationRequest(
                Confirmation.buildRoute(
                    list, null
                ), Confirmation.route, true
            )
        )
    }

    /**
     * This is the single entry point for screen events. Every branch updates state or hands work
     * to the navigator or a coroutine.
     */
    fun onEvent(event: CashOutAction) {
        when (event) {
            is CashOutAction.IsByAgentChanged -> {
                state.value = state.value.copy(isByAgent = false)
            }

            is CashOutAction.AmountChanged -> {
                state.value = state.value.copy(
                    amount = state.value.amount.copy(showError = false)
                )
            }

            is CashOutAction.PinCodeChanged -> {
                state.value = state.value.copy(pinCode = state.value.pinCode.apply {
                    set(0, null)
                })
            }

            is CashOutAction.Navigate -> {
                navigator.navigateTo(event.route)
            }

            is CashOutAction.Reset -> {
                try {
                    // The same queue object is modified in place and then assigned back. This only
                    // works because of the swap below.
                    val queue = state.value.errorQueue
                    queue.remove() // can throw exception if empty
                    // swap in an empty queue first so restoring the old one registers as a change
                    state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                    state.value = state.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    // An empty queue is not an error here. The exception is logged and the state
                    // is left untouched.
                    Log.d("ContentValues", "Nothing to remove from DialogQueue")
                }
            }

            is CashOutAction.ErrorShown -> {
                // Only two UiComponent kinds are handled. Any other kind falls through the when
                // with no effect.
                event.uiComponent.let { error ->
                    when (error) {
                        is UiComponent.ChangePasswordErrorMessage -> {
                            // Change-password errors are logged only and never reach the dialog
                            // queue.
                            Log.d("ContentValues", "onTriggerEvent: ${error.message}")
                        }

                        is UiComponent.Detailed -> {
                            // Detailed errors are appended, so several dialogs can wait in line.
                            // The Reset event removes them one at a time.
                            val queue = state.value.errorQueue
                            queue.add(error)
                            // swap in an empty queue first so restoring the old one registers as a change
                            state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                            state.value = state.value.copy(errorQueue = queue)
                        }
                    }
                }
            }

            is CashOutAction.CashOutRequest -> {
                // Agent and IBAN must pass the amount check. ATM withdrawals carry no amount and
                // are always ready.
                var readyToCashout = false
                when (event.cashOutService) {
                    CashOutService.BY_AGENT, CashOutService.BY_IBAN -> {
                        // The error message is picked from the text alone, while showError comes
                        // from FormData.isDecimal. So empty text gets cant_be_empty, and any other
                        // rejected text gets amount_not_valid.
                        state.value.amount.text.also { text ->
                            state.value = state.value.copy(
                                amount = state.value.amount.copy(
                                    showError = !FormData.isDecimal(text),
                                    errorMessage = if (text.isEmpty()) R.string.cant_be_empty else R.string.amount_not_valid
                                )
                            )
                        }
                        // The check reads back the flag just written. This ties the go-ahead to
                        // the same result the screen displays.
                        readyToCashout = !state.value.amount.showError
                    }

                    CashOutService.BY_ATM -> {
                        readyToCashout = true
                    }
                }

                if (readyToCashout) {
                    when (event.cashOutService) {
                        CashOutService.BY_AGENT, CashOutService.BY_IBAN -> {
                            // Fee calculation needs a coroutine because calculateFees is a suspend
                            // function. It only starts collection and returns.
                            viewModelScope.launch {
                                calculateFees(event.cashOutService)
                            }
                        }

                        CashOutService.BY_ATM -> {
                            // The ATM path goes straight to confirmation, with no fee lookup.
                            requestCashout()
                        }
                    }
                }
            }


        }
    }


    fun requestCashout() {
        // ATMCashOut receives only auth, so no amount or fees are involved.
        navigator.setNavigationCallback { auth, _ ->
            ATMCashOut.execute(auth).onEach { response ->
                onResponse(response)
            }.launchIn(viewModelScope)
        }
        viewModelScope.launch {
            // An empty row list plus the otp_has_been_sent_to_mobile message makes the
            // confirmation screen show only that notice.
            navigator.navigateTo(
                NavigationRequest(
                    Confirmation.buildRoute(
                        emptyList(), null,
                        R.string.otp_has_been_sent_to_mobile
                    ), Confirmation.route, true
                )
            )
        }
    }

    suspend fun calculateFees(
        service: CashOutService,
    ) {
        transferUseCase.calculateFees(
            serviceName = RequestPayment.CashOut.name,
            amount = state.value.amount.text.let { if (it.isEmpty()) 0.0 else it.toDouble() }
        ).onEach { response ->
            when (response) {
                is Resource.Success -> {
                    // Navigating home does not stop the flow. The fee handling below still runs on
                    // the same Success.
                    if (response.shouldNavigateHome) {
                        navigator.navigateHome()
                    }
                    (response.data as List<Fees>?)?.firstOrNull().also { fees ->
                        when (service) {
                            CashOutService.BY_AGENT -> {
                                requestCashoutAgent(fees)
                            }

                            // The ATM case is never reached from onEvent, because calculateFees is
                            // only started for agent and IBAN.
                            CashOutService.BY_ATM -> {
                                //DO nothing
                            }

                            CashOutService.BY_IBAN -> {
                                requestCashoutIBAN(fees)
                            }
                        }
                    }


                }

                is Resource.Loading -> {
                    // Loading only updates the progress bar. The amount and other fields are kept.
                    state.value =
                        state.value.copy(progressBarState = response.progressBarState)
                }

                is Resource.Failure -> uiErrorHandler.handleResponse(response) { error ->
                    onEvent(CashOutAction.ErrorShown(error))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Every cash-out result, whether success or failure, goes to the navigator's onConfirmComplete
     * along with a dashboard route built from "false". What happens next is up to the navigator.
     */
    fun onResponse(response: Resource<Unit>) {
        navigator.onConfirmComplete.invoke(
            response,
            NavigationRequest(
                Home.Dashboard.buildRoute(false.toString()),
                Home.Dashboard.buildRoute(false.toString()),
                true
            ),
        )
    }

}
