package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the drawer using the coroutine scope from the composable.
 */
internal fun closeDrawerClick(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
): () -> Unit = {
    scope.launch { closeDrawerFromMenu(scaffoldState) }
}
