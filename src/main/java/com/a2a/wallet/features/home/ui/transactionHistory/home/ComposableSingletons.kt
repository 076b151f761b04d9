package com.a2a.wallet.features.home.ui.transactionHistory.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a2a.wallet.domain.Transaction

/**
 * One shared lambda instance, so every caller reuses it instead of allocating another.
 */
object ComposableSingletons {
    // Item content for itemsIndexed that renders nothing
    val itemContent: @Composable LazyItemScope.(Int, Transaction) -> Unit = { _, _ -> }
}
