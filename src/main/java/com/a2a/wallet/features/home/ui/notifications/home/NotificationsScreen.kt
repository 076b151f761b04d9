/*
 * Lists the notifications in the state as one tappable block per entry, with the title over the
 * text and a divider after it. Taps and dialog dismissals become NotificationAction values for the
 * caller. The screen changes nothing itself, so a notification's read look changes only when a new
 * state arrives.
 */
package com.a2a.wallet.features.home.ui.notifications.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.notification.ui.NotificationAction
import app.notification.ui.NotificationsState
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.wallet.components.ui.common.DefaultScreenUI

/**
 * The notifications list: a tap opens the notification's details; dismissing a dialog drops it
 * from the queue.
 */
@Composable
fun NotificationsScreen(
    state: NotificationsState,
    onTriggerEvent: (NotificationAction) -> Unit,
) {
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { onTriggerEvent(NotificationAction.OnDismissDialog.INSTANCE) },
        progressBarState = state.progressBarState,
    ) {
        // Only horizontal padding here; the vertical spacing comes from each row's own padding.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
            // No item keys are given, so rows are matched by position when the list changes.
            items(state.notifications) { notification ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTriggerEvent(NotificationAction.OnViewDetails(notification)) }
                        .padding(vertical = 14.dp)
                ) {
                    // Unread entries, where readFlag is false, show their title in SemiBold, and
                    // read ones in Normal weight.
                    Text(
                        notification.title,
                        style = TextStyle(
                            color = AppColors.textColor,
                            fontSize = 14.sp,
                            fontWeight = if (notification.readFlag) FontWeight.Normal else FontWeight.SemiBold,
                            fontFamily = AppFonts.fontFamily
                        )
                    )
                    // The body text has the same weight whatever the read state.
                    Text(
                        notification.text,
                        style = TextStyle(
                            color = AppColors.textColor,
                            fontSize = 12.sp,
                            fontFamily = AppFonts.fontFamily
                        )
                    )
                }
                // Drawn after every entry, the last one included.
                Divider()
            }
        }
    }
}
