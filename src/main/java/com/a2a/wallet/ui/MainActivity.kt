/*
 * Hosts the app's Compose navigation graph in a single activity and ties it to language,
 * connectivity, biometric and session events. attachBaseContext applies the saved language before
 * anything is created, and onCreate builds the UI, wires the biometric prompt and subscribes to
 * the navigator's flows. Connectivity values from the injected ConnectivityState are copied into
 * its connectedState, which decides whether the nav graph or NoInternetScreen is shown. Navigator
 * events either recreate this activity or hand over to SplashActivity, and both clear workEnabled
 * first so that onDestroy does not start the work manager for those exits.
 */
package com.a2a.wallet.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.ui.theme.WalletTheme
import com.a2a.wallet.components.utils.authentication.Authenticator
import com.a2a.wallet.features.home.ui.components.NoInternetScreen
import com.a2a.wallet.features.prelogin.ui.splash.SplashActivity
import com.a2a.wallet.navigation.SetupNavGraph
import com.a2a.wallet.service.LocalWorkManager
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.lifecycle.Observer
import app.observers.ConnectivityState
import dagger.hilt.android.AndroidEntryPoint
import app.language.Language
import app.model2.LogoutState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.navigation.compose.ComposeNavigator
import java.util.Locale

@AndroidEntryPoint
class MainActivity : BaseMainActivity() {

    // Cleared when the activity is restarted on purpose, so no background work is scheduled then
    private var workEnabled: Boolean = true

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var connectivityManager: ConnectivityState

    @Inject
    internal lateinit var workManager: LocalWorkManager

    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var navController: NavHostController
    private lateinit var authenticationCallback: BiometricPrompt.AuthenticationCallback
    private lateinit var biometricPrompt: BiometricPrompt


    override fun attachBaseContext(newBase: Context) {
        // Apply the saved app language to the base context
        val prefs = newBase.getSharedPreferences("com.a2a.wallet.settings", MODE_PRIVATE)
        val lang = prefs.getString("app_language", null)

        // Any stored value other than "fr" or "ar", including null when the key has never been
        // written, falls back to English.
        val chosenLanguage = when (lang) {
            "fr" -> Language.French.instance
            "ar" -> Language.Arabic.instance
            else -> Language.English.instance
        }

        val locale = Locale(chosenLanguage.code)
        // Setting the process default here is what onCreate later reads to choose the window's
        // layout direction.
        Locale.setDefault(locale)
        val config = newBase.resources.configuration
        config.setLocale(locale)
        // Setting the layout direction from the locale is what gives Arabic a right-to-left layout
        // at the configuration level.
        config.setLayoutDirection(locale)

        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }


    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        window.decorView.layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Each connectivity value is pushed into connectedState, which the composition below reads
        // to pick the screen.
        connectivityManager.connectivityLiveData.observe(this, Observer { connectivityManager.connectedState.value = it })
        setContent {
            // The lateinit navController is assigned only when this composition first runs, so it
            // must not be read before setContent has composed.
            navController = rememberNavController(remember { ComposeNavigator() })


            WalletTheme {
                val systemUiController = rememberSystemUiController()
                val onPrimaryColor = MaterialTheme.colors.primary
                systemUiController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = true,
                    isNavigationBarContrastEnforced = true
                )
                systemUiController.setStatusBarColor(
                    color = onPrimaryColor,
                    darkIcons = onPrimaryColor.luminance() > 0.5f
                )
                if (connectivityManager.connectedState.value) {
                    Surface(
                        color = MaterialTheme.colors.background,
                    ) {
                        BoxWithConstraints {
                            // Both values are half of the pixel bounds available to the box, e.g.
                            // 1080 by 2340 gives 540 and 1170.
                            Screen.pendingCount = constraints.maxWidth / 2
                            Screen.activeCount = constraints.maxHeight / 2
                            SetupNavGraph(
                                navController = navController,
                                navigator = navigator
                            )
                        }
                    }

                } else {
                    NoInternetScreen {}
                }
            }
        }
        val biometricManager = BiometricManager.from(this)
        // Only BIOMETRIC_SUCCESS builds the prompt and marks biometrics enabled; every other
        // result only sets a status message, leaving promptInfo and biometricPrompt uninitialized.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                authenticator.biometricEnabled = true
                authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        // Errors and failed attempts are only logged; the authenticator is told
                        // nothing in those cases.
                        Log.d("MainActivity", "$errorCode :: $errString")

                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        Log.d("MainActivity", "Authentication failed")

                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // The callback runs on the main executor. onAuthenticationSuccess is launched in
                        // the activity's scope, so the coroutine is cancelled if the activity is
                        // destroyed.
                        this@MainActivity.lifecycleScope.launch {
                            authenticator.onAuthenticationSuccess()
                        }
                    }
                }
                promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Biometric Authentication")
                    .setDescription(
                        "User needs to be authenticated before using the app"
                    )
                    .setDeviceCredentialAllowed(true)
                    .build()
                biometricPrompt = BiometricPrompt(
                    this,
                    ContextCompat.getMainExecutor(this),
                    authenticationCallback
                )
                this.lifecycleScope.launch {
                    // Each biometric request emitted opens the biometric prompt. This is set up only
                    // when biometrics are available.
                    authenticator.biometricRequests.onEach {
                        // The prompt must exist before the first request arrives, so this
                        // collection starts only after biometricPrompt is built.
                        biometricPrompt.authenticate(promptInfo)
                    }.launchIn(this)
                }
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                authenticator.statusMessage =
                    "The user hasn't associated any biometric credentials " +
                            "with their account."
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                authenticator.statusMessage =
                    "No biometric features available on this device."
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                authenticator.statusMessage = "Biometric features are currently unavailable."
            }
            else -> authenticator.statusMessage = "Sorry not available"
        }
        navigator.stateFlow.onEach {
            // The flag is cleared before recreate so that this instance's onDestroy skips starting
            // work; the recreated instance starts with the flag true again.
            workEnabled = false
            recreate()
        }.launchIn(lifecycleScope)
        navigator.logoutFlow.onEach {
            workEnabled = false
            val intent = Intent(this, SplashActivity::class.java)
            // A new Intent starts with no flags, so adding the value here amounts to setting
            // FLAG_ACTIVITY_NEW_TASK alone.
            intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // Finishing after starting the splash screen removes this activity, and workEnabled is
            // already false when its onDestroy runs.
            finish()
        }.launchIn(lifecycleScope)

        val lang = Locale.getDefault().language

        // This overrides the direction set at the start of onCreate and decides by language code
        // alone: only "ar" gives right-to-left, every other language left-to-right.
        window.decorView.layoutDirection = when (lang) {
            "ar" -> View.LAYOUT_DIRECTION_RTL
            else -> View.LAYOUT_DIRECTION_LTR
        }

    }

    override fun onDestroy() {
        connectivityManager.connectivityLiveData.removeObservers(this)
        // Work starts only on a destroy that is neither a configuration change such as rotation
        // nor one of the two navigator-driven exits above.
        if (workEnabled && !isChangingConfigurations) {
            workManager.start(LogoutState.Logout2(0, 1))
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Re-registered on every start because onStop removes all of this owner's observers,
        // including the one added in onCreate.
        connectivityManager.connectivityLiveData.observe(this, Observer { connectivityManager.connectedState.value = it })
    }

    override fun onStop() {
        super.onStop()
        // Stopping the observation means connectedState keeps its last value while the activity is
        // in the background.
        connectivityManager.connectivityLiveData.removeObservers(this)
    }
}
