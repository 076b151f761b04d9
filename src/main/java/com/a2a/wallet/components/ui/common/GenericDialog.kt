/*
 * Turns a detailed UI component into a dialog card anchored to the bottom of the screen, showing
 * an icon, a centered message and one or two buttons. GenericDialog picks the icon from the dialog
 * style, resolves the message text and the button labels, and turns two-button mode on when the
 * content carries an action. SuccessDialog then draws the card. Every way out of the dialog (back
 * press or outside tap, cancel, confirm, or the single button) goes through onDismissRequest,
 * which GenericDialog wires to onRemoveHeadFromQueue with the component's style.
 */
package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.a2a.bso_wallet.R
import app.model2.DialogStyle
import app.model2.UiComponent
import app.theme.AppColors
import app.theme.AppFonts
import app.model2.UiCaption

/**
 * The confirm click never runs the content action itself; it passes the action to onAction, which
 * decides how to invoke it. When the action is null the click does nothing.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GenericDialog(
    uiComponent: UiComponent.Detailed,
    onRemoveHeadFromQueue: (DialogStyle) -> Unit,
    onAction: (action: () -> Unit) -> Unit = {}
) {
    val dialogStyle = uiComponent.content.style
    // Each of the three named singleton styles gets its own drawable. Any other DialogStyle value
    // falls through to the delete icon.
    val icon = when (dialogStyle) {
        DialogStyle.DefaultStyle.INSTANCE -> R.drawable.image_error
        DialogStyle.ConfirmStyle.INSTANCE -> R.drawable.ic_dialog_info
        DialogStyle.Success.INSTANCE -> R.drawable.ic_dialog_success
        else -> R.drawable.ic_dialog_delete
    }
    // A resId above zero is taken as a string resource; zero or a negative value falls back to
    // UiCaption.localize on the same title object.
    val title =
        if (uiComponent.title.resId > 0) stringResource(id = uiComponent.title.resId) else UiCaption.localize(
            uiComponent.title
        )
    // Uses the same rule as the title: a positive resId is read with stringResource, and zero or a
    // negative value goes through UiCaption.localize.
    val description =
        if (uiComponent.content.message.resId > 0) stringResource(id = uiComponent.content.message.resId) else UiCaption.localize(
            uiComponent.content.message
        )
    // These are resource ids, not text. A null id from the component falls back to the ok or
    // cancel string, and SuccessDialog resolves the id later.
    val positiveButtonText: Int = uiComponent.confirmTextRes ?: R.string.ok
    val negativeButtonText: Int = uiComponent.cancelTextRes ?: R.string.cancel
    // Button mode depends only on whether an action exists. With no action, the dialog shows a
    // single button that just dismisses.
    val showButtons: Boolean = (uiComponent.content.action != null)

    // The dismiss lambda reports content.style, so the queue owner learns which style closed
    // rather than receiving the component itself.
    SuccessDialog(
        iconRes = icon,
        desc = description,
        confirmTextRes = positiveButtonText,
        cancelTextRes = negativeButtonText,
        hasButtons = showButtons,
        onConfirmClick = { uiComponent.content.action?.let { onAction(it) } },
        onDismissRequest = { onRemoveHeadFromQueue(uiComponent.content.style) }
    )
}

/**
 * Despite the name, this draws whatever icon it is given. With hasButtons false, onConfirmClick is
 * never called, because the lone button only dismisses.
 */
@ExperimentalComposeUiApi
@Composable
fun SuccessDialog(
    iconRes: Int,
    desc: String,
    confirmTextRes: Int = R.string.ok,
    cancelTextRes: Int = R.string.cancel,
    hasButtons: Boolean = false,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Turning off the platform default width lets fillMaxWidth span the whole window. Otherwise
    // the card would be capped at the platform's dialog width.
    val properties = DialogProperties(usePlatformDefaultWidth = false)
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The outer box fills the window and this inner box is pinned to BottomCenter, so the
            // card sits at the bottom edge like a sheet.
            Box(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                // Only the top corners are rounded, which suits a card that meets the bottom of
                // the screen.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(top = 18.dp)
                        .align(Alignment.Center),
                    shape = RoundedCornerShape(topStart = 45.dp, topEnd = 45.dp),

                    ) {
                    val textStyle = TextStyle(
                        color = AppColors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.regular
                    )
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.SpaceEvenly
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // With contentDescription null, accessibility services treat the icon as
                        // decorative and skip it.
                        Image(
                            modifier = Modifier
                                .size(72.dp),
                            painter = painterResource(iconRes),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            modifier = Modifier.padding(horizontal = 30.dp),
                            text = desc,
                            textAlign = TextAlign.Center,
                            style = textStyle
                        )
                        Spacer(modifier = Modifier.height(16.dp))

                        // Two-button mode puts cancel and confirm in a row with equal weights of
                        // 0.5 each, so they split the width left after the 18dp spacer and the
                        // padding.
                        if (hasButtons) {
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Cancel only dismisses, so the queue head is removed and no
                                // action runs.
                                BoarderButton(
                                    modifier = Modifier.weight(.5f),
                                    text = stringResource(cancelTextRes),
                                    onClick = { onDismissRequest() }
                                )
                                Spacer(modifier = Modifier.width(18.dp))
                                // The order matters: the dismiss callback removes the queue head
                                // first, and only then is the action handed to onAction.
                                GradientButton(
                                    modifier = Modifier.weight(.5f),
                                    text = stringResource(confirmTextRes),
                                    onClick = {
                                        onDismissRequest()
                                        onConfirmClick()
                                    }
                                )
                            }
                        }
                        else
                            GradientButton(
                                modifier = Modifier.padding(horizontal = 30.dp, vertical = 8.dp),
                                text = stringResource(confirmTextRes),
                                onClick = { onDismissRequest() }
                            )

                        // The bottom spacer keeps 16dp below whichever button branch ran.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
