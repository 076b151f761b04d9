/*
 * String callback singleton that discards whatever text it is given, doing nothing.
 */
package com.a2a.wallet.components.ui.common

internal object BaseEditTextNoOp : (String) -> Unit by {}
