package com.a2a.wallet.features.home.ui.transactionHistory.filter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import android.app.DatePickerDialog
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.model2.Resource
import app.model2.copy
import app.transactionhistory.ToDatePickerListener
import app.transactionhistory.TransactionFilterState
import app.transactionhistory.TransactionHistoryEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.interactors.use_case.home.use_case.GetTransactions
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.settings.LookupCache
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import com.a2a.wallet.interactors.use_case.settings.use_case.LookupUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation2.NavigationViewModel

/**
 * Holds the filter form state; navigator, getTransactions and uiErrorHandler are taken but never
 * kept, so nothing here calls them. lookupUseCase fills the transaction types.
 */
class TransactionFilterViewModel(navigator: Navigator, getTransactions: GetTransactions,
                                 uiErrorHandler: NavigationViewModel, lookupUseCase: LookupUseCase
) : ViewModel() {

    // The state of the current viewState
    val uiState: MutableState<TransactionFilterState> = mutableStateOf(TransactionFilterState())

    init {
        // The type list is the TransactionTypes lookup, fetched as the profile fetches its lookups;
        // the progress state redraws the form once the list is in.
        if (LookupCache.transactionTypes.isEmpty()) lookupUseCase(LockupName.TransactionTypes).onEach { resource ->
            ((resource as? Resource.Success)?.data as? SettingsResponseBody)?.let { LookupCache.transactionTypes = it.transactionTypes }
            if (resource is Resource.Loading) uiState.value.let {
                uiState.value = TransactionFilterState(it.isDatePickerVisible, it.isFromDate, it.fromDate, it.toDate,
                    it.transactionType, it.contains, it.query, resource.progressBarState, it.errorQueue)
            }
        }.launchIn(viewModelScope)
    }

    fun onTriggerEvent(event: TransactionHistoryEvent) {
        when (event) {
            is TransactionHistoryEvent.SelectFromDate -> showDatePicker(event.context) { _, year, month, day ->
                // As DatePickerListener's filter mode does (that class also serves registration).
                uiState.value.let {
                    uiState.value = TransactionFilterState(it.isDatePickerVisible, it.isFromDate,
                        it.fromDate.copy(text = "$year-${month + 1}-$day"), it.toDate, it.transactionType,
                        it.contains, it.query, it.progressBarState, it.errorQueue)
                }
            }
            is TransactionHistoryEvent.SelectToDate -> showDatePicker(event.context, ToDatePickerListener(this))
            is TransactionHistoryEvent.TransactionTypeChange -> uiState.value.let {
                uiState.value = TransactionFilterState(it.isDatePickerVisible, it.isFromDate, it.fromDate, it.toDate,
                    event.value, it.contains, it.query, it.progressBarState, it.errorQueue)
            }
            else -> {}
        }
    }

    private fun showDatePicker(context: Context, listener: DatePickerDialog.OnDateSetListener) {
        val today = Calendar.getInstance()
        DatePickerDialog(context, listener, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** The filter applies only when no date is after the other one. */
    fun validateInfo(): Boolean {
        val format = SimpleDateFormat("yyyy-M-d", Locale.ENGLISH)
        val from = uiState.value.fromDate.text.takeIf { it.isNotBlank() }?.let { format.parse(it) }
        val to = uiState.value.toDate.text.takeIf { it.isNotBlank() }?.let { format.parse(it) }
        return from == null || to == null || !from.after(to)
    }
}
