/*
 * Drives a bills screen. On creation it loads the user's saved bills into `bills`. After that,
 * `onEvent` is the single entry point that turns UI events into changes to `uiState5`, dialogs
 * shown through addComponent/popComponent, use-case calls and navigation. Several branches
 * re-enter onEvent: BillDelete, for example, raises an Error event carrying a confirm dialog, and
 * that dialog's action later runs through ExecuteDialogAction. Submit sends the bills selected in
 * uiState5 to the SelnoRel inquiry before navigating, and BillHistory does the same for a single
 * bill. Bills handed to other screens are turned into JSON and URI-encoded into the route.
 */
package com.a2a.wallet.features.bills.ui.home

import app.bill.copy
import android.content.ContentValues.TAG
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.utils.Biller
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.data_source.bill.dto.sep.SelnoRelResponse
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.getBiller
import com.a2a.wallet.interactors.use_case.bill.use_case.DeleteBill
import com.a2a.wallet.interactors.use_case.bill.use_case.GetMyBills
import com.a2a.wallet.interactors.use_case.bill.use_case.sep.SelnoRel
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.UiComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.bill.BillEvent
import app.bill.BillState

class BillViewModel(
    navigator: Navigator,
    private val getBillsUseCase: GetMyBills,
    private val deleteBillUseCase: DeleteBill,
    private val selnoRelUseCase: SelnoRel,
    private val biller: Biller
) : BaseViewModel(navigator) {

    /**
     * Holds the bill selection, the bill awaiting deletion and the FAB sheet flag. Each update
     * assigns a new copy of the state rather than changing fields on the current value.
     */
    val uiState5 = mutableStateOf(BillState())

    /**
     * getBills fills this list after each successful load by clearing it and adding the new data,
     * or nothing when the data is null.
     */
    var bills = mutableStateListOf<Bill>()

    init {
        // Loading starts when the ViewModel is constructed, so the first list needs no event.
        getBills()
    }

    fun onEvent(event: BillEvent) {
        when (event) {
            is BillEvent.SelectedBillValueChange -> {
                val selectedBill = event.bill
                // Selection toggles: a bill already in selectedBills, by Bill equality, is
                // removed, and any other bill is added.
                if (!uiState5.value.selectedBills.contains(selectedBill)) {
                    uiState5.value = uiState5.value.copy(
                        selectedBills = uiState5.value.selectedBills.apply {
                            add(selectedBill)
                        },
                    )
                } else {
                    uiState5.value = uiState5.value.copy(
                        selectedBills = uiState5.value.selectedBills.apply {
                            remove(selectedBill)
                        },
                    )
                }
            }

            is BillEvent.Retry -> toggleFabSheetVisibility()
            is BillEvent.Refresh -> {
                // Refresh and Back both flip the FAB sheet and open the OTP route. Refresh passes
                // "true" and Back passes "false".
                toggleFabSheetVisibility()
                val screen = Screen.Bills.OTP.buildRoute("true")
                onEvent(BillEvent.Navigate(screen))
            }

            is BillEvent.BillDelete -> {
                val bill = event.bill
                // The bill is stored in state before the dialog is shown, because the confirm
                // callback reads toDeleteBill when it runs instead of capturing event.bill.
                uiState5.value = uiState5.value.copy(
                    toDeleteBill = bill
                )
                // Wraps a confirm-style dialog in an Error event so it reaches addComponent. Its
                // callback is the action that ExecuteDialogAction runs after the dialog is popped.
                onEvent(
                    BillEvent.Error(
                        UiComponent.Detailed(
                            UiCaption("", ""),
                            ResponseMessage(
                                UiCaption(
                                    "هل أنت متأكد أنك تريد حذف الفاتورة؟",
                                    "Are you sure you want delete bill?"
                                ),
                                DialogStyle.ConfirmStyle.INSTANCE,
                                {
                                    // Does nothing when no bill is stored. Only an error response
                                    // triggers a reload here; the success case passes no handler.
                                    uiState5.value.toDeleteBill?.let {
                                        viewModelScope.launch {
                                            deleteBillUseCase.execute(it).onEach {
                                                handleResponse(
                                                    dataState = it,
                                                    onError = {
                                                        getBills()
                                                    }
                                                )
                                            }.launchIn(this)
                                        }
                                    }

                                }
                            ),
                            null,
                            null
                        )
                    )
                )
            }

            is BillEvent.BillEdit -> {
                val bill = event.bill
                // The bill is written as JSON and then URI-encoded so that characters such as
                // slashes cannot break the route.
                val route = Screen.Bills.Edit.buildRoute(Uri.encode(Json.encodeToString(bill)))
                onEvent(BillEvent.Navigate(route))
            }

            is BillEvent.BillHistory -> {
                val bill = event.bill
                viewModelScope.launch {
                    // Inquires only this bill. The response's nested bill lists are flattened and
                    // the first bill is used; if there is none, no navigation happens.
                    selnoRelUseCase.execute(listOf(bill)).onEach {
                        handleResponse(
                            it,
                            onSuccess = {
                                val responsebills = (it.data as SelnoRelResponse?)
                                responsebills?.bills?.flatten()?.firstOrNull()?.let { inquiredBill ->

                                    inquiredBill.nickname = bill.nickname
                                    // Nickname and the two biller descriptions come from the local
                                    // bill and overwrite whatever the inquiry returned for them.
                                    inquiredBill.billerADesc = bill.billerADesc
                                    inquiredBill.billerEDesc = bill.billerEDesc

                                    val route =
                                        Screen.Bills.History.buildRoute(Uri.encode(Json.encodeToString(inquiredBill)))

                                    onEvent(BillEvent.Navigate(route))

                                }
                            }
                        )
                    }.launchIn(this)
                }
            }

            is BillEvent.Back -> {
                // Same steps as Refresh, but run inside a coroutine and with "false" as the route
                // argument.
                viewModelScope.launch {
                    toggleFabSheetVisibility()
                    val screen = Screen.Bills.OTP.buildRoute("false")
                    onEvent(BillEvent.Navigate(screen))
                }
            }

            is BillEvent.Submit -> {
                // Clear any biller configuration left from a previous flow
                biller.typeConfig = null
                // Captured before the launch, so matching in onSuccess uses this same list
                // instance.
                val selectedBills = uiState5.value.selectedBills
                // With an empty selection the use case is not called, and a failure dialog is
                // queued instead.
                if (selectedBills.isNotEmpty()) {
                    viewModelScope.launch {
                        selnoRelUseCase.execute(selectedBills).onEach {
                            handleResponse(
                                dataState = it,
                                onSuccess = {
                                    val inquiredBills = (it.data as SelnoRelResponse?)?.bills?.flatten()
                                    inquiredBills?.let {
                                        // Copy local details of the matching selected bill onto each inquired bill
                                        for (bill in it) {
                                            // Each inquired bill is matched to a selected bill by
                                            // billingNumber. If none matches, serviceType,
                                            // billerCode and billerName become "" and description
                                            // becomes null. A matched description of "" also ends
                                            // up null because of ifEmpty.
                                            val selectedBill = selectedBills.find { it.billingNumber == bill.billingNumber }
                                            bill.serviceType = selectedBill?.serviceType.orEmpty()
                                            bill.serviceTypeADesc = selectedBill?.serviceTypeADesc
                                            bill.serviceTypeEDesc = selectedBill?.serviceTypeEDesc
                                            bill.billerCode = selectedBill?.billerCode.orEmpty()
                                            bill.description = selectedBill?.description.orEmpty().ifEmpty { null }
                                            bill.billerName = selectedBill?.getBiller().orEmpty()
                                        }

                                        // The whole enriched list goes straight to buildRoute, and
                                        // navigation goes through navigator directly rather than
                                        // through a Navigate event.
                                        val route = Screen.Bills.OtpInquireBills.buildRoute(inquiredBills)
                                        navigator.navigateToRoute(route)
                                    }
                                },
                            )
                        }.launchIn(this)
                    }
                } else {
                    onEvent(
                        BillEvent.Error(
                            UiComponent.Detailed(
                                UiCaption(
                                    "فشل",
                                    "Failure"
                                ),
                                ResponseMessage(
                                    UiCaption(
                                        "", "No selected bills!"
                                    ),
                                    DialogStyle.DefaultStyle.INSTANCE,
                                    null,
                                ),
                                null,
                                null
                            )
                        )
                    )
                }
            }

            is BillEvent.Navigate -> navigator.navigateToRoute(event.screen)
            is BillEvent.ExecuteDialogAction -> {
                val action = event.action
                // The dialog is removed before its action runs, so a component the action adds is
                // not the one being popped.
                popComponent()
                action()
            }

            is BillEvent.Close -> popComponent()

            is BillEvent.Error -> {
                val message = event.uiComponent
                // A ChangePasswordErrorMessage is only logged. A Detailed component is added for
                // display, and any other UiComponent kind is ignored.
                when (message) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        val displayMessage = message.message
                        Log.d(TAG, "onTriggerEvent: $displayMessage")
                    }

                    is UiComponent.Detailed -> {
                        addComponent(message)
                    }
                }
            }
        }
    }

    private fun getBills() {
        viewModelScope.launch {
            // Each emission from the use case goes through handleResponse. The list is replaced
            // only in onSuccess, and a null payload leaves it empty.
            getBillsUseCase.execute().onEach { response ->
                handleResponse(
                    dataState = response,
                    onSuccess = { success ->
                        bills.clear()
                        bills.addAll(success.data as List<Bill>? ?: listOf())
                    },
                )
            }.launchIn(this)
        }
    }

    fun toggleFabSheetVisibility() {
        viewModelScope.launch {
            // The flag is read when the coroutine runs, so two quick calls flip it twice and
            // restore the original value.
            uiState5.value = uiState5.value.copy(isFabSheetVisible = !uiState5.value.isFabSheetVisible)
        }
    }
}
