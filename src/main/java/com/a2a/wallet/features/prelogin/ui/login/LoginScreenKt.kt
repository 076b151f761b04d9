/*
 * Renders the wallet login screen as stateless Compose UI: screen values come in through a
 * LoginState, and user actions go out as LoginEvent values through the single onEvent callback, so
 * whoever handles those events owns all the logic. LoginScreen shows any pending update dialogs
 * and wraps the content in a Scaffold and DefaultScreenUI. It then passes fields and callbacks
 * down to LoginContent, which stacks the header, input fields, password options, buttons, bottom
 * links and version line in one LazyColumn. The isMerchant flag runs through these sections and
 * switches the mobile field's keyboard, the login-type button label and the create-account link.
 * Besides LoginState, the sections read FormData, Option and the installed package info directly.
 */
package com.a2a.wallet.features.prelogin.ui.login

import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.pm.PackageInfoCompat
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BoarderButton
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.UpdateAppDialog
import com.a2a.wallet.components.ui.common.BaseRadioButton
import com.a2a.wallet.components.ui.common.AdvancedEditTextWithIcon
import com.a2a.wallet.components.ui.common.AdvancedPasswordEditText
import com.a2a.wallet.components.ui.theme.accentColor
import com.a2a.wallet.components.ui.theme.primaryText
import com.a2a.wallet.components.ui.theme.secondaryText
import app.theme.AppFonts
import app.login.ui.LoginEvent
import app.login.ui.LoginState
import app.ui.model.FormData
import app.ui.model.Option
import app.model2.NavigationRequest
import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.TextFieldState

/**
 * Entry point of the screen. The default arguments let it be composed with an empty LoginState and
 * a handler that ignores every event. Every callback it builds wraps one onEvent call, so the
 * screen keeps no logic of its own.
 */
@ExperimentalAnimationApi
@Composable
fun LoginScreen(
    state: LoginState = LoginState(),
    onEvent: (LoginEvent) -> Unit = {},
) {
    // Remembered so the same ScaffoldState survives recomposition instead of being recreated each
    // frame.
    val scaffoldState: ScaffoldState = rememberScaffoldState()

    // Each dialog's dismissal clears its own flag: OnBackPress the forced one (which offers no
    // dismissal), OnScreenLoaded the optional one. Both can be composed at once if both flags are true.
    if (state.showForceUpdateDialog)
        // Each callback is remembered with onEvent as its key. The lambda instance therefore stays
        // the same across recompositions and is rebuilt only when a different onEvent is passed
        // in, so children whose inputs are otherwise unchanged can skip recomposition.
        UpdateAppDialog(
            isOptional = false,
            onDismiss = remember(onEvent) { { onEvent(LoginEvent.OnBackPress.INSTANCE) } }
        )

    if (state.showOptionalUpdateDialog)
        UpdateAppDialog(
            isOptional = true,
            onDismiss = remember(onEvent) { { onEvent(LoginEvent.OnScreenLoaded.INSTANCE) } }
        )

    // Drawer gestures are turned off and only the status-bar padding and the content slot matter
    // here. The fields come from state.userId and state.password. The register and language
    // callbacks build a NavigationRequest from a Screen route instead of sending a dedicated
    // event.
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        scaffoldState = scaffoldState,
        drawerGesturesEnabled = false,
        drawerElevation = 8.dp,
    ) {
        // DefaultScreenUI shows the queued errors and the progress bar around the content.
        // Dismissing a dialog sends OnTermsClick, which drops the head of the queue.
        DefaultScreenUI(
            dialogQueue = state.errorQueue,
            onRemoveHeadFromQueue = remember(onEvent) { { onEvent(LoginEvent.OnTermsClick.INSTANCE) } },
            progressBarState = state.progressBarState,
            content = {
                val context = LocalContext.current
                LoginContent(
                    isMerchant = state.isMerchant,
                    mobileNumber = state.userId,
                    onMobileValueChange = remember(onEvent) { { onEvent(LoginEvent.OnMobileNumberValueChange(it)) } },

                    password = state.password,
                    onPasswordValueChange = remember(onEvent) { { onEvent(LoginEvent.OnPasswordValueChange(it)) } },

                    onGuestModeClick = remember(onEvent) { { onEvent(LoginEvent.OnRegisterClick.INSTANCE) } },
                    onRegisterClick = remember(onEvent) { { onEvent(LoginEvent.OnNavigate(NavigationRequest(Screen.Register.RegisterStart.route))) } },
                    onMerchantClick = remember(onEvent) { { onEvent(LoginEvent.OnDismissDialog.INSTANCE) } },

                    isRememberMe = state.rememberMe,
                    onToggleRememberMe = remember(onEvent) { { onEvent(LoginEvent.OnRememberMeToggle.INSTANCE) } },
                    showFingerPrint = state.showFingerPrint,

                    onForgetPasswordClick = remember(onEvent) { { onEvent(LoginEvent.OnForgotPasswordClick.INSTANCE) } },
                    onLoginClick = remember(onEvent) { { onEvent(LoginEvent.OnLoginClick.INSTANCE) } },
                    onFingerPrintClick = remember(onEvent) { { onEvent(LoginEvent.OnFingerprintClick.INSTANCE) } },
                    onChangeLanguage = remember(onEvent) { { onEvent(LoginEvent.OnNavigate(NavigationRequest(Screen.Settings.LanguageSettings.route))) } },
                )
            }
        )
    }
}

