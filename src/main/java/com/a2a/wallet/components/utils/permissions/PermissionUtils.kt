/*
 * Decides from a permission's current state whether to run the granted callback or ask the user.
 * checkPermissionState works on an Accompanist PermissionState: when granted it runs onGranted,
 * when denied with a rationale it hands a confirm-style dialog component to onError, and when
 * denied without one it launches the system request. requestPermissionIfNeeded makes the same
 * check through ContextCompat for a plain permission string, and otherwise falls back to an
 * activity result launcher.
 */
package com.a2a.wallet.components.utils.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import com.a2a.bso_wallet.R
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.UiComponent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
fun checkPermissionState(
    permission: PermissionState,
    onGranted: () -> Unit,
    onError: (UiComponent) -> Unit,
) {
    val status = permission.status
    if (status == PermissionStatus.Granted) {
        onGranted.invoke()
    } else if (status is PermissionStatus.Denied) {
        // Status is read a second time here, and the Granted branch yields false only because a
        // when over the sealed status must be exhaustive.
        val showRearticon =
            when (val status = permission.status) {
                is PermissionStatus.Denied -> status.shouldShowRationale
                PermissionStatus.Granted -> false
            }
        if (showRearticon) {
            onError.invoke(
                UiComponent.Detailed(
                    UiCaption(),
                    ResponseMessage(
                        UiCaption("", "", "", R.string.permission_requierd),
                        DialogStyle.ConfirmStyle.INSTANCE,
                        {},
                    ),
                ),
            )
        } else if (!showRearticon) {
            // With no rationale pending, the system dialog is launched directly, and onGranted is
            // not called here.
            permission.launchPermissionRequest()
        }
    }
}

fun requestPermissionIfNeeded(
    context: Context,
    permission: String,
    onGranted: () -> Unit,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
) {
    // The when matches the constant against the result of checkSelfPermission, so only an exact
    // PERMISSION_GRANTED runs onGranted; any other result launches the request, whose Boolean
    // answer goes to the launcher's own callback.
    when (PackageManager.PERMISSION_GRANTED) {
        ContextCompat.checkSelfPermission(context, permission) -> {
            onGranted.invoke()
        }

        else -> {
            launcher.launch(permission)
        }
    }
}
