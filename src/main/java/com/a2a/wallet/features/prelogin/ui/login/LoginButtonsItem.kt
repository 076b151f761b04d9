/*
 * Wraps LoginButtonsSection as lazy-list item content and passes every argument straight through.
 */
package com.a2a.wallet.features.prelogin.ui.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The returned lambda keeps the values given here. A changed enabled or showFingerprint flag
 * therefore needs a newly built lambda.
 */
internal fun LoginButtonsItem(
    enabled: Boolean,
    onLoginClick: () -> Unit,
    showFingerprint: Boolean,
    onFingerprintClick: () -> Unit,
    onRegisterClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    LoginButtonsSection(
        enabled = enabled,
        onLoginClick = onLoginClick,
        showFingerprint = showFingerprint,
        onFingerprintClick = onFingerprintClick,
        onRegisterClick = onRegisterClick,
    )
}
