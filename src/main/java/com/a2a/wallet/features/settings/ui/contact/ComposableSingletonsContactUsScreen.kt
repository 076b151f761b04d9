/*
 * Defines a composable lambda for a lazy list item that draws the contact-us header. It shows a
 * full-width box with a centered background image, then a centered prompt string in the accent
 * color, then an 18 dp gap before whatever items follow. Being a top-level value, the same lambda
 * instance is shared by every caller.
 */
package com.a2a.wallet.features.settings.ui.contact

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.theme.accentColor

// Header item of the contact list: background image, prompt text and a spacer below.
val contactUsScreenLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The image has no content description, so accessibility services treat it as decorative,
        // and centering it inside the full-width Box keeps it in the middle when it is narrower
        // than the row.
        Image(
            painter = painterResource(R.drawable.bg_contact_us),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
    Text(
        text = stringResource(R.string.ask_your_question),
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = MaterialTheme.colors.accentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center
        )
    )
    Spacer(Modifier.height(18.dp))
}
