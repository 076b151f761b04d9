/*
 * Provides the composable content for each destination in the bills feature. Every value here is a
 * lambda that takes the animation scope and the navigation back stack entry, gets its view model
 * through Hilt, and renders the matching screen. Most destinations pass the view model's current
 * state plus a callback that forwards UI events to the view model. The rest pass the view model
 * itself. Only the payment summary destination reads a navigation argument, and only the history
 * destination handles events inline instead of delegating them.
 */
package com.a2a.wallet.features.bills.navigation

import android.content.ContentValues
import android.util.Log
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.data_source.bill.dto.PaymentMessage
import com.a2a.wallet.features.bills.ui.add.AddBillScreen
import com.a2a.wallet.features.bills.ui.add.AddBillViewModel
import com.a2a.wallet.features.bills.ui.bulk_inquire.BulkInquireScreen
import com.a2a.wallet.features.bills.ui.bulk_inquire.BulkInquireViewModel
import com.a2a.wallet.features.bills.ui.edit.EditBillScreen
import com.a2a.wallet.features.bills.ui.edit.EditBillViewModel
import billhistory.BillHistoryEvent
import com.a2a.wallet.features.bills.ui.history.BillHistoryScreen
import com.a2a.wallet.features.bills.ui.history.BillHistoryViewModel
import com.a2a.wallet.features.bills.ui.home.BillPaymentScreen
import com.a2a.wallet.features.bills.ui.home.BillViewModel
import com.a2a.wallet.features.bills.ui.inquiry.SelnoRelScreen
import com.a2a.wallet.features.bills.ui.inquiry.SelnoRelViewModel
import com.a2a.wallet.features.bills.ui.otp.biller.OTPBillerScreen
import com.a2a.wallet.features.bills.ui.otp.biller.OTPBillerViewModel
import com.a2a.wallet.features.bills.ui.otp.billerServices.BillerServicesScreen
import com.a2a.wallet.features.bills.ui.otp.billerServices.BillerServicesViewModel
import com.a2a.wallet.features.bills.ui.otp.confirmation.PaymentConfirmationScreen
import com.a2a.wallet.features.bills.ui.otp.confirmation.PaymentConfirmationViewModel
import com.a2a.wallet.features.bills.ui.otp.home.BillOTPScreen
import com.a2a.wallet.features.bills.ui.otp.home.BillOTPViewModel
import com.a2a.wallet.features.bills.ui.otp.inquire_bills.OtpInquireBillsScreen
import com.a2a.wallet.features.bills.ui.otp.inquire_bills.OtpInquireBillsViewModel
import com.a2a.wallet.features.bills.ui.otp.payment_summary.PaymentSummaryScreen
import com.a2a.wallet.features.bills.ui.otp.payment_summary.PaymentSummaryViewModel
import com.a2a.wallet.features.bills.ui.otp.user_input.OtpUserInputScreen
import com.a2a.wallet.features.bills.ui.otp.user_input.OtpUserInputViewModel
import app.model2.DialogQueue
import billhistory.copy
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Because this is an object, each lambda is created once and shared by every navigation to its
 * route. Per-visit state lives only in the view models, which hiltViewModel() scopes to the
 * current back stack entry.
 */
object BillsNavGraphComposables {

