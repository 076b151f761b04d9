/*
 * Draws one tappable, rounded, bordered row for a transfer option: the option's icon, its title
 * filling the free width, and a trailing arrow. The given Screen.Transfer supplies both the icon
 * and the title resource, and onClick runs when any part of the bordered area is tapped. With no
 * arguments it shows TransferPerson and does nothing on tap.
 */
package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.icon
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.ui.theme.borderColor
import com.a2a.wallet.components.ui.theme.primaryText

@Composable
fun BaseItem(
    transfer: Screen.Transfer = Screen.Transfer.TransferPerson,
    onClick: () -> Unit = {}
) {
    // The vertical padding sits outside the border, so stacked items keep 5 dp of space on each
    // side.
    Box(modifier = Modifier.padding(vertical = 5.dp)) {
        // The border and the clip use the same 8 dp corner radius, so the click ripple stays
        // inside the drawn outline.
        val modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
        // Clickable comes before padding, so the 8 dp inner margin also reacts to taps.
        Row(
            modifier = modifier
                .clickable { onClick.invoke() }
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description lets accessibility services skip the icons, since the title text
            // carries the meaning.
            Image(
                painter = painterResource(id = transfer.iconRes),
                contentDescription = null,
                modifier = Modifier.icon()
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Weight 1 takes the width left after both icons and the 16 dp spacer, which pushes
            // the arrow to the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = transfer.titleRes),
                style = TextStyle(
                    color = MaterialTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily,
                )
            )
            Image(
                painter = painterResource(id = R.drawable.ic_transfer_right),
                contentDescription = null,
                modifier = Modifier.icon()
            )
        }
    }
}
