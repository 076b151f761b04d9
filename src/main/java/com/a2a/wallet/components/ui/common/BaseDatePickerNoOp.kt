/*
 * Single string-taking callback object; each call is delegated to an empty lambda.
 */
package com.a2a.wallet.components.ui.common

internal object BaseDatePickerNoOp : (String) -> Unit by {}