    /**
     * Callers that reference this property must opt in to ExperimentalMaterialApi.
     */
    @ExperimentalMaterialApi
    val billPaymentScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, entry ->
        val viewModel: BillViewModel = hiltViewModel()
        BillPaymentScreen(viewModel = viewModel)
    }

    val addBillScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: AddBillViewModel = hiltViewModel()
        AddBillScreen(viewModel = viewModel)
    }

    /**
     * The "payment_messages" argument must hold a JSON array of PaymentMessage in
     * kotlinx.serialization format. It is decoded again each time this lambda recomposes. For
     * example, the text [] decodes to an empty list, which the screen receives.
     */
    val paymentSummaryScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, entry ->
        val json = entry.arguments?.getString("payment_messages").orEmpty()
        val viewModel: PaymentSummaryViewModel = hiltViewModel()
        PaymentSummaryScreen(viewModel = viewModel, Json.decodeFromString<List<PaymentMessage>>(json))
    }

    /**
     * The view model is handed to the screen directly, so the screen reads its state and sends it
     * events itself.
     */
    val editBillScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: EditBillViewModel = hiltViewModel()
        EditBillScreen(viewmodel = viewModel)
    }

    /**
     * Only the Load event is handled here: it drops the head error message. Error is accepted but
     * does nothing.
     */
    val billHistoryScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: BillHistoryViewModel = hiltViewModel()
        BillHistoryScreen(
            state = viewModel.uiState.value,
            events = { event ->
                when (event) {
                    is BillHistoryEvent.Error -> {
                    }
                    is BillHistoryEvent.Load -> {
                        // Any exception from the steps below is caught. If queue.remove() throws,
                        // neither state assignment runs, so uiState keeps its previous value.
                        try {
                            // Keeps a reference to the live queue object so that the same
                            // instance, once shortened, can be put back into the state.
                            val queue = viewModel.uiState.value.errorQueue
                            // This mutates the queue in place. The state object already holds this
                            // instance, so this step alone does not assign a new uiState value.
                            queue.remove()
                            // swap in an empty queue and back so the state change is observed
                            viewModel.uiState.value = viewModel.uiState.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                            // Restores the original queue instance, now missing its head entry.
                            // The final state therefore matches the old one except for the removed
                            // message.
                            viewModel.uiState.value = viewModel.uiState.value.copy(errorQueue = queue)
                        } catch (e: Exception) {
                            // ContentValues.TAG serves only as the log tag, and the message is
                            // logged at debug level.
                            Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
                        }
                    }
                }

            }
        )
    }

    /**
     * Every event is forwarded unchanged to handleEvent, and the current state value is passed in
     * on each composition.
     */
    val selnoRelScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: SelnoRelViewModel = hiltViewModel()
        SelnoRelScreen(
            state = viewModel.uiState.value,
            events = { event ->
                viewModel.handleEvent(event)
            }
        )
    }

    /**
     * Events go to onTriggerEvent, the same entry point the user input and bulk inquiry
     * destinations use.
     */
    val billOtpScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: BillOTPViewModel = hiltViewModel()
        BillOTPScreen(
            state = viewModel.uiState.value,
            events = { event -> viewModel.onTriggerEvent(event) }
        )
    }

    /**
     * Events go to onEvent, matching the biller services destination below.
     */
    val otpBillerScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: OTPBillerViewModel = hiltViewModel()
        OTPBillerScreen(
            state = viewModel.uiState.value,
            events = { event -> viewModel.onEvent(event) }
        )
    }

    /**
     * Same wiring as the biller destination: the current state goes in and every event goes to
     * onEvent.
     */
    val billerServicesScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: BillerServicesViewModel = hiltViewModel()
        BillerServicesScreen(
            state = viewModel.uiState.value,
            events = { event -> viewModel.onEvent(event) }
        )
    }

    /**
     * Like the add, edit and bill payment destinations, this one passes the view model itself
     * instead of a state and event pair.
     */
    val paymentConfirmationScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: PaymentConfirmationViewModel = hiltViewModel()
        PaymentConfirmationScreen(viewModel = viewModel)
    }

    /**
     * This view model exposes its state through a property named state rather than uiState.
     */
    val otpUserInputScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: OtpUserInputViewModel = hiltViewModel()
        OtpUserInputScreen(
            state = viewModel.state.value,
            events = { event -> viewModel.onTriggerEvent(event) }
        )
    }

    /**
     * The screen's parameter is spelled viewmodel, as in the edit destination, and receives the
     * Hilt view model directly.
     */
    val otpInquireBillsScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: OtpInquireBillsViewModel = hiltViewModel()
        OtpInquireBillsScreen(viewmodel = viewModel)
    }

    /**
     * The current uiState value goes to the screen, and every event is forwarded to
     * onTriggerEvent.
     */
    val bulkInquireScreen: @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit = { _, _ ->
        val viewModel: BulkInquireViewModel = hiltViewModel()
        BulkInquireScreen(
            state = viewModel.uiState.value,
            events = { event -> viewModel.onTriggerEvent(event) }
        )
    }
}
