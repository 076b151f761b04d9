package com.a2a.wallet.features.bills.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.addVerticalSpacer

/**
 * Each item built from this lambda is only a vertical spacer of 100.
 */
val itemLambda: @Composable LazyItemScope.() -> Unit = {
    addVerticalSpacer(100, Modifier)
}
