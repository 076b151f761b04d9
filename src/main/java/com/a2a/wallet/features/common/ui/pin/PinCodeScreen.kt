/*
 * Draws a PIN entry screen and passes on the PIN once all of it has been entered.
 * PinCodeDialogContent lays out a header row with a back icon and a forgot-PIN link, two centred
 * prompt lines and a four-digit PinView. It reports only a completed PIN through its callback.
 * PinCodeScreen hosts that content and moves focus when it first appears. It also registers a
 * back-press callback built from the focus manager and NavController. When a PIN is completed, it
 * stores the PIN on the previous back stack entry and then hands it to the view model's
 * authenticator.
 */
package com.a2a.wallet.features.common.ui.pin

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.icon
import com.a2a.wallet.components.ui.findActivity
import com.a2a.wallet.components.ui.navigation.screen.Screen

/**
 * Stateless layout. It keeps no PIN itself, so every completed entry goes straight to
 * onPinCodeDone, and the caller decides what happens next.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PinCodeDialogContent(onPinCodeDone: (pin: String) -> Unit,
                         navController: NavController){
    val context = LocalContext.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier
                .padding(
                    horizontal = 22.dp,
                    vertical = 8.dp
                )
                .statusBarsPadding()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
           // Back goes through the activity that findActivity resolves from the context. If no
           // activity is found, the safe call makes the tap do nothing.
           Icon(painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "Back",
                modifier = Modifier
                    .clip(CircleShape)
                    .icon()
                    .clickable(
                        onClick = { context.findActivity()?.onBackPressed() }
                    )
                    .padding(
                        horizontal = 6.dp
                    ),
                tint = AppColors.iconTint
            )
            // Pushes the ForgetPinSettings route on top of this screen, so going back from there
            // returns here.
            Text(
                text = stringResource(id = R.string.forgot_pin),
                modifier = Modifier.clickable(
                    onClick = { navController.navigate(Screen.Settings.ForgetPinSettings.route) }
                ),
                fontWeight = FontWeight.Bold
            )
        }

            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.verification_required),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.defaultFontFamily,
                    textAlign = TextAlign.Center
            ))

            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.enter_your_pin),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    fontSize = 18.sp,
                    fontFamily = AppFonts.defaultFontFamily,
                    textAlign = TextAlign.Center
                ))

        Spacer(modifier = Modifier.height(32.dp))
        // Forcing left-to-right keeps the digit boxes ordered first to last on screen even under a
        // right-to-left locale. Text outside this provider still follows the locale.
        CompositionLocalProvider(
            value = LocalLayoutDirection provides LayoutDirection.Ltr,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 28.dp
                    ),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // PinView reports every change; only a completed entry of length digits is
                // passed on, so partial input never reaches onPinCodeDone.
                PinView({ pin, isCompleted ->
                    if (isCompleted) {
                        onPinCodeDone(pin)
                    }
                }, length = 4, spacing = 16.dp)
            }
        }

    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PinCodeScreen(
    navController: NavController,
    viewModel: PinViewModel){

    val focusManager = LocalFocusManager.current
    // If no owner is provided, composition fails here with IllegalStateException instead of
    // running without back handling.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")

    val lifecycleOwner = LocalLifecycleOwner.current

    // With a Unit key this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        focusManager.moveFocus(FocusDirection.Up)
    })

    // The effect restarts only when the lifecycle owner or the dispatcher changes. Because the
    // callback is tied to lifecycleOwner, the dispatcher enables it only while that lifecycle is
    // at least started and drops it once the lifecycle is destroyed.
    DisposableEffect(key1 = lifecycleOwner, key2 = onBackPressedDispatcher) {
        onBackPressedDispatcher.addCallback(
            lifecycleOwner,
            PinBackCallback(
                focusManager,
                navController,
            )
        )
        onDispose { }
    }

    // The PIN is written to the previous back stack entry under "pinCode" before setPinCode runs,
    // so the calling screen can read it from its savedStateHandle.
    PinCodeDialogContent(
        onPinCodeDone = { pin ->
            navController.previousBackStackEntry?.savedStateHandle?.set("pinCode",
                pin
            )
            viewModel.authenticator.setPinCode(pin)
        },
        navController = navController
    )
}
