/*
 * Holds two dashboard building blocks as top-level composable lambdas: a padded row with a QR icon
 * and label, and a bold section title for a lazy list. Neither takes parameters or keeps state.
 * Colours and fonts come from AppColors and AppFonts, and text comes from string resources. The
 * row has no click handling, so any tap behaviour must come from the place that hosts it.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R

/**
 * Because it is stored as a function-typed value, it can be passed straight to any parameter that
 * takes a composable lambda.
 */
val scanQrCodeRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_qr_code),
            contentDescription = " ",
            tint = AppColors.iconTint
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = stringResource(id = R.string.scan_qr_code), fontSize = 12.sp)
    }
}

/**
 * The LazyItemScope receiver lets this be handed directly to a lazy list's item content. The body
 * uses nothing from that scope, yet it can only be invoked inside a lazy item. Vertically, the
 * 16dp spacers add to the text's 16dp padding, so the title sits 32dp below the previous item and
 * 32dp above the next.
 */
val quickServicesHeader: @Composable LazyItemScope.() -> Unit = {

    Spacer(modifier = Modifier.height(16.dp))
    val title = stringResource(id = R.string.quick_services)
    val textStyle = TextStyle(
        color = AppColors.titleText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.primary
    )
    Text(
        text = title,
        modifier = Modifier.padding(16.dp),
        style = textStyle
    )
    Spacer(modifier = Modifier.height(16.dp))
}
