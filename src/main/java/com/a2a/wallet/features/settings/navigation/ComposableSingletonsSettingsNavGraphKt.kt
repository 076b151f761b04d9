/*
 * Holds one composable content lambda per settings destination, each built once when the object is
 * initialized and reused every time that destination is composed. Every lambda follows the same
 * path: it resolves a Hilt view model from the LocalViewModelStoreOwner current at that point of
 * composition, reads the view model's state, and passes that state plus a bound event method
 * reference to the screen composable. The lambdas share no state with each other, and none of them
 * depends on another being called first. @JvmField makes each lambda a plain static field on the
 * object, so Java code reads it without a getter.
 */
package com.a2a.wallet.features.settings.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.settings.ui.about.AboutScreen
import com.a2a.wallet.features.settings.ui.about.AboutViewModel
import com.a2a.wallet.features.settings.ui.biometric.BiometricAuthenticationScreen
import com.a2a.wallet.features.settings.ui.biometric.BiometricViewModel
import com.a2a.wallet.features.settings.ui.change_language.ChangeLanguageScreen
import com.a2a.wallet.features.settings.ui.change_language.ChangeLanguageViewModel
import com.a2a.wallet.features.settings.ui.change_password.ChangePasswordScreen
import com.a2a.wallet.features.settings.ui.change_password.ChangePasswordViewModel
import com.a2a.wallet.features.settings.ui.change_pin.ChangePINCodeScreen
import com.a2a.wallet.features.settings.ui.change_pin.ChangePINViewModel
import com.a2a.wallet.features.settings.ui.charges_limits.ChargesAndLimitsScreen
import com.a2a.wallet.features.settings.ui.charges_limits.ChargesAndLimitsViewModel
import com.a2a.wallet.features.settings.ui.contact.ContactUsScreen
import com.a2a.wallet.features.settings.ui.contact.ContactUsViewModel
import com.a2a.wallet.features.settings.ui.forget_pin.ForgetPinCodeScreen
import com.a2a.wallet.features.settings.ui.forget_pin.ForgetPinViewModel
import com.a2a.wallet.features.settings.ui.home.SettingsViewModel
import com.a2a.wallet.features.settings.ui.locator.list.LocatorScreen
import com.a2a.wallet.features.settings.ui.locator.list.LocatorViewModel
import com.a2a.wallet.features.settings.ui.locator.map.MapScreen
import com.a2a.wallet.features.settings.ui.locator.map.MapViewModel
import com.a2a.wallet.features.settings.ui.privacy.PrivacyAndPoliciesScreen
import com.a2a.wallet.features.settings.ui.privacy.PrivacyAndPolicesViewModel
import com.a2a.wallet.features.settings.ui.second_factor.SecondFactorAuthenticationScreen
import com.a2a.wallet.features.settings.ui.terms.TermsAndConditionsScreen
import com.a2a.wallet.features.settings.ui.terms.TermsAndConditionsViewModel
import com.a2a.wallet.features.settings.ui.tutorial.TutorialScreen
import com.a2a.wallet.features.settings.ui.tutorial.TutorialViewModel

/**
 * Composable destination contents of the settings navigation graph.
 */
public object ComposableSingletonsSettingsNavGraphKt {

