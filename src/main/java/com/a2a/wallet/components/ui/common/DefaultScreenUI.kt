/*
 * Builds a shared screen frame that stacks three layers in a full-size Box: the caller's content,
 * an optional faint logo, and overlays driven by the caller's state. The first entry of
 * dialogQueue becomes a GenericDialog, and progressBarState switches a blocking progress dialog on
 * or off. Both overlays are recomposed from the parameters passed in. The head of the queue is
 * never removed here: that happens only through the onRemoveHeadFromQueue callback, which is
 * handed to GenericDialog.
 */
package com.a2a.wallet.components.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.a2a.bso_wallet.R
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.ProgressBarState
import app.model2.UiComponent

/**
 * When visible is false this composes nothing. When true, the dialog ignores dismiss requests and
 * disables back press and outside clicks, so it stays up until the caller passes false.
 */
@Composable
fun ProgressDialog(visible: Boolean) {
    if (visible) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
            content = {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(30.dp),
                    shape = RoundedCornerShape(10.dp),
                ) {
                    // The spinner fills the card's width on a white background, inset by 10dp of
                    // padding.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(androidx.compose.ui.graphics.Color.White)
                            .padding(10.dp)
                    )
                }
            }
        )
    }
}

/**
 * The lint warning is suppressed because the Scaffold padding lambda parameter is never used; no
 * top or bottom bar is passed, so there is nothing to reserve space for.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DefaultScreenUI(
    dialogQueue: DialogQueue = DialogQueue(),
    onRemoveHeadFromQueue: (DialogStyle) -> Unit,
    progressBarState: ProgressBarState = ProgressBarState.Idle.INSTANCE,
    onAction: (() -> Unit) -> Unit = {},
    showLogo: Boolean = false,
    content: @Composable () -> Unit
) {
    Scaffold(
        scaffoldState = rememberScaffoldState(),
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {

            // Box draws its children in declaration order, so the content sits underneath the
            // watermark and the overlays.
            content()

            // Faint logo watermark drawn over the content
            if (showLogo) {
                Column(
                    modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This pushes the logo down by 30% of the available height; on an 800dp-tall
                    // screen, the logo's top edge sits at 240dp.
                    Spacer(Modifier.fillMaxHeight(0.3f))
                    // The logo has an empty content description, so accessibility services get no
                    // label for it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_short_logo),
                        "",
                        modifier = Modifier
                            .size(150.dp)
                            .alpha(0.07f)
                    )
                }
            }
            // Only the dialog at the head of the queue is shown
            if (!dialogQueue.isEmpty()) {
                // Only a UiComponent.Detailed head is rendered. Any other type at the head shows
                // nothing and stays first, so later entries wait behind it.
                dialogQueue.queue.firstOrNull()?.let { uiComponent ->
                    when (uiComponent) {
                        is UiComponent.Detailed -> {
                            GenericDialog(uiComponent, onRemoveHeadFromQueue, onAction)
                        }
                        else -> Unit
                    }
                }
            }

            // Only ProgressBarState.Started shows the dialog; Idle or any other state hides it.
            ProgressDialog(progressBarState is ProgressBarState.Started)
        }
    }
}
