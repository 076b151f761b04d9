/*
 * Creates an AppCompatTextView for a given context.
 */
package com.a2a.wallet.components.ui.common

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

internal object HtmlTextFactory: (Context) -> TextView by {
    AppCompatTextView(it)
        .apply {
            // LinkMovementMethod makes link spans in the text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
}
