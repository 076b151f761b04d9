/*
 * Builds the content of the bottom lazy-list item. It shows the section with the terms and
 * register callbacks, then a 24 dp gap, then the version number.
 */
package com.a2a.wallet.features.prelogin.ui.login

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This function is not composable itself. It captures its arguments into the lambda it returns.
 */
internal fun LoginBottomItem(
    onTermsClick: () -> Unit,
    onRegisterClick: () -> Unit,
    enabled: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    LoginBottomSection(
        onTermsClick = onTermsClick,
        onRegisterClick = onRegisterClick,
        enabled = enabled
    )
    Spacer(modifier = Modifier.height(24.dp))
    VersionNumber()
}
