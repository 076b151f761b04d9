/*
 * Holds the composable bodies for the shared destinations of the navigation graph. Each lambda is
 * an extension on AnimatedVisibilityScope that takes the NavBackStackEntry. It gets its view model
 * from Hilt through hiltViewModel() and passes either a state snapshot with an event callback, or
 * the view model itself, to a screen. Inside a NavHost, the view model belongs to the current back
 * stack entry.
 */
package navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.common.ui.confirmation.ConfirmationScreen
import com.a2a.wallet.features.common.ui.confirmation.ConfirmationViewModel
import com.a2a.wallet.features.common.ui.logout_screen.LogoutScreen
import com.a2a.wallet.features.common.ui.logout_screen.LogoutViewModel
import com.a2a.wallet.features.common.ui.otp.OTPScreen
import com.a2a.wallet.features.common.ui.otp.OTPViewModel
import com.a2a.wallet.features.common.ui.qr_generator.generate.GenerateQRScreen
import com.a2a.wallet.features.common.ui.qr_generator.generate.GenerateQRViewModel
import com.a2a.wallet.features.common.ui.qr_generator.input.QRInputViewModel
import com.a2a.wallet.features.common.ui.qr_scanner.QrScannerScreen
import com.a2a.wallet.features.common.ui.qr_scanner.ScannerViewModel

/**
 * Composable content for the common screens of the navigation graph.
 */
object CommonNavGraphComposables {
    val confirmationScreen: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) =
        @Composable { backStackEntry ->
            val viewModel: ConfirmationViewModel = hiltViewModel()
            // Only this destination forwards the back stack entry, so the screen can use entry
            // data alongside its view model.
            ConfirmationScreen(
                viewModel = viewModel,
                backStackEntry = backStackEntry
            )
        }

    val otpScreen: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) =
        @Composable @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class) { _ ->
            val viewModel: OTPViewModel = hiltViewModel()
            // The state is read with .value during composition, so the screen gets the current
            // snapshot plus the view model's event handler.
            OTPScreen(
                state = viewModel.uiState.value,
                events = viewModel::onTriggerEvent
            )
        }

    val qrScannerScreen: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) =
        @Composable { _ ->
            val viewModel: ScannerViewModel = hiltViewModel()
            // Same snapshot-plus-handler pattern, with the arguments passed by position.
            QrScannerScreen(viewModel.state.value, viewModel::onTriggerEvent)
        }

    val logoutScreen: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) =
        @Composable { _ ->
            val viewModel: LogoutViewModel = hiltViewModel()
            // Takes the whole view model rather than a state snapshot.
            LogoutScreen(
                viewModel
            )
        }

    val qrInputScreen: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) =
        @Composable { _ ->
            val viewModel: QRInputViewModel = hiltViewModel()
            // Fully qualified because the imported GenerateQRScreen comes from the generate
            // package, while this same-named screen comes from the input package.
            com.a2a.wallet.features.common.ui.qr_generator.input.GenerateQRScreen(viewModel.uiState.value, viewModel::onEvent)
        }

    val generateQrScreen: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) =
        @Composable { _ ->
            val viewModel: GenerateQRViewModel = hiltViewModel()
            GenerateQRScreen(uiState = viewModel.uiState.value, onEvent = viewModel::onTriggerEvent)
        }

    val generateQrScreenAlt: @Composable (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) =
        @Composable { _ ->
            val viewModel: GenerateQRViewModel = hiltViewModel()
            // Same body as generateQrScreen, so a route registered with either one shows this
            // screen, and each entry gets its own GenerateQRViewModel.
            GenerateQRScreen(uiState = viewModel.uiState.value, onEvent = viewModel::onTriggerEvent)
        }
}
