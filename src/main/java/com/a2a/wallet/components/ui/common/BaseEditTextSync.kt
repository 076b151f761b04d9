package com.a2a.wallet.components.ui.common

import androidx.compose.runtime.MutableState
import app.model2.TextFieldState

internal fun baseEditTextSync(
    state: MutableState<String>,
    textState: TextFieldState
) {
    // Overwrites the held text with textState.text, so composables reading state recompose.
    state.value = textState.text
}
