/*
 * Registers the shared destinations on the given builder. Most screens come from
 * CommonNavGraphComposables lambdas; the image preview and PIN code screens are built inline with
 * navController. Entering "common" without a route lands on the QR scanner.
 */
package navigation

import androidx.navigation.NavGraphBuilder
import com.a2a.wallet.features.common.ui.image_preview.ImagePreviewScreen
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.common.ui.pin.PinCodeScreen
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The screens that several features share, in one nested graph under the "common" route (the
 * session-timeout screen pops up to it). Routes with arguments take them as path segments, in the
 * order the Screen's builders append them.
 */
fun commonNavGraph(builder: NavGraphBuilder, navController: NavHostController) {
    // The start destination must be one of the routes declared inside this block; here it is the
    // QR scanner.
    builder.navigation(
        startDestination = Screen.Common.QrScanner.route,
        route = "common"
    ) {
        // Path arguments are required, so a navigated route matches only when all three segments
        // are present. Placeholder names must equal the names in navArguments.
        composable(
            route = Screen.Common.Confirmation.route + "/{confirmation_items}/{additional_field }/{header_text}",
            arguments = Screen.Common.Confirmation.navArguments,
            content = CommonNavGraphComposables.confirmationScreen
        )
        // The OTP screen reads its intent from one trailing segment.
        composable(
            route = Screen.Common.OTP.route + "/{otpIntent}",
            arguments = Screen.Common.OTP.navArguments,
            content = CommonNavGraphComposables.otpScreen
        )
        // Routes without arguments match the bare route string only.
        composable(route = Screen.Common.QrScanner.route, content = CommonNavGraphComposables.qrScannerScreen)
        composable(route = Screen.Common.SessionTimeout.route, content = CommonNavGraphComposables.logoutScreen)
        composable(route = Screen.Common.QrCodeInput.route, content = CommonNavGraphComposables.qrInputScreen)
        // A missing image argument becomes an empty string rather than null.
        composable(route = Screen.Common.ImagePreview.route + "/{image}", arguments = Screen.Common.ImagePreview.navArguments) {
            ImagePreviewScreen(navController, it.arguments?.getString("image") ?: "")
        }
        // The generator takes the amount as its only segment.
        composable(
            route = Screen.Common.QRCodeGenerate.route + "/{qr_amount}",
            arguments = Screen.Common.QRCodeGenerate.navArguments,
            content = CommonNavGraphComposables.generateQrScreen
        )
        // ViewMyCard takes the same amount segment but uses a different composable,
        // generateQrScreenAlt.
        composable(
            route = Screen.Common.ViewMyCard.route + "/{qr_amount}",
            arguments = Screen.Common.ViewMyCard.navArguments,
            content = CommonNavGraphComposables.generateQrScreenAlt
        )
        // hiltViewModel() scopes the view model to this back-stack entry.
        composable(route = Screen.Common.PinCode.route) { PinCodeScreen(navController, hiltViewModel()) }
    }
}
