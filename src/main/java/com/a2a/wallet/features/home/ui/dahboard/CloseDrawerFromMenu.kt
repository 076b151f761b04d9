/*
 * Suspending drawer close, launched from closeDrawerClick because drawerState.close() must run in
 * a coroutine.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.material.ScaffoldState

/**
 * Closes the menu drawer.
 */
internal suspend fun closeDrawerFromMenu(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.close()
}
