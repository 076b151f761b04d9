/*
 * Two composable lambdas, a QR-code icon tinted with the app icon color and the localized currency
 * label, are built once in a singleton, so every caller gets the same lambda instance.
 */
package com.a2a.wallet.features.transfer.ui.merchant

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import com.a2a.bso_wallet.R

internal object ComposableSingletons {
    /**
     * Draws the QR drawable with AppColors.iconTint.
     */
    val qrScanIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_qr_code_main),
            contentDescription = "Qr scan",
            tint = AppColors.iconTint,
        )
    }

    /**
     * Shows the app_currency string resource in the currency text color.
     */
    val currencyText: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.app_currency),
            color = AppColors.currencyTextColor,
        )
    }
}
