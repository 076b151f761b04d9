/*
 * Six composable destination bodies for the pre-login navigation graph, each with the same shape.
 * Each one gets a ViewModel through hiltViewModel(), which ties it to the current
 * ViewModelStoreOwner; inside a navigation destination that owner is the back stack entry. It then
 * passes that ViewModel's current state value and a bound handler reference to one screen. The
 * NavBackStackEntry argument is never read, so no screen takes arguments from the route.
 */
package com.a2a.wallet.features.prelogin.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.prelogin.ui.accountVerification.AccountVerificationViewModel
import com.a2a.wallet.features.prelogin.ui.accountVerification.VerifyAccountScreen
import com.a2a.wallet.features.prelogin.ui.createPassword.CreateNewPasswordScreen
import com.a2a.wallet.features.prelogin.ui.createPassword.CreateNewPasswordViewModel
import com.a2a.wallet.features.prelogin.ui.forgetPassword.ForgetPasswordScreen
import com.a2a.wallet.features.prelogin.ui.forgetPassword.ForgetPasswordViewModel
import com.a2a.wallet.features.prelogin.ui.landing.BankOrWalletScreen
import com.a2a.wallet.features.prelogin.ui.landing.BankOrWalletViewModel
import com.a2a.wallet.features.prelogin.ui.login.LoginScreen
import com.a2a.wallet.features.prelogin.ui.login.LoginViewModel
import com.a2a.wallet.features.prelogin.ui.new_pin.NewPINCodeScreen
import com.a2a.wallet.features.prelogin.ui.new_pin.NewPINViewModel

// Destination contents of the pre-login navigation graph.
val `lambda-1`: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<BankOrWalletViewModel>()
    BankOrWalletScreen(vm.state.value, vm::handleAction)
}

/**
 * The opt-in annotation marks this value as experimental animation API, so any code that uses it
 * must opt in as well.
 */
@ExperimentalAnimationApi
val `lambda-2`: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<LoginViewModel>()
    LoginScreen(state = vm.uiState.value, onEvent = vm::onEvent)
}

/**
 * Declaring the variable's type lets hiltViewModel() infer its type argument; it resolves the same
 * way as the explicit form used elsewhere.
 */
val `lambda-3`: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val vm: ForgetPasswordViewModel = hiltViewModel()
    ForgetPasswordScreen(
        state = vm.state.value,
        events = vm::onEvent,
    )
}


/**
 * Because of the Material opt-in annotation, the graph code that registers this destination must
 * also opt in.
 */
@ExperimentalMaterialApi
val `lambda-4`: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<CreateNewPasswordViewModel>()
    CreateNewPasswordScreen(vm.uiState.value, events = vm::onEvent)
}

/**
 * The handler goes in positionally after a named argument, so it has to stay in the screen's
 * second parameter position.
 */
val `lambda-5`: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<NewPINViewModel>()
    NewPINCodeScreen(state = vm.state.value, vm::onTriggerEvent)
}

/**
 * Screen events go straight to handleEvent through the bound reference, with no wrapper in
 * between.
 */
val `lambda-6`: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    val vm = hiltViewModel<AccountVerificationViewModel>()
    VerifyAccountScreen(vm.state.value, vm::handleEvent)
}
