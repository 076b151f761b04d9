/*
 * Boolean callback singleton that ignores the value passed and does nothing.
 */
package com.a2a.wallet.components.ui.common

internal object BaseToggleButtonNoOp : (Boolean) -> Unit by {}
