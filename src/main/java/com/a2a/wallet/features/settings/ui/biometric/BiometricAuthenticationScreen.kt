/*
 * Renders a settings screen with one biometric-login toggle. BiometricAuthenticationScreen wraps
 * the content in DefaultScreenUI, passing it the progress state and error queue from
 * BiometricState. It also turns UI callbacks into BiometricEvent values sent through events. State
 * flows down into AuthenticationItem's Switch, and each toggle flows back up as a
 * BiometricAuthChange event.
 */
package com.a2a.wallet.features.settings.ui.biometric

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.theme.accentColor
import com.a2a.wallet.components.ui.theme.surfaceText

import app.biometric.BiometricEvent
import app.biometric.BiometricState

import app.theme.AppFonts

@Composable
fun BiometricAuthenticationScreen(
    state: BiometricState,
    events: (BiometricEvent) -> Unit
) {

    // Each callback is built inside remember(events), so the same lambda instance is reused across
    // recompositions until a different events function is passed in. Dismissing the head dialog
    // sends Reset, and a dialog button's action is wrapped in ExecuteDialogAction.
    DefaultScreenUI(
        progressBarState = state.progressBarState,
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = remember(events) {
            { events(BiometricEvent.Reset.INSTANCE) }
        },
        onAction = remember(events) {
            { action -> events(BiometricEvent.ExecuteDialogAction(action)) }
        },
    ) {

        // Only the biometric switch is wired up; the other options ignore changes.
        BiometricAuthenticationContent(
            biometricAuthentication = state.biometricAuthentication,
            onBiometricAuthenticationValueChange = remember(events) {
                { value -> events(BiometricEvent.BiometricAuthChange(value)) }
            },
            faceID = state.faceID,
            onFaceIDValueChange = { },
            fingerPrint = state.fingerPrint,
            onFingerPrintValueChange = { },
            patternLogin = state.patternLogin,
            onPatternValueChange = { }
        )
    }
}

@Composable
fun BiometricAuthenticationContent(
    biometricAuthentication: Boolean,
    onBiometricAuthenticationValueChange: (Boolean) -> Unit,
    faceID: Boolean,
    onFaceIDValueChange: (Boolean) -> Unit,
    fingerPrint: Boolean,
    onFingerPrintValueChange: (Boolean) -> Unit,
    patternLogin: Boolean,
    onPatternValueChange: (Boolean) -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .padding(top = 18.dp),
            verticalArrangement = Arrangement.Top,
        ) {

            // The Switch shows only the checked value passed in. A tap reports the new value but
            // leaves the switch unchanged until a new state arrives with an updated
            // biometricAuthentication.
            AuthenticationItem(
                title = stringResource(R.string.biometric_login),
                checked = biometricAuthentication,
                icon = R.drawable.ic_finger_print_bio,
                onCheckedValueChange = onBiometricAuthenticationValueChange
            )

        }
    }
}

@Composable
fun AuthenticationItem(
    title: String,
    checked: Boolean,
    icon: Int,
    onCheckedValueChange: (Boolean) -> Unit,
) {

    // Modifier order matters here: the 7dp vertical padding comes before background, so those gaps
    // stay outside the coloured band. The 12dp horizontal padding comes after it, so it sits
    // inside the band.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 7.dp)
            .background(color = MaterialTheme.colors.surfaceText)
            .padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // This adds to the row's 12dp start padding, so the title begins 24dp from the band's
            // left edge.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = title,
                style = TextStyle(
                    color = MaterialTheme.colors.accentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily
                )
            )
        }

        // With SpaceBetween on the outer row, the switch is pushed to the far end, opposite the
        // title group.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedValueChange,
        )
    }
}
