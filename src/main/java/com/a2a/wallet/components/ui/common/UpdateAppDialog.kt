/*
 * Shows a modal card with a title, a message and one or two buttons in a row. isOptional controls
 * three things together: whether back press may dismiss, whether outside taps may dismiss, and
 * whether the Later button appears. The Update button does not close the dialog; it only asks the
 * platform to open a market: link for this app's own package name.
 */
package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R

/**
 * Asks the user to update the app; Update opens the app's store page. An optional update also
 * offers Later and can be dismissed with back or a tap outside; a forced one offers Update only.
 * Every dismissal goes to onDismiss.
 */
@Composable
fun UpdateAppDialog(
    isOptional: Boolean,
    onDismiss: () -> Unit
) {
    // Read during composition because CompositionLocals are only available in composable scope;
    // the click lambda later uses the captured handler.
    val uriHandler = LocalUriHandler.current
    // The running app's own package name, so the store link points at whatever application id is
    // installed.
    val packageName = LocalContext.current.packageName
    // With isOptional false, dismissOnBackPress and dismissOnClickOutside are off and Later is not
    // shown. In that case no control here calls onDismiss, so the dialog stays until the caller
    // stops showing it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = isOptional, dismissOnClickOutside = isOptional)
    ) {
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(
                    text = stringResource(R.string.update_available),
                    style = TextStyle(
                        color = AppColors.primaryText,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.bold,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.update_app_message),
                    style = TextStyle(
                        color = AppColors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.regular,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Later only calls onDismiss; the caller decides what hiding the dialog means.
                    if (isOptional) {
                        // Both buttons take weight 0.5, so with Later present they split the width
                        // left after the 18dp spacer. When Update is alone, its weight is the only
                        // one and it fills the row.
                        BoarderButton(
                            modifier = Modifier.weight(.5f),
                            text = stringResource(R.string.later),
                            onClick = onDismiss
                        )
                        Spacer(modifier = Modifier.width(18.dp))
                    }
                    GradientButton(
                        modifier = Modifier.weight(.5f),
                        text = stringResource(R.string.update),
                        onClick = { uriHandler.openUri("market://details?id=$packageName") }
                    )
                }
            }
        }
    }
}
