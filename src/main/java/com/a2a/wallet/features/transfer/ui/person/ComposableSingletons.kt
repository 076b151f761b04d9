/*
 * Holds one shared composable lambda for the person transfer screens that shows the localized
 * currency label.
 */
package com.a2a.wallet.features.transfer.ui.person

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import com.a2a.bso_wallet.R

/**
 * Its name matches the merchant package's object, but the two live in separate packages.
 */
internal object ComposableSingletons {
    val currencyText: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.app_currency),
            color = AppColors.currencyTextColor,
        )
    }
}
