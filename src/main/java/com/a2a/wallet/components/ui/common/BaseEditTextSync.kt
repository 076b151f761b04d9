package com.a2a.wallet.components.ui.common

import androidx.compose.runtime.MutableState
import f1.d

internal fun baseEditTextSync(
    state: MutableState<String>,
    textState: d
) {
    // Overwrites the held text with textState.c, so composables reading state recompose.
    state.value = textState.c
}