    /**
     * The home lambda differs from the rest: it passes viewModel.state itself rather than its
     * .value, and it binds two callbacks, handleEvent for screen events and navigate for
     * navigation. If LocalViewModelStoreOwner.current is null, error throws an
     * IllegalStateException during composition instead of creating a view model with no owner. For
     * the same owner and class, hiltViewModel returns the same instance on every recomposition, so
     * state held in SettingsViewModel survives recomposition.
     */
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @JvmField
    public val homeScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val viewModel = androidx.hilt.navigation.compose.hiltViewModel<SettingsViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val homeState = viewModel.state
            com.a2a.wallet.features.settings.ui.home.SettingsScreen(
                homeState,
                viewModel::handleEvent,
                viewModel::navigate
            )
        }

    /**
     * This lambda reads state.value here and hands ChangePasswordScreen a snapshot, so a new state
     * reaches the screen only when this lambda composes again. User actions go back through
     * onAction. If the parameter type of onAction stops matching the callback type that
     * ChangePasswordScreen declares, this reference stops compiling.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @JvmField
    public val changePasswordScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val changePasswordViewModel =
                androidx.hilt.navigation.compose.hiltViewModel<ChangePasswordViewModel>(
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                )
            val changePasswordUiState = changePasswordViewModel.state.value
            ChangePasswordScreen(
                changePasswordUiState,
                changePasswordViewModel::onAction
            )
        }

    /**
     * Same shape as the password lambda, but the callback is onEvent. Each view model names its
     * event method differently (onAction, onEvent, handleEvent, onTriggerEvent, onScreenState), so
     * a rename in a view model must be matched in that view model's lambda only. The state value
     * is read once per composition of this lambda.
     */
    @JvmField
    public val changePinScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val changePinViewModel = androidx.hilt.navigation.compose.hiltViewModel<ChangePINViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val changePinUiState = changePinViewModel.state.value
            ChangePINCodeScreen(
                changePinUiState,
                changePinViewModel::onEvent
            )
        }

    /**
     * Resolves ForgetPinViewModel from the current owner, which throws if no owner is present. It
     * then passes the current state.value and handleEvent to ForgetPinCodeScreen. Like the other
     * lambdas, it reads nothing from the back stack entry argument.
     */
    @JvmField
    public val forgetPinScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val forgetPinViewModel = androidx.hilt.navigation.compose.hiltViewModel<ForgetPinViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val forgetPinState = forgetPinViewModel.state.value
            ForgetPinCodeScreen(
                forgetPinState,
            forgetPinViewModel::handleEvent
        )
        }

    /**
     * Biometric settings follow the state.value plus handleEvent pattern. BiometricViewModel is a
     * separate class from the PIN and password view models, so its instance and state are kept
     * apart from theirs even under the same store owner.
     */
    @JvmField
    public val biometricScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val biometricViewModel = androidx.hilt.navigation.compose.hiltViewModel<BiometricViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val biometricUiState = biometricViewModel.state.value
            BiometricAuthenticationScreen(
                biometricUiState,
            biometricViewModel::handleEvent
        )
        }

    /**
     * This screen reads uiState rather than state, like the about, terms, privacy, charges,
     * locator and map lambdas. If a view model's property is renamed, only the matching
     * lambda needs to change.
     */
    @JvmField
    public val secondFactorScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val secondFactorViewModel = androidx.hilt.navigation.compose.hiltViewModel<com.a2a.wallet.features.settings.ui.second_factor.SecondFactorViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val secondFactorUiState = secondFactorViewModel.uiState.value
            SecondFactorAuthenticationScreen(
                secondFactorUiState,
                secondFactorViewModel::handleEvent
            )
        }

    /**
     * Reads uiState rather than state, as the secondFactor lambda does. The snapshot and
     * handleEvent go to AboutScreen, and a missing store owner throws here before AboutScreen is
     * called.
     */
    @JvmField
    public val aboutScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val aboutViewModel = androidx.hilt.navigation.compose.hiltViewModel<AboutViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val aboutUiState = aboutViewModel.uiState.value
            AboutScreen(
                aboutUiState,
            aboutViewModel::handleEvent
        )
        }

    /**
     * Terms reads uiState.value and binds onTriggerEvent. The charges, tutorial, locator and map
     * lambdas use the same onTriggerEvent name, while the about and privacy lambdas use
     * handleEvent with uiState.
     */
    @JvmField
    public val termsScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val termsAndConditionsViewModel =
                androidx.hilt.navigation.compose.hiltViewModel<TermsAndConditionsViewModel>(
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                )
            val termsAndConditionsUiState = termsAndConditionsViewModel.uiState.value
            TermsAndConditionsScreen(
                termsAndConditionsUiState,
                termsAndConditionsViewModel::onTriggerEvent
            )
        }

    /**
     * Privacy binds handleEvent together with uiState. If the view model changes its event method
     * to onTriggerEvent, as in the terms lambda, only this reference has to change.
     */
    @JvmField
    public val privacyScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val privacyAndPolicesViewModel =
                androidx.hilt.navigation.compose.hiltViewModel<PrivacyAndPolicesViewModel>(
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                )
            val privacyUiState = privacyAndPolicesViewModel.uiState.value

            PrivacyAndPoliciesScreen(
                privacyUiState,
            privacyAndPolicesViewModel::handleEvent
        )
        }

    /**
     * Unlike the uiState group, this lambda reads state.value, the same property name the PIN,
     * password, biometric and contact lambdas use. ChangeLanguageScreen receives that snapshot and
     * handleEvent.
     */
    @JvmField
    public val changeLanguageScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val changeLanguageViewModel =
                androidx.hilt.navigation.compose.hiltViewModel<ChangeLanguageViewModel>(
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                )
            val changeLanguageUiState = changeLanguageViewModel.state.value
            ChangeLanguageScreen(
                changeLanguageUiState,
            changeLanguageViewModel::handleEvent
        )
        }

    /**
     * Charges and limits read uiState.value and bind onTriggerEvent. The state is read during
     * composition, and the view model is created on first use under whatever owner is current.
     */
    @JvmField
    public val chargesAndLimitsScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val chargesAndLimitsViewModel =
                androidx.hilt.navigation.compose.hiltViewModel<ChargesAndLimitsViewModel>(
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                )
            val chargesAndLimitsUiState = chargesAndLimitsViewModel.uiState.value
            ChargesAndLimitsScreen(
                chargesAndLimitsUiState,
                chargesAndLimitsViewModel::onTriggerEvent
            )
        }

    /**
     * TutorialScreen takes no state argument, so this lambda reads nothing from the view model
     * during composition. TutorialViewModel is still resolved from the current owner so that
     * onTriggerEvent can be bound, and a missing owner still throws here.
     */
    @JvmField
    public val tutorialScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val tutorialViewModel = androidx.hilt.navigation.compose.hiltViewModel<TutorialViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            TutorialScreen(tutorialViewModel::onTriggerEvent)
        }

    /**
     * LocatorViewModel and MapViewModel are separate classes, so the list and map destinations
     * each get their own view model instance even when the same owner is current. They share no
     * state through this object. This lambda passes the list's uiState.value and onTriggerEvent.
     */
    @JvmField
    public val locatorListScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val locatorViewModel = androidx.hilt.navigation.compose.hiltViewModel<LocatorViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val locatorListState = locatorViewModel.uiState.value
            LocatorScreen(
                locatorListState,
            locatorViewModel::onTriggerEvent
        )
        }

    /**
     * The map lambda mirrors the locator list: it resolves MapViewModel from the current owner,
     * reads uiState.value, and binds onTriggerEvent for MapScreen's events.
     */
    @JvmField
    public val mapScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val mapViewModel = androidx.hilt.navigation.compose.hiltViewModel<MapViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val mapScreenState = mapViewModel.uiState.value
            MapScreen(
                mapScreenState,
                mapViewModel::onTriggerEvent
            )
        }

    /**
     * The contact screen follows the same pattern as the others: an owner-scoped view model, its
     * state value, and its event callback.
     */
    @JvmField
    public val contactUsScreenLambda: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit =
        { entry: NavBackStackEntry ->
            val contactUsViewModel = androidx.hilt.navigation.compose.hiltViewModel<ContactUsViewModel>(
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            )
            val contactUsState = contactUsViewModel.state.value
            ContactUsScreen(
                contactUsState,
                contactUsViewModel::onScreenState
            )
        }
}
