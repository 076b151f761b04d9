/*
 * Drives the one-time-payment category screen. On creation it reads the addBill argument and
 * collects the bill-category flow, folding each Loading, Success or Failure result into uiState.
 * User actions and errors enter through onTriggerEvent, which also calls itself for failures and
 * for navigation after a category click. A click fills biller before navigating, and errors live
 * in errorQueue, which is mutated in place and then reassigned.
 */
package com.a2a.wallet.features.bills.ui.otp.home

import otp.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.OTPCategoryItem
import com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment.GetBillsCategory
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import otp.BillOtpState
import otp.OtpEvent

class BillOTPViewModel(
    private val navigator: Navigator,
    private val billsCategory: GetBillsCategory,
    private val biller: Biller,
    savedStateHandle: SavedStateHandle
) : ViewModel(){

    val uiState: MutableState<BillOtpState> = mutableStateOf(BillOtpState())

    init {
        viewModelScope.launch {
            // Only the exact string "true" sets isNewBill; a missing or different value keeps the
            // default.
            when(savedStateHandle.get<String>("addBill")){
                "true" -> uiState.value = uiState.value.copy(isNewBill = true)
            }

            viewModelScope.launch {
                // Collection runs in the launching coroutine's scope via launchIn(this), so it
                // stops with viewModelScope.
                billsCategory.execute().onEach {
                    when(it) {
                        is Resource.Success -> {
                            // Each Success replaces the whole list rather than appending to it.
                            uiState.value = uiState.value.copy(otpListItems = it.data as List<OTPCategoryItem>)
                        }
                        is Resource.Loading -> {
                            uiState.value = uiState.value.copy(progressBarState = it.progressBarState)
                        }
                        is Resource.Failure -> {
                            onTriggerEvent(OtpEvent.ErrorEvent(it.uiComponent))
                        }
                    }
                }.launchIn(this)
            }
        }
    }

    fun onTriggerEvent(event: OtpEvent){
        when (event) {
            is OtpEvent.ItemClick -> {
                biller.category = event.item
                // The new-bill flag travels with biller, and the chosen category's code seeds a
                // fresh Bill, replacing any previous liteBill.
                biller.isDescriptionReady = uiState.value.isNewBill
                biller.liteBill = Bill(category = event.item.code)
                onTriggerEvent(OtpEvent.Navigate(Screen.Bills.OTPBiller.route))
            }
            is OtpEvent.Navigate -> {
                navigator.navigateToRoute(event.screen)
            }
            is OtpEvent.Empty -> {
                // If remove throws, the catch only logs and uiState keeps its current queue.
                try {
                    val queue = uiState.value.errorQueue
                    queue.remove()
                    // Swap in an empty queue first so the state change is observed
                    uiState.value = uiState.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                    uiState.value = uiState.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }
            is OtpEvent.ErrorEvent -> {
                when (event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        // This message type is only logged, never queued for display; UiComponent
                        // types other than these two are ignored.
                        Log.d(TAG, "onTriggerEvent: " + (event.uiComponent as UiComponent.ChangePasswordErrorMessage).message)
                    }
                    is UiComponent.Detailed -> {
                        val queue = uiState.value.errorQueue
                        // The existing queue is mutated in place; the next two assignments make
                        // that change visible, as in the Empty branch.
                        queue.add(event.uiComponent)
                        uiState.value = uiState.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                        uiState.value = uiState.value.copy(errorQueue = queue)
                    }
                }
            }
        }
    }
}
