package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.material.ScaffoldState

/**
 * Closes the drawer after a menu item has been selected.
 */
internal suspend fun closeDrawerAfterSelect(scaffoldState: ScaffoldState) {
    // Suspends until the close animation settles; the caller launches this so navigation is not
    // held up by it.
    scaffoldState.drawerState.close()
}
