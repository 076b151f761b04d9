/*
 * Works the same as NavItemClickFirst: invoking it passes the stored nav item's screen to
 * onNavigate.
 */
package com.a2a.wallet.features.home.ui.dahboard

import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.ui.model.NavItem

internal class NavItemClickSecond(
    private val onNavigate: (Screen) -> Unit,
    private val navItem: NavItem
) : () -> Unit {
    override fun invoke() {
        onNavigate(navItem.screen)
    }
}
