package com.a2a.wallet.components.ui.common

import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.a2a.wallet.components.ui.theme.getErrorSurface
import app.theme.AppColors

@Composable
fun RingRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The outer circle is filled with the primary colour when selected and left transparent
    // otherwise. The 1dp ring is drawn in both states.
    val background = if (selected) MaterialTheme.colors.primary else Color.Transparent

    // Clipping before clickable keeps the press ripple inside the circle rather than the square
    // bounds.
    Box(
        modifier =
            modifier
                .size(20.dp)
                .background(background, CircleShape)
                .border(1.dp, AppColors.ringBorder, CircleShape)
                .clip(CircleShape)
                .clickable(onClick = onClick),
    ) {
        // The 7dp dot is centred in the 20dp ring and only exists while selected.
        if (selected) {
            Box(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(7.dp)
                        .background(AppColors.ringDot, CircleShape)
                        .clip(CircleShape),
            )
        }
    }
}

@Composable
fun HandleOnBack(
    onBack: () -> Unit,
    enabled: Boolean,
) {
    val onBackPressedCallback =
        remember {
            object : OnBackPressedCallback(enabled) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        }

    // Throws if no dispatcher owner is provided, so this must be composed inside an Activity or
    // other owner that supplies one.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")

    val lifecycleOwner = LocalLifecycleOwner.current

    // Registers the callback for the current lifecycle owner and unregisters it when leaving the composition
    DisposableEffect(lifecycleOwner, onBackPressedDispatcher) {
        // The lifecycle-aware overload only lets the callback receive back presses while the owner
        // is at least STARTED, and it drops the callback when the owner is destroyed.
        onBackPressedDispatcher.addCallback(
            lifecycleOwner,
            onBackPressedCallback,
        )
        onDispose {
            onBackPressedCallback.remove()
        }
    }
}

@Composable
fun HtmlText(html: String) {
    val scrollState = rememberScrollState()
    // Keyed on html, so the markup is parsed again only when the string changes, not on every
    // recomposition.
    val spanned = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    // The factory builds the view once. The update block below reassigns the text whenever spanned
    // changes.
    AndroidView(
        factory = { context ->
            AppCompatTextView(context)
                .apply {
                    // Without a movement method, links in the spanned text are drawn but do not
                    // respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
        },
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = 18.dp)
                .background(
                    color = getErrorSurface(MaterialTheme.colors),
                    shape = RoundedCornerShape(bottomStart = 0.dp, bottomEnd = 0.dp, topStart = 25.dp, topEnd = 25.dp),
                )
                .padding(top = 16.dp)
                .padding(horizontal = 25.dp)
                .verticalScroll(scrollState),
    ) { textView: AppCompatTextView ->
        textView.text = spanned
    }
}
