/*
 * Draws the settings page as Compose UI: SettingsScreen wraps the content in DefaultScreenUI,
 * which is fed the state's error dialog queue and progress bar state and reports dialog events
 * back as SettingsAction values. SettingsContent lays out three lazy-list items: a notification
 * toggle, a security section and a general section. Each section turns its list of Screen values
 * into rounded, clickable rows that hand the tapped Screen to navigateTo. The toggle reads
 * state.allowNotification and sends each change upward as AllowNotificationsAction, so the screen
 * keeps no state of its own.
 */
package com.a2a.wallet.features.settings.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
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
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.BaseSwitch
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.icon
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.components.ui.theme.borderColor
import app.theme.AppColors
import app.theme.AppFonts
import settings.SettingsAction
import settings.SettingsState

/**
 * All three parameters have defaults: an empty SettingsState and lambdas that do nothing. Called
 * with no arguments, it renders a screen whose taps and dialog actions have no effect.
 */
@ExperimentalMaterialApi
@Composable
fun SettingsScreen(
    state: SettingsState = SettingsState(),
    onEvent: (SettingsAction) -> Unit = {},
    navigateTo: (Screen) -> Unit = {},
) {
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        progressBarState = state.progressBarState,
        onAction = { onEvent(SettingsAction.ExecuteDialogAction(it)) },
        onRemoveHeadFromQueue = { onEvent(SettingsAction.NoOpAction.INSTANCE) }
    ) {
        SettingsContent(state, onEvent) { navigateTo(it) }
    }
}

@ExperimentalMaterialApi
@Composable
@Suppress("LongMethod")
fun SettingsContent(state: SettingsState, events: (SettingsAction) -> Unit, navigateTo: (Screen) -> Unit) {
    // The 28dp horizontal padding sits on the list itself, so every item below shares the same
    // side margins.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 0.dp),
    ) {
        item {
            // The 18dp top gap lives inside the first item, so it scrolls away with the
            // notification section.
            Spacer(modifier = Modifier.height(18.dp))
            NotificationSection(state.allowNotification) { events(SettingsAction.AllowNotificationsAction(it)) }
        }

        item {
            // The security and general sections are built the same way and differ only in title
            // and list. A tap passes the chosen Screen straight to navigateTo.
            SettingsSection(stringResource(R.string.security), state.securityItems) { navigateTo(it) }
        }

        item {
            SettingsSection(stringResource(R.string.general), state.generalItems) { navigateTo(it) }
        }
    }
}

@Composable
fun SettingsSection(title: String, settings: List<Screen>, onClick: (Screen) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(vertical = 8.dp)
    ) {
        Text(
            text = title,
            style = TextStyle(
                fontFamily = AppFonts.family,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = AppColors.primaryText,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Rows follow the order of the list. An empty list still shows the title and the 8dp
        // spacer.
        settings.forEach { SettingItem(it) { onClick(it) } }
    }
}

@Composable
fun SettingItem(screen: Screen = Screen.Settings.SettingsHome, onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .padding(vertical = 2.5.dp)
            .background(MaterialTheme.colors.borderColor, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(screen.titleRes),
                style = TextStyle(
                    fontFamily = AppFonts.family,
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    color = AppColors.secondaryText,
                )
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_right_small),
                contentDescription = stringResource(screen.titleRes),
                modifier = Modifier.icon(),
                tint = AppColors.secondaryText
            )
        }
    }
}

@ExperimentalMaterialApi
@Composable
fun NotificationSection(allow: Boolean, onCheckValueChange: (Boolean) -> Unit) {
    Text(
        text = stringResource(R.string.notifications),
        style = TextStyle(
            fontFamily = AppFonts.family,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            color = AppColors.primaryText,
        )
    )
    Spacer(modifier = Modifier.height(8.dp))
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .background(MaterialTheme.colors.borderColor, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickable { }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 10.dp)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.allow_notifications),
                style = TextStyle(
                    fontFamily = AppFonts.family,
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    color = AppColors.secondaryText,
                )
            )
            // The switch shows the allow value it is given and passes each new Boolean to
            // onCheckValueChange. The displayed value changes only when the caller supplies a new
            // allow value.
            BaseSwitch(allow, onCheckedChange = onCheckValueChange)
        }
    }
}
