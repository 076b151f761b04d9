/*
 * Builds the content of the header lazy-list item: LoginHeader followed by a 16 dp gap.
 */
package com.a2a.wallet.features.prelogin.ui.login

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * showBack and onBackClick pass through to LoginHeader unchanged.
 */
internal fun LoginHeaderItem(
    onBackClick: () -> Unit,
    showBack: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    LoginHeader(onBackClick = onBackClick, showBack = showBack)
    Spacer(modifier = Modifier.height(16.dp))
}
