/*
 * Click handler that, each time it is invoked, sends the stored nav item's screen to onNavigate.
 */
package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.ui.model.NavItem

internal class NavItemClickFirst(
    private val onNavigate: (Screen) -> Unit,
    private val navItem: NavItem
) : () -> Unit {
    override fun invoke() {
        onNavigate(navItem.screen)
    }
}
