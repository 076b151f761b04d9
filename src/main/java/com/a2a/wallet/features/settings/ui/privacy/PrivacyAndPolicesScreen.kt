/*
 * Shows the privacy text from PrivacyAndPoliciesState as HTML inside the shared screen frame,
 * which also gets the dialog queue and progress state; the frame's back action becomes
 * BackPressHandler.Back.
 */
package com.a2a.wallet.features.settings.ui.privacy

import androidx.compose.runtime.Composable
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.HtmlText
import privacy.BackPressHandler
import privacy.PrivacyAndPoliciesState

@Composable
fun PrivacyAndPoliciesScreen(
    state: PrivacyAndPoliciesState,
    events: (event: BackPressHandler) -> Unit,
) {
    // Arguments are positional, so they must stay in the order queue, back action, progress state.
    DefaultScreenUI(
        state.dialogQueue,
        { events(BackPressHandler.Back) },
        state.progressBarState,
    ) {
        PrivacyAndPoliciesContent(
            state.privacy,
        )
    }
}

@Composable
fun PrivacyAndPoliciesContent(
    privacy: String,
) {
    HtmlText(html = privacy)
}
