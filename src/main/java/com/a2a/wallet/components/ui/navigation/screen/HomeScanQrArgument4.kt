/*
 * Configures a required Boolean navigation argument, unlike its string siblings, parsed from
 * "true" or "false" route text.
 */
package com.a2a.wallet.components.ui.navigation.screen

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object HomeScanQrArgument4 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.BoolType
        }
    }
}
