/*
 * Configures an optional string navigation argument that falls back to a default when the route
 * omits it.
 */
package com.a2a.wallet.components.ui.navigation.screen

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object HomeDashboardArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
            // The default is the text "false", not a Boolean, so readers must compare strings
            // rather than cast.
            defaultValue = "false"
        }
    }
}
