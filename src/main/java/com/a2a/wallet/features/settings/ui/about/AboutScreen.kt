/*
 * Renders the about screen: DefaultScreenUI gets the state's dialog queue and progress bar, and
 * its body shows the about text as HTML. Dismissing a dialog sends OnRemoveHeadFromQueue back
 * through events.
 */
package com.a2a.wallet.features.settings.ui.about

import about.AboutEvents
import about.AboutState
import androidx.compose.runtime.Composable
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.HtmlText

@Composable
fun AboutScreen(
    state: AboutState,
    events: (AboutEvents) -> Unit
) {
    DefaultScreenUI(
        dialogQueue = state.dialogQueue,
        onRemoveHeadFromQueue = { events(AboutEvents.OnRemoveHeadFromQueue)},
        progressBarState = state.progressBar
    ){
        AboutContent(
            about = state.about
        )
    }
}

@Composable
fun AboutContent(
    about: String,
) {
    HtmlText(html = about)
}
