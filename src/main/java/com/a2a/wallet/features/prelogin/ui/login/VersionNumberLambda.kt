/*
 * Composable wrapper that renders VersionNumber when invoked.
 */
package com.a2a.wallet.features.prelogin.ui.login

import androidx.compose.runtime.Composable

class VersionNumberLambda(private val changed: Int) {
    @Composable operator fun invoke() {
        VersionNumber()
    }
}