/**
 * Draws the logo above one row that holds the sign-in heading and the language switcher. The
 * heading joins FormData.signInText for the current login type with the display_name string, which
 * is drawn bold in the primary colour.
 */
@Composable
fun LoginHeader(
    onChangeLanguage: () -> Unit,
    isMerchant: Boolean,
) {
    // Needed because FormData.signInText takes a Context and not a composable resource lookup.
    val context = LocalContext.current
    // fillMaxHeight(0.3f) asks for 30% of the incoming maximum height. The inner column then
    // spreads the logo, spacer and heading row evenly over that space.
    Box(modifier = Modifier
        .padding(
            top = 16.dp
        )
        .fillMaxHeight(0.3f)
    ) {

        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.logo_app),
                contentDescription = "app_name",
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights 0.8 and 0.2 split the row's width between this heading and the language
                // section, so a long heading wraps instead of pushing the language control off
                // screen.
                Text(
                    modifier = Modifier.weight(0.8f),
                    style = TextStyle(
                        fontSize = 26.sp,
                        fontFamily = AppFonts.display
                    ),
                    text = buildAnnotatedString {
                        // Each span sets its own size and weight, so these values, not the outer
                        // 26sp style, decide how the two parts look.
                        withStyle(
                            style = SpanStyle(
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.display
                            )
                        ) {
                            append(FormData.signInText(context, isMerchant))
                        }
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colors.primary,
                                fontSize = 21.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFonts.display
                            )
                        ) {
                            append(stringResource(id = R.string.display_name))
                        }
                    }
                )

                LanguageSection(modifier = Modifier.weight(0.2f),onChangeLanguage = onChangeLanguage)
            }
        }
    }
}

/**
 * Shows a language label and icon in one row. Because the whole row is clickable, tapping either
 * the text or the icon calls onChangeLanguage.
 */
