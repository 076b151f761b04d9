/*
 * Shows the terms text, held in the state as HTML, inside the common screen frame, which also
 * shows the state's queued error dialogs and its progress bar.
 */
package com.a2a.wallet.features.settings.ui.terms

import androidx.compose.runtime.Composable
import app.terms.ui.TermsAndConditionsEvent
import app.terms.ui.TermsAndConditionsState
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.HtmlText

@Composable
fun TermsAndConditionsScreen(
    state: TermsAndConditionsState,
    events: (TermsAndConditionsEvent) -> Unit
){
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(TermsAndConditionsEvent.OnAcceptTerms()) },
        progressBarState = state.progressBarState,
    ){
        TermsAndConditionsContent(state.termsAndConditions)
    }
}

@Composable
fun TermsAndConditionsContent(terms : String){
        HtmlText(html = terms)
}
