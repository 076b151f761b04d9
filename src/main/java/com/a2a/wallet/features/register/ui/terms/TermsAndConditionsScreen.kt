/*
 * Shows the registration terms text above a fixed bar of agree and cancel buttons.
 * TermsAndConditionsScreen maps TermsState onto the layout and turns the user's actions into
 * NavigationEvents: agree sends Back, cancel sends Dismiss, and dismissing the head dialog sends
 * Close. TermsAndConditionsContent records the button bar's measured pixel height in remembered
 * state and uses it as bottom padding for the scrolling text, so the last lines stay visible above
 * the bar.
 */
package com.a2a.wallet.features.register.ui.terms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.state.NavigationEvent
import app.navigation.state.TermsState
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BoarderButton
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton

@Composable
fun TermsAndConditionsScreen(state : TermsState, events : (NavigationEvent) -> Unit) {
    // Dialogs come from state.errorQueue; dismissing one only emits Close, and removing the head
    // is left to whoever handles that event.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(NavigationEvent.Close.INSTANCE) },
        progressBarState = state.progressBarState
    ){
        // Agree maps to Back, which the view model's handleEvent turns into navigation to the
        // password and PIN step.
        TermsAndConditionsContent(
            terms = state.terms,
            onAgreeClick = { events(NavigationEvent.Back.INSTANCE) },
            onCancelClick = { events(NavigationEvent.Dismiss.INSTANCE) }
        )
    }
}

@Composable
fun TermsAndConditionsContent(
    terms: String,
    onAgreeClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Remembered across recompositions, so the text keeps its scroll position when contentHeight
    // changes and the padding is recomputed.
    val scrollState = rememberScrollState()
    // Holds the bar's height in pixels; it starts at 0, so the first frame has no bottom padding
    // and the content recomposes once the bar reports its size.
    val contentHeight = remember{ mutableStateOf(0)}
    // The bar's size is read after both padding modifiers, so the stored height excludes the 16dp
    // bottom and 24dp side padding.
    Scaffold(
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp)
                    .background(Color.White)
                    .wrapContentHeight()
                    .onGloballyPositioned { coordinates-> contentHeight.value = coordinates.size.height },
                verticalArrangement = Arrangement.Bottom
            ){
                GradientButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.agree),
                    onClick = { onAgreeClick.invoke() }
                )
                Spacer(modifier = Modifier.height(12.dp))
                BoarderButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.cancel),
                    onClick = { onCancelClick.invoke() }
                )
            }
        }
    ) {
        // Bottom padding keeps the text clear of the measured button bar
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = with(LocalDensity.current){contentHeight.value.toDp()}),
            verticalArrangement = Arrangement.Top
        ){
            // Scrolls the text itself rather than the column, filling the height left after the
            // column's top and bottom padding.
            Text(
                text = terms,
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .verticalScroll(scrollState)
            )
        }
    }
}