@Composable
fun LanguageSection(
    modifier: Modifier = Modifier,
    onChangeLanguage: () -> Unit,
) {
    Row(
        modifier = Modifier.wrapContentSize().clickable {
            onChangeLanguage.invoke()
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label resource depends on FormData.feeItems.size: more than two items selects
        // R.string.language, and two or fewer selects R.string.language_caption. For example,
        // three items gives language and two gives language_caption.
        Text(
            style = TextStyle(
                color = MaterialTheme.colors.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.bold
            ),
            text = stringResource(
                id = if (FormData.feeItems.size > 2)
                    R.string.language
                else
                    R.string.language_caption
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_language), contentDescription = "Language"
        )
    }
}

/**
 * Lays out the whole login form from plain values and callbacks, without touching LoginState or
 * LoginEvent. isMerchant is passed down three ways: as useTextKeyboard for the mobile field,
 * inverted as isCustomer for the buttons, and as hideCreateAccount for the bottom links.
 */
@ExperimentalAnimationApi
@Composable
fun LoginContent(
    isMerchant: Boolean,
    mobileNumber: TextFieldState,
    onMobileValueChange: (String) -> Unit,
    password: TextFieldState,
    onPasswordValueChange: (String) -> Unit,
    onGuestModeClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onMerchantClick: () -> Unit,
    isRememberMe: Boolean,
    onToggleRememberMe: () -> Unit,
    showFingerPrint: Boolean,
    onForgetPasswordClick: () -> Unit,
    onLoginClick: () -> Unit,
    onFingerPrintClick: () -> Unit,
    onChangeLanguage: () -> Unit,
) {
    // A lazy list lets the form scroll when the header, fields and buttons are taller than the
    // screen, for example while the keyboard is open.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .padding(bottom = 8.dp)
    ) {
        item {
            LoginHeader(
                onChangeLanguage = onChangeLanguage,
                isMerchant = isMerchant
            )
        }
        // The input fields and the password options share one item, so they always scroll together
        // as one block.
        item {
            LoginInputSection(
                mobileNumber = mobileNumber,
                onMobileValueChange = onMobileValueChange,
                password = password,
                onPasswordValueChange = onPasswordValueChange,
                useTextKeyboard = isMerchant
            )
            PasswordOptionsSection(
                isRememberMe = isRememberMe,
                onToggleRememberMe = onToggleRememberMe,
                onForgetPasswordClick = onForgetPasswordClick
            )
        }
        item {
            // The buttons section takes isCustomer, so the merchant flag is inverted here: a
            // merchant login passes false.
            LoginButtonsSection(
                isCustomer = !isMerchant,
                onLoginClick = onLoginClick,
                showFingerPrint = showFingerPrint,
                onFingerPrintClick = onFingerPrintClick,
                onMerchantClick = onMerchantClick
            )
        }
        // The version line sits in the last item, below the guest and register links, so it is the
        // final thing in the list.
        item {
            LoginBottomSection(
                onGuestModeClick = onGuestModeClick,
                onRegisterClick = onRegisterClick,
                hideCreateAccount = isMerchant
            )
            VersionNumber()
        }
    }
}

/**
 * Two stacked fields: the mobile number and the password. Focus moves through the IME actions:
 * Next on the first field and Done on the second.
 */
@ExperimentalAnimationApi
@Composable
fun LoginInputSection(
    mobileNumber: TextFieldState,
    onMobileValueChange: (String) -> Unit,
    password: TextFieldState,
    onPasswordValueChange: (String) -> Unit,
    useTextKeyboard: Boolean
) {
    // Captured outside the keyboard action so the Done handler can clear focus when it runs later.
    val focusManager = LocalFocusManager.current
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A numeric keyboard is shown unless useTextKeyboard is true, so customers type digits and
        // merchants get a full text keyboard. The icon click is a no-op.
        AdvancedEditTextWithIcon(
            modifier = Modifier.fillMaxWidth(),
            state = mobileNumber,
            onValueChange = onMobileValueChange,
            options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            isNumeric = !useTextKeyboard,
            onIconClick = {},
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Done only clears focus, which closes the keyboard. It does not submit, so login still
        // needs the login button or the fingerprint card.
        AdvancedPasswordEditText(
            modifier = Modifier.fillMaxWidth(),
            state = password,
            onValueChange = onPasswordValueChange,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            ),
        )
    }
}

/**
 * The continue-as-guest link is always shown. The create-account row below it is hidden when
 * hideCreateAccount is true.
 */
@ExperimentalAnimationApi
@Composable
fun LoginBottomSection(
    onGuestModeClick: () -> Unit,
    onRegisterClick: () -> Unit,
    hideCreateAccount: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Underlined, clickable text acts as a link instead of a button and sends the guest-mode
        // callback.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable { onGuestModeClick() },
            text = stringResource(id = R.string.continue_as_guest),
            style = TextStyle(
                color = MaterialTheme.colors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.medium,
                textDecoration = TextDecoration.Underline
            )
        )
        Spacer(modifier = Modifier.height(8.dp))

        CreateAccountSection(
            onClick = onRegisterClick,
            visible = !hideCreateAccount,
        )
    }
}

/**
 * Wraps the don't-have-account prompt and the register link in AnimatedVisibility. Changing
 * visible animates the row in or out instead of making it jump. Only the register-now text is
 * clickable.
 */
