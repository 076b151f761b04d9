/*
 * Loads the billers for the current bill's category into Compose state, lets the user pick one,
 * and queues error dialogs. On creation it copies isDescriptionReady into isNewBill and collects
 * the GetBillerList flow, mapping loading, success and failure into uiState. A chosen biller is
 * written into the Biller object before navigating to the biller services route.
 * BillerServicesViewModel reads that Biller's serviceItems in its own init. Error dialogs live in
 * uiState.errorQueue, which OnError appends to and Idle dismisses from.
 */
package com.a2a.wallet.features.bills.ui.otp.biller

import app.otp2.copy
import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.otp2.OtpBillerEvent
import app.otp2.OtpBillerState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment.GetBillerList
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OTPBillerViewModel(
    val navigator: Navigator,
    val getBillerList: GetBillerList,
    val biller: Biller
) : ViewModel() {

    /**
     * Holds the whole screen state, and every change replaces it with a copied value rather than
     * mutating fields.
     */
    val uiState = mutableStateOf(OtpBillerState())


    init {
        viewModelScope.launch {

            // isNewBill has to be set before the call below, because its value is passed to
            // execute along with the category.
            uiState.value = uiState.value.copy(isNewBill = biller.isDescriptionReady)
            getBillerList.execute(biller.liteBill.category, uiState.value.isNewBill)
                .onEach { dataState ->
                    when (dataState) {
                        is Resource.Success -> {
                            uiState.value = uiState.value.copy(billerList = dataState.data!!)
                        }
                        is Resource.Loading -> {
                            uiState.value = uiState.value.copy(
                                progressBarState = dataState.progressBarState
                            )
                        }
                        is Resource.Failure -> {
                            // Failures go through onEvent so that only Detailed components reach
                            // the dialog queue. ChangePasswordErrorMessage is only logged, and any
                            // other kind is dropped.
                            onEvent(OtpBillerEvent.OnError(dataState.uiComponent))

                        }
                    }
                }
                .launchIn(viewModelScope)
            "".equals("", ignoreCase = true)
        }
    }

    fun onEvent(event: OtpBillerEvent) {
        when (event) {
            is OtpBillerEvent.OnItemClick -> {
                biller.apply {
                    // Copies the chosen item's code and both descriptions into liteBill, keeping
                    // its other fields as they were.
                    liteBill = liteBill.copy(billerCode = event.item.code, billerEDesc = event.item.eDesc, billerADesc = event.item.aDesc)
                    biller = event.item
                }
                biller.run {
                    // A biller whose serviceTypes is null leaves serviceItems as an empty mutable
                    // list, so the services screen finds no services rather than null.
                    this.serviceItems = event.item.serviceTypes?.toMutableList() ?: mutableListOf()

                }

                onEvent(OtpBillerEvent.OnNavigate(Screen.Bills.BillerServices.route))
            }

            is OtpBillerEvent.OnNavigate -> {
               navigator.navigateToRoute(event.screen)
            }

            is OtpBillerEvent.Idle -> {
                // Any exception from dismissing or updating the queue is caught and only logged.
                try {
                    val r = uiState.value.errorQueue
                    r.dismiss()
                    updateDialog(r)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is OtpBillerEvent.OnError -> {
                when (val dataType = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${dataType.message}")
                    }

                    is UiComponent.Detailed -> {
                        val r = uiState.value.errorQueue
                        r.queue.add(dataType)
                       updateDialog(r)
                    }
                    else -> Unit

                }
            }
        }
    }

    /**
     * The queue r is the same object already held in state and was changed in place. An empty
     * DialogQueue is set first and then r, so the state takes a different queue value between the
     * two writes.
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
