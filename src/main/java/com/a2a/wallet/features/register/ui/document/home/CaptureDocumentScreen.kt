/*
 * Builds the document-capture step of registration in Compose. CaptureDocumentScreen reads the
 * view model's uiState and places its content inside DefaultScreenUI, which receives the error
 * queue, the progress state, a dismiss handler and a handler that opens app settings. ScanSection
 * picks the capture rows: a single passport row when the view model reports a passport selection,
 * otherwise one DocumentItem for each entry in FormData.captureDocuments. Tapping a row's camera
 * icon or its re-capture link checks the camera permission; when granted, the view model starts a
 * scan for that document type, and on error the reported value goes to viewModel.addComponent. The
 * Next button hands control to viewModel.submit.
 */
package com.a2a.wallet.features.register.ui.document.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.ClickableUnderLineText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.utils.CaptureDocumentType
import com.a2a.wallet.components.utils.permissions.checkPermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import app.capture.CaptureAction
import app.contacts.ContactUtils
import app.theme.AppColors
import app.theme.AppFonts
import app.ui.model.FormData

@Composable
fun CaptureDocumentScreen(viewModel: CaptureDocumentViewModel) {
    // Read once per composition; every field below comes from this one state snapshot.
    val state = viewModel.uiState.value
    // Bound reference to onAction, so callbacks can send actions without holding the view model
    // directly.
    val events = viewModel::onAction
    val context = LocalContext.current

    // Arguments are positional, so their order matters: error queue, dismiss action, progress
    // state, then the settings action, which opens this app's system settings with the current
    // context.
    DefaultScreenUI(
        state.errorQueue,
        { events(CaptureAction.Dismiss.INSTANCE) },
        state.progressBarState,
        { ContactUtils.openAppSettings(context) },
    ) {
        // The two padding calls stack, giving 44dp on each side plus 16dp on top. All content sits
        // in one item, so the list serves only to scroll it.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 44.dp)
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(R.string.capture_your_document),
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.main,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(14.dp))
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.please_scan_document),
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.main,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(32.dp))

                // ScanSection gets the whole view model because it queries capture status and
                // starts scans itself.
                ScanSection(viewModel)

                Spacer(modifier = Modifier.height(32.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Padding comes before background, so the rounded card colour is drawn inside
                    // the 15dp margin around the arrow.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(15.dp)
                            .clickable {}
                            .background(
                                AppColors.cardBackground,
                                RoundedCornerShape(15.dp)
                            )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_light_left_arrow),
                            contentDescription = "back",
                            modifier = Modifier.padding(18.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))

                    // No check is made here before submitting; the view model decides whether the
                    // captured documents are enough.
                    GradientButton(

                        text = stringResource(R.string.next),
                        onClick = { viewModel.submit() }
                    )
                }
            }
        }
    }
}

/**
 * Shows one capturable document: a centred title, a success mark at the end once it is captured,
 * and a scan button. The scan button and the re-capture link call the same onClick, so
 * re-capturing repeats the permission check and the scan.
 */
@Composable
fun DocumentItem(isCaptured: Boolean, titleRes: Int, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(titleRes),
            style = TextStyle(
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.main
            )
        )
        if (isCaptured) {
            Image(
                painter = painterResource(id = R.drawable.ic_success),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }
    // These siblings are emitted without their own container, so they stack inside the caller's
    // Column under the title box.
    Spacer(modifier = Modifier.height(8.dp))
    ScanCameraIcon(onClick = { onClick() })
    // The re-capture link appears only after a capture, for example after startScan has recorded
    // the document.
    if (isCaptured)
        ClickableUnderLineText(
            modifier = Modifier.padding(vertical = 6.dp),
            text = stringResource(R.string.re_capture),
            onClick = { onClick() }
        )
}

/**
 * Round 40dp scan button with a centred, tinted scan icon; the caller's modifier is applied before
 * the size and shape.
 */
@Composable
fun ScanCameraIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clip comes before clickable, so the touch ripple stays inside the circle instead of a
    // square.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape) // Use rounded corners for a rounded shape
            .clickable { onClick() }
            .background(AppColors.iconBackground, CircleShape)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_scan),
            contentDescription = "Scan",
            modifier = Modifier.align(Alignment.Center),
            tint = AppColors.iconTint
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanSection(viewModel: CaptureDocumentViewModel) {
    // One remembered camera-permission state is shared by every row in this section.
    val permissionState =
        rememberPermissionState(android.Manifest.permission.CAMERA)
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .background(AppColors.cardBackground, RoundedCornerShape(14.dp))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The passport choice swaps the whole list for a single passport row.
            if (!viewModel.isPassportSelected())
                // Each document's type is used both for its captured mark and for the scan it
                // starts, so the two stay matched per row.
                FormData.captureDocuments.forEach { document ->
                    DocumentItem(
                        isCaptured = viewModel.isDocumentCaptured(document.type),
                        titleRes = document.titleRes,
                        onClick = {
                            checkPermissionState(
                                permissionState,
                                onGranted = {
                                    viewModel.startScan(document.type)
                                },
                                onError = {
                                    viewModel.addComponent(it)
                                },
                            )
                        }
                    )
                }
            else DocumentItem(
                isCaptured = viewModel.isDocumentCaptured(CaptureDocumentType.PASSPORT),
                titleRes = R.string.scan_pass_port,
                onClick = {
                    checkPermissionState(
                        permissionState,
                        onGranted = {
                            viewModel.startScan(CaptureDocumentType.PASSPORT)
                        },
                        onError = {
                            viewModel.addComponent(it)
                        },
                    )
                }
            )
        }
    }
}
