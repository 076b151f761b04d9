/*
 * Gives content a CompletionCallback that queues actions and runs only the latest one, once 300 ms
 * pass with no newer one.
 */
package com.a2a.wallet.components.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.ui.common.CompletionCallback
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

@Composable
@FlowPreview
fun <T> multipleEventsCutter(content: @Composable (CompletionCallback) -> T): T {
    // One buffer slot with DROP_OLDEST means a newer action replaces a pending one, and tryEmit
    // never blocks.
    val events = remember { MutableSharedFlow<() -> Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }
    val result = content(object : CompletionCallback {
        override fun onResult(event: () -> Unit) {
            events.tryEmit(event)
        }
    })
    // Only the last event within a 300 ms window is run
    LaunchedEffect(true) {
        events.debounce(300).collect { it.invoke() }
    }
    return result
}
