/*
 * No-parameter callback object that does nothing; its body is empty.
 */
package com.a2a.wallet.components.ui.common

internal object RingRadioButtonAction : () -> Unit by {}
