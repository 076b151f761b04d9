/*
 * Hosts a ZXing DecoratedBarcodeView inside Compose and passes the text of a decoded barcode to
 * onQrReady. The view and its CaptureManager are built once in remember, shown through
 * AndroidView, and resumed by a DisposableEffect that hands the view to OwnerDisposable.
 */
package com.a2a.wallet.features.common.ui.qr_scanner.util

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.journeyapps.barcodescanner.CaptureManager
import app.effect.OwnerDisposable
import com.journeyapps.barcodescanner.DecoratedBarcodeView

@Composable
fun CameraScannerView(modifier: Modifier = Modifier, onQrReady: (String) -> Unit) {
    val context = LocalContext.current

    val hasError = remember {
        mutableStateOf(false)
    }

    // The scanner view and its capture setup are created once and kept across recompositions
    val scannerView = remember {

        val scanner = DecoratedBarcodeView(context)

        // The cast means this composable must run under an Activity context; any other context
        // throws ClassCastException.
        val capture = CaptureManager(
            context as Activity,
            scanner
        )

        capture.initializeFromIntent(context.intent,null)

        scanner.setStatusText("")

        capture.decode()

        // decodeSingle reports only the first scan result.
        scanner.decodeSingle { result ->
            onQrReady(result.text)
        }

        scanner
    }

    AndroidView(
        factory = { scannerView },
        modifier = modifier)

    // A constant key keeps the effect from rerunning on recomposition.
    DisposableEffect("ollie") {
       scannerView.barcodeView.resume()
       OwnerDisposable(scannerView)
    }

}
