/*
 * Shared no-argument callback whose invocation runs an empty lambda, doing nothing.
 */
package com.a2a.wallet.components.ui.common

internal object AdvancedEditTextAction : () -> Unit by {}
