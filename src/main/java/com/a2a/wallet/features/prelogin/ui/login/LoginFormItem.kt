/*
 * Builds the content of the form lazy-list item. It is a top-aligned column with the input fields
 * above the password options, followed by a 16 dp gap.
 */
package com.a2a.wallet.features.prelogin.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.TextFieldState

/**
 * Inputs and options take separate slices of these arguments. rememberMe and its toggle go only to
 * the options section.
 */
internal fun LoginFormItem(
    mobileNumber: TextFieldState,
    onMobileNumberChange: (String) -> Unit,
    password: TextFieldState,
    onPasswordChange: (String) -> Unit,
    enabled: Boolean,
    rememberMe: Boolean,
    onRememberMeToggle: () -> Unit,
    onForgotPasswordClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Only this section receives the enabled flag. The options section below gets none.
        LoginInputSection(
            mobileNumber = mobileNumber,
            onMobileNumberChange = onMobileNumberChange,
            password = password,
            onPasswordChange = onPasswordChange,
            enabled = enabled,
        )
        // The column order places the remember-me and forgot-password controls below the inputs.
        PasswordOptionsSection(
            rememberMe = rememberMe,
            onRememberMeToggle = onRememberMeToggle,
            onForgotPasswordClick = onForgotPasswordClick,
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
}
