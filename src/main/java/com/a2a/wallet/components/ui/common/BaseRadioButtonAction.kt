/*
 * Singleton no-parameter callback whose delegated body is an empty lambda.
 */
package com.a2a.wallet.components.ui.common

internal object BaseRadioButtonAction : () -> Unit by {}
