/*
 * Wraps a LoginState and an event callback so that invoking it during composition renders
 * LoginContent. State fields pass straight through, and each UI callback becomes the matching
 * LoginEvent sent to onEvent.
 */
package com.a2a.wallet.features.prelogin.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.login.ui.LoginEvent
import app.login.ui.LoginState

class LoginScreenContentLambda(
    private val state: LoginState,
    private val onEvent: (LoginEvent) -> Unit
) {
    /**
     * Each handler is remembered keyed on onEvent, so recompositions reuse the same lambda
     * instance until a different onEvent arrives. Without the key, LoginContent would get new
     * callback parameters on every pass.
     */
    @Composable operator fun invoke() = LoginContent(
        isMerchant = state.isMerchant,
        userId = state.userId,
        onUserIdChange = remember(onEvent) { { onEvent(LoginEvent.UserIDChanged(it)) } },
        password = state.password,
        onPasswordChange = remember(onEvent) { { onEvent(LoginEvent.PasswordChanged(it)) } },
        onUserIdFocusChange = remember(onEvent) { { onEvent(LoginEvent.UserIDFocusChange) } },
        onPasswordFocusChange = remember(onEvent) { { onEvent(LoginEvent.PasswordFocusChange) } },
        onLoginClick = remember(onEvent) { { onEvent(LoginEvent.LoginClicked) } },
        rememberMe = state.rememberMe,
        onRememberMeChange = remember(onEvent) { { onEvent(LoginEvent.RememberMeChanged) } },
        showFingerPrint = state.showFingerPrint,
        onForgotPasswordClick = remember(onEvent) { { onEvent(LoginEvent.ForgotPasswordClicked) } },
        onCreateAccountClick = remember(onEvent) { { onEvent(LoginEvent.CreateAccountClicked) } },
        onLanguageClick = remember(onEvent) { { onEvent(LoginEvent.LanguageClicked) } } ,
        onFingerPrintClick = remember(onEvent){{onEvent(LoginEvent.FingerPrintClicked)}}
    )
}
