/*
 * No-argument callback singleton; calling it executes an empty lambda and returns Unit.
 */
package com.a2a.wallet.components.ui.common

internal object BaseInputWithIconAction : () -> Unit by {}
