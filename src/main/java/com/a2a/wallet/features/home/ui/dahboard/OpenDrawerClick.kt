package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the drawer open logic in a coroutine.
 */
internal fun openDrawerClick(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
): () -> Unit = {
    scope.launch { openDrawerFromMenu(scaffoldState) }
}
