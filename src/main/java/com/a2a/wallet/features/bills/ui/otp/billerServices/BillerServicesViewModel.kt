/*
 * Shows the services of the biller picked on the previous screen, split into prepaid and postpaid,
 * and records the chosen service for the next step. The init reads isDescriptionReady and
 * serviceItems from the Biller. A click writes the service's code, descriptions, fee caption, type
 * config, denomination flag and denominations back to that Biller and then navigates on. Error
 * dialogs sit in uiState.errorQueue and are removed through the Dismissed event.
 */
package com.a2a.wallet.features.bills.ui.otp.billerServices

import billers.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billers.BillerEvent
import billers.BillerServicesState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.domain.OTPBillerServiceItem
import app.model2.DialogQueue
import app.model2.UiCaption
import kotlinx.coroutines.launch

class BillerServicesViewModel(
    val navigator: Navigator,
    val biller: Biller
) : ViewModel() {

    val uiState = mutableStateOf(BillerServicesState())

    init {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(isNewBill = biller.isDescriptionReady)
            // toList takes a snapshot, so later changes to the Biller's mutable list do not alter
            // what gets split.
            val serviceList = biller.serviceItems.toList()
            splitServices(serviceList)
        }
    }

    /**
     * Each item lands in exactly one list, chosen by isPostPaid. For [A postpaid, B prepaid],
     * prePaidServices is [B] and postPaidServices is [A].
     */
    private fun splitServices(serviceList: List<OTPBillerServiceItem>) {
        viewModelScope.launch {
            uiState.value = uiState.value.copy(
                prePaidServices = serviceList.filter { !it.isPostPaid },
                postPaidServices = serviceList.filter { it.isPostPaid }
            )
        }
    }


    fun onEvent(event: BillerEvent) {
        when (event) {
            is BillerEvent.ItemClicked -> {

                val clickedItem = event.item
               val listC = uiState.value.postPaidServices.contains(clickedItem)
                biller.apply {
                     serviceType = clickedItem
                     liteBill = liteBill.copy(serviceType = clickedItem.code,
                    serviceTypeEDesc = clickedItem.eDesc,
                    serviceTypeADesc = clickedItem.aDesc
                )
                    // UiCaption receives aDesc first and eDesc second.
                    feeState = UiCaption(clickedItem.aDesc, clickedItem.eDesc)
                    typeConfig = clickedItem.srvTypeConfig
                    isEnabled = clickedItem.shouldShowDenomination
                }
                // A null denominations list becomes an empty mutable list, so later screens read
                // an empty list instead of null.
                biller.denominations = clickedItem.denominations?.toMutableList() ?: mutableListOf()
                // When isDescriptionReady was true at init, the user goes to the Add route.
                // Otherwise the user goes to OtpUserInput.
                val route = if (uiState.value.isNewBill) Screen.Bills.Add else Screen.Bills.OtpUserInput
                onEvent(BillerEvent.Navigate(route.route))

            }
            is BillerEvent.Navigate -> {
                navigator.navigateToRoute(event.screen)
            }
            is BillerEvent.Dismissed -> {
                try {
                    val r = uiState.value.errorQueue
                    r.dismiss()
                    updateDialog(r)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }

            }

            is BillerEvent.Failure -> Unit

        }
    }

    /**
     * r is the same queue object already in state, changed in place. An empty queue is set first
     * and then r, so the state holds a different queue value between the two writes.
     */
    private fun updateDialog(r: DialogQueue) {
        uiState.value = uiState.value.copy(
            errorQueue = DialogQueue(mutableListOf<Any>())
        )
        uiState.value = uiState.value.copy(
            errorQueue = r
        )
    }
}