@Composable
fun CreateAccountSection(
    onClick: () -> Unit,
    visible: Boolean,
) {

    AnimatedVisibility(visible = visible) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                style = TextStyle(
                    color = MaterialTheme.colors.accentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.medium
                ),
                text = stringResource(id = R.string.dont_have_account)
            )

            Spacer(modifier = Modifier.width(2.dp))

            Text(
                modifier = Modifier.clickable { onClick() },
                style = TextStyle(
                    color = MaterialTheme.colors.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.medium
                ),
                text = stringResource(id = R.string.register_now)
            )

        }
    }
}

/**
 * One row with the remember-me toggle at the start and the forgot-password link at the end, pushed
 * apart by SpaceBetween.
 */
@Composable
fun PasswordOptionsSection(
    isRememberMe: Boolean,
    onToggleRememberMe: () -> Unit,
    onForgetPasswordClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        // RoundedCornerShape(50, 0, 0, 50) uses percentages: the start corners are fully rounded
        // and the end corners stay square. Clipping before clickable keeps the touch ripple inside
        // that shape.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(50, 0, 0, 50))
                .clickable { onToggleRememberMe() },
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The radio button and its enclosing row both call onToggleRememberMe, so the label
            // text works as a tap target as well. The checked state comes only from isRememberMe.
            BaseRadioButton(selected = isRememberMe, onClick = onToggleRememberMe)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                style = TextStyle(
                    color = MaterialTheme.colors.secondaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.regular,
                ),
                text = stringResource(id = R.string.remember_me)
            )
        }

        Text(
            modifier = Modifier.clickable { onForgetPasswordClick() },
            style = TextStyle(
                color = MaterialTheme.colors.secondaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.regular,
            ),
            text = stringResource(id = R.string.did_forget_password)
        )
    }

}

/**
 * Stacks the login button, an optional login-type switch and an optional fingerprint shortcut. It
 * is written as an expression body that returns the Column call.
 */
@Composable
fun LoginButtonsSection(
    modifier: Modifier = Modifier,
    isCustomer: Boolean,
    onLoginClick: () -> Unit,
    showFingerPrint: Boolean,
    onFingerPrintClick: () -> Unit,
    onMerchantClick: () -> Unit
) = Column(
    modifier
        .fillMaxWidth(),
    verticalArrangement = Arrangement.SpaceEvenly,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    GradientButton(
        text = stringResource(id = R.string.login),
    ) { onLoginClick() }
    Spacer(modifier = Modifier.height(18.dp))
    // The customer/merchant switch is offered only when more than one login type exists
    if (Option.options.size > 1) {
        BoarderButton(
            text = stringResource(
                id = if (isCustomer) R.string.customer_login else R.string.merchant_login
            )
        ) { onMerchantClick() }
    }

    Spacer(modifier = Modifier.height(12.dp))
    // The fingerprint card and its caption are composed only when showFingerPrint is true.
    // Otherwise the section ends after the 12dp spacer.
    if (showFingerPrint) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Modifier order matters here. The card is sized to 64dp, clipped to a circle, made
            // clickable so the ripple stays circular, and then padded by 2dp inside the touch
            // area.
            Card(
                modifier = Modifier
                    .size(64.dp)
                    .clip(shape = CircleShape)
                    .clickable { onFingerPrintClick() }
                    .padding(2.dp),
                shape = CircleShape,
                backgroundColor = Color.White,
                elevation = 8.dp
            ) {
                ComposableSingletonsLoginScreenKt.fingerprintIcon()
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Touch ID",
                style = TextStyle(
                    color = MaterialTheme.colors.accentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.medium
                )
            )
        }
    }
}

/**
 * Shows the version label followed by the installed app's version name and long version code, read
 * from the PackageManager when the line is composed.
 */
@Composable
fun VersionNumber() {
    val context = LocalContext.current
    var version = ""
    // If the package lookup throws NameNotFoundException, the exception is swallowed and version
    // stays an empty string. The line then shows only the label followed by a space.
    try {
        val packageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        // For versionName "2.3.1" and version code 57, this builds "2.3.1 (57)". PackageInfoCompat
        // returns the long version code on every API level.
        version = packageInfo.versionName + " (" + PackageInfoCompat.getLongVersionCode(packageInfo) + ")"
    } catch (ignored: PackageManager.NameNotFoundException) {
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "${stringResource(id = R.string.version)} $version",
            style = TextStyle(
                color = MaterialTheme.colors.accentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.medium
            )
        )
    }
}
