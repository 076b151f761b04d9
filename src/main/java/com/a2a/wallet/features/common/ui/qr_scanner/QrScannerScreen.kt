/*
 * Shows a full-screen QR scanner and turns its user actions into ScannerEvent values.
 * QrScannerContent draws a close icon, a title and a hint in a header column, with a framed camera
 * view centred over them. It holds no state. It only passes a scanned string or a close tap to its
 * two callbacks. QrScannerScreen supplies those callbacks: a scan sends ResultReady with the text,
 * and a close sends Cancel. It also places the content inside DefaultScreenUI with the state's
 * progress bar and error queue.
 */
package com.a2a.wallet.features.common.ui.qr_scanner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a2a.bso_wallet.R
import app.scanner.ScannerEvent
import app.scanner.ScannerState
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.features.common.ui.qr_scanner.util.CameraScannerView

/**
 * Has no state of its own, so the caller alone decides what a scan or a close does.
 */
@Composable
fun QrScannerContent(
    onQrScanned: (String) -> Unit,
    onClose: () -> Unit
) {

    // The outer Box lets the header column and the centred scanner box overlap on one layer.
    // statusBarsPadding keeps both below the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = AppColors.scannerBackground
            )
            .statusBarsPadding()
    ) {

        // The 30dp horizontal inset applies to the whole header: the close icon row and both
        // texts.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = 30.dp
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 25.dp
                    )
            ) {


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {

                    // clickable comes before padding, so the 8dp padding counts as part of the tap
                    // target around the icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_x),
                        contentDescription = "Close",
                        modifier = Modifier
                            .clickable {
                                onClose()
                            }
                            .padding(8.dp),
                        tint = Color.White
                    )
                }

                // This fixed gap, together with the 25dp top padding, sets how far the texts sit
                // below the close icon.
                Spacer(modifier = Modifier.height(55.dp))

                Text(
                    text = stringResource(R.string.scan_qr_code),
                    style = TextStyle(
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Medium,
                        color = AppColors.primaryText,
                        fontFamily = AppFonts.textFamily
                    )
                )

                Spacer(modifier = Modifier.height(6.dp))

                Text(
                    text = stringResource(R.string.set_the_camera_on_the_qr_code),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        color = AppColors.primaryText,
                        fontFamily = AppFonts.textFamily
                    )
                )

            }
        }

        // Both children are centred in this Box. The camera view comes second, so it draws on top
        // of the border image at a fixed 223dp.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            androidx.compose.foundation.Image(
                painter = painterResource(id = R.drawable.qr_boarder),
                contentDescription = null
            )

            // Any string that CameraScannerView hands to onQrReady goes straight to onQrScanned,
            // with no filtering at this level.
            CameraScannerView(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(223.dp),
                onQrReady = onQrScanned
            )
        }
    }


}


/**
 * Converts each callback into exactly one event. A scan becomes ResultReady carrying the raw text,
 * the close icon becomes Cancel.INSTANCE, and removing the dialog at the head of the queue becomes
 * Retry.INSTANCE.
 */
@Composable
fun QrScannerScreen(
    state: ScannerState,
    events: (ScannerEvent) -> Unit
) {
    // Progress and error states are handled by the wrapper; Retry is only sent when a dialog is
    // dismissed.
    DefaultScreenUI(
        progressBarState = state.progressBarState,
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = {
            events(ScannerEvent.Retry.INSTANCE)
        },
    ) {
        // The content is the wrapper's slot, so the wrapper's progress and dialog layers are
        // arranged together with the scanner.
        QrScannerContent(
            onQrScanned = { result ->
                events(ScannerEvent.ResultReady(result))
            },
            onClose = {
                events(ScannerEvent.Cancel.INSTANCE)
            }
        )
    }


}
