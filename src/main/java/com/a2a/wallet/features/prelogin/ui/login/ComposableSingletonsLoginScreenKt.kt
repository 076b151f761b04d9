/*
 * Keeps one composable lambda that draws the fingerprint drawable as a tinted icon; because it
 * lives in an object, every caller shares the same lambda instance.
 */
package com.a2a.wallet.features.prelogin.ui.login

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ComposableSingletonsLoginScreenKt {
    /**
     * The tint reads the primary color at composition time, so it follows the active
     * MaterialTheme.
     */
    val fingerprintIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.padding(10.dp),
            painter = painterResource(com.a2a.bso_wallet.R.drawable.ic_finger_print),
            contentDescription = "finger print",
            tint = MaterialTheme.colors.primary
        )
    }
}
