/*
 * Configures a required string navigation argument; with no default, the destination fails to
 * resolve without it.
 */
package com.a2a.wallet.components.ui.navigation.screen

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object HomeNotificationDetailsArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
        }
    }
}
