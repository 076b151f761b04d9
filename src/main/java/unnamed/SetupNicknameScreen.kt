/*
 * Renders the nickname setup screen. SetupNicknameScreen reads NicknameState and passes plain
 * values to the stateless SetupNicknameContent, turning that content's callbacks into
 * NicknameEvent values sent through events. DefaultScreenUI receives the error queue and progress
 * state and wraps the content, which stacks a prompt, the input, an info box and a save button in
 * a scrollable column. Typed text only travels upward as an event, so the field shows new text
 * after the state's nickname updates.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.nickname.NicknameEvent
import app.nickname.NicknameState

import app.theme.AppFonts

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseInput
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.theme.errorSurface
import com.a2a.wallet.components.ui.theme.primaryText

/**
 * Holds no nickname state of its own. The field shows exactly the nickname passed in, so ignoring
 * onNicknameValueChange freezes the text.
 */
@Composable
fun SetupNicknameContent(
    nickname: String,
    enabled: Boolean,
    onNicknameValueChange: (String) -> Unit,
    onSave: () -> Unit
) {
    // Read during composition so the Done action can later remove focus from the field.
    val focusManager = LocalFocusManager.current
    // Padding comes before verticalScroll, so it sits outside the scrolling area. Scrolling keeps
    // the button reachable when the content is taller than the screen.
    Column(
        modifier = Modifier.padding(horizontal = 28.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // The inner column centers each child horizontally inside the padded, scrolling outer
        // column.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(16.dp))
            Text(
                modifier = Modifier,
                text = stringResource(R.string.would_you_set_nickname),
                style = TextStyle(
                    color = MaterialTheme.colors.primaryText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Center
                ),
            )
            Spacer(Modifier.height(16.dp))
            // ImeAction.Done pairs with the onDone handler below, so pressing Done clears focus
            // instead of moving to another field.
            BaseInput(
                placeholder = stringResource(R.string.nickname),
                value = nickname,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                phoneKeyboard = false,
                onValueChange = onNicknameValueChange
            )
            Spacer(Modifier.height(24.dp))
            // The background is drawn in the rounded shape. The text inside adds its own 14dp
            // padding, so the words keep clear of the rounded edges.
            Box(
                modifier = Modifier.background(MaterialTheme.colors.errorSurface, RoundedCornerShape(8.dp)),
            ) {
                Text(
                    modifier = Modifier.padding(14.dp),
                    text = stringResource(R.string.your_nickname_use_insted_mobile),
                    style = TextStyle(
                        color = MaterialTheme.colors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.fontFamily
                    ),
                )
            }
            Spacer(Modifier.height(32.dp))
            // Whether the button can be pressed comes from the caller through enabled, not from
            // the text itself.
            GradientButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.save),
                enabled = enabled,
                onClick = onSave
            )
        }
    }
}

@Composable
fun SetupNicknameScreen(
    state: NicknameState,
    events: (NicknameEvent) -> Unit
) {
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(NicknameEvent.OnRemoveHeadFromQueue(it)) },
        progressBarState = state.progressBarState,
    ) {
        SetupNicknameContent(
            nickname = state.nickname,
            enabled = state.nicknameChanged,
            onNicknameValueChange = {
                events(NicknameEvent.OnNicknameValueChange(it))
            },
            onSave = {
                events(NicknameEvent.OnConfirm.INSTANCE)
            }
        )
    }
}
