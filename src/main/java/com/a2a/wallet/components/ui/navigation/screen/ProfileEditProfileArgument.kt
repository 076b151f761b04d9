/*
 * Configures an optional, nullable string navigation argument, so the route may omit it or pass
 * null explicitly.
 */
package com.a2a.wallet.components.ui.navigation.screen

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object ProfileEditProfileArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
            // When the route omits the argument, the destination receives this literal text
            // instead of null.
            defaultValue = "hello"
            nullable = true
        }
    }
}
