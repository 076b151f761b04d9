/*
 * Renders a language picker inside the shared screen scaffold and turns every user gesture into a
 * LanguageAction sent through the single events callback. ChangeLanguageScreen wires state and
 * dialogs. ChangeLanguageContent lists one selectable row per entry and adds a save button.
 * LanguageItem draws each row. No selection is held locally: the highlight always comes from the
 * passed-in state.
 */
package com.a2a.wallet.features.settings.ui.change_language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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

import app.language.Language
import app.language2.LanguageAction
import app.language2.LanguageState
import app.theme.AppFonts
import app.ui.model.FormData

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.theme.accentColor
import com.a2a.wallet.components.ui.theme.surfaceText

@Composable
fun ChangeLanguageScreen(
    state: LanguageState,
    events: (LanguageAction) -> Unit,
) {
    // The scaffold shows progress from state.progressBarState and queued dialogs from
    // state.errorQueue. Removing the head dialog sends Dismiss, and dialog buttons forward their
    // action wrapped in ExecuteDialogAction.
    DefaultScreenUI(progressBarState = state.progressBarState, dialogQueue = state.errorQueue, onRemoveHeadFromQueue = {
        events(LanguageAction.Dismiss.instance)
    }, onAction = {
        events(LanguageAction.ExecuteDialogAction(it))
    }) {
        // The highlighted row comes from state.languageToChange. A tap only dispatches
        // ChangeLanguage, so the highlight moves only after the state holder updates that field
        // and recomposes.
        ChangeLanguageContent(
            appLanguage = state.languageToChange,
            onLanguageChange = {
                events(LanguageAction.ChangeLanguage(it))
            }
        ) {
            // This trailing lambda is the onSave callback, so pressing the save button dispatches
            // LanguageAction.Reset.
            events(LanguageAction.Reset.instance)
        }
    }
}

@Composable
fun ChangeLanguageContent(
    appLanguage: Language,
    onLanguageChange: (Language) -> Unit,
    onSave: () -> Unit,
) {
    // Horizontal padding is applied before verticalScroll, so it stays fixed at the sides while
    // the rows and the button scroll together when they overflow the screen.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows keep the list's order. A row counts as selected by equality with appLanguage, so no
        // row is highlighted if appLanguage is not in the list.
        FormData.feeDocumentItems.forEach { item ->
            LanguageItem(
                title = stringResource(item.labelRes),
                selected = appLanguage == item,
            ) {
                onLanguageChange(item)
            }
        }
        Spacer(modifier = Modifier.height(48.dp))
        GradientButton(
            modifier = Modifier.padding(horizontal = 76.dp),
            text = stringResource(id = R.string.save),
            onClick = onSave
        )
    }
}

@Composable
fun LanguageItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters here. Clipping before clickable keeps the ripple inside the rounded
    // corners, and the inner padding comes after clickable, so the whole padded area responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 7.dp)
            .background(
                if (selected) MaterialTheme.colors.secondary
                else MaterialTheme.colors.surfaceText, RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title, style = TextStyle(
                color = MaterialTheme.colors.accentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.fontFamily
            )
        )
        if (selected) {
            // The check icon has a null contentDescription, so selection is shown only visually by
            // the background colour and this icon.
            Icon(painter = painterResource(id = R.drawable.ic_nike), contentDescription = null)
        }
    }
}
