/*
 * Renders a single value as a scannable QR image: the state's qrCode string is encoded into a
 * bitmap and shown under a title, with the same string below it as plain text. Dialogs and the
 * progress indicator come from the state through DefaultScreenUI, and a dismissed dialog is
 * reported back as DialogDismissed so the view model can drop it.
 */
package com.a2a.wallet.features.common.ui.qr_generator.generate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Draws the generated QR code value as a QR code (zxing's BarcodeEncoder), its text below.
 */
@Composable
fun GenerateQRScreen(
    uiState: GenerateQRState,
    onEvent: (GenerateQREvent) -> Unit
) {
    // The dialog queue and progress bar wrap the content; the lambda only reports the dismissal
    // and leaves the queue to the view model.
    DefaultScreenUI(
        dialogQueue = uiState.dialogQueue,
        onRemoveHeadFromQueue = { onEvent(GenerateQREvent.DialogDismissed) },
        progressBarState = uiState.progressBarState,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.qr_code_generation),
                style = TextStyle(fontFamily = AppFonts.primary, fontSize = 16.sp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Keyed on qrCode, so the encoding runs once per distinct value rather than on every
            // recomposition; the 512 by 512 bitmap is then scaled down into the 240 dp image.
            val qr = remember(uiState.qrCode) { BarcodeEncoder().encodeBitmap(uiState.qrCode, BarcodeFormat.QR_CODE, 512, 512).asImageBitmap() }
            Image(qr, stringResource(R.string.qr_code_generation), Modifier.size(240.dp))
            Text(text = uiState.qrCode, style = TextStyle(fontFamily = AppFonts.primary, fontSize = 14.sp))
        }
    }
}
