/*
 * Suspends while the drawer opens; openDrawerClick launches it in the composable's scope.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.material.ScaffoldState

/**
 * Opens the menu drawer.
 */
internal suspend fun openDrawerFromMenu(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.open()
}
