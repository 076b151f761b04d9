/*
 * Shows one notification as a rounded card, with a header row holding the title and formatted date
 * and the body text below it. It holds no state and handles no input, and all colours and the font
 * come from the app theme.
 */
package com.a2a.wallet.features.home.ui.notifications.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.wallet.domain.Notification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
internal fun NotificationDetailsScreen(notification: Notification) {
  Box(modifier = Modifier.padding(20.dp)) {
    // The clip and the card shape use the same 15dp radius, so the clipped bounds match the
    // rounded outline of the card.
    Card(
      modifier = Modifier.padding(vertical = 8.dp).clip(RoundedCornerShape(15.dp)),
      shape = RoundedCornerShape(15.dp),
      backgroundColor = AppColors.cardBackground,
      elevation = 2.dp
    ) {
      Box(
        modifier = Modifier.fillMaxWidth()
      ) {
        // The start padding is 28dp and the end padding is 18dp, so the content sits further from
        // the left edge. The 20dp vertical padding sets the space above the header and below the
        // body.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = 28.dp, end = 18.dp)
            .padding(vertical = 20.dp),
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          Column(
            modifier = Modifier
          ) {
            // SpaceBetween pushes the title to the start and the date to the end, and both are
            // centred vertically.
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.CenterVertically
            ) {
              Text(
                notification.title,
                style = TextStyle(
                  color = AppColors.textColor,
                  fontSize = 14.sp,
                  fontWeight = FontWeight.SemiBold,
                  fontFamily = AppFonts.fontFamily
                )
              )
              // A new formatter is built on each composition. The English locale keeps weekday and
              // month names in English whatever the device language. E gives the short weekday,
              // MMMM the full month name, dd a two-digit day and HH a 24-hour hour.
              // SimpleDateFormat uses the device's default time zone.
              Text(
                SimpleDateFormat(
                  "E MMMM dd, yyyy HH:mm",
                  Locale("en")
                ).format(Date(notification.date)).toString(),
                modifier = Modifier,
                style = TextStyle(
                  color = AppColors.textColor,
                  fontSize = 12.sp,
                  fontWeight = FontWeight.Medium,
                  fontFamily = AppFonts.fontFamily
                )
              )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
              notification.text, style = TextStyle(
                color = AppColors.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.fontFamily
              )
            )
          }
        }
      }
    }
  }
}
