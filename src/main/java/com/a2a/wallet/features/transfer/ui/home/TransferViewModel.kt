package com.a2a.wallet.features.transfer.ui.home

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.ui.model.FormData
import com.a2a.wallet.components.ui.navigation.Navigator
import transfer.TransferState

/**
 * The navigator is public, so whatever handles the events can reach it.
 */
class TransferViewModel constructor(
    val navigator: Navigator,
    application: Application,
) : AndroidViewModel(application) {

    val uiState: MutableState<TransferState> = mutableStateOf(
        TransferState()
    )

    init {
        // The list is filled once at creation from the fixed FormData.transferScreens. copy keeps
        // every other state field at its default.
        uiState.value = uiState.value.copy(
            items = FormData.transferScreens
        )
    }
}
