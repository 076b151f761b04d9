/*
 * Shared string callback that ignores its argument via an empty delegated lambda.
 */
package com.a2a.wallet.components.ui.common

internal object AdvancedEditTextWithIconNoOp : (String) -> Unit by {}
