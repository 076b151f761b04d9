package com.a2a.wallet.components.ui.common

import android.text.TextUtils

// Passes input on only if it fits the length limit and is all digits or has at most one decimal point.
internal class AdvancedEditTextValidator(
    private val maxLength: Int,
    private val onValid: (String) -> Unit
) : (String) -> Unit {
    /**
     * Input failing a check is dropped silently, so the field keeps its previous value.
     */
    override fun invoke(p1: String) {
        val legalDecimalPointCount = 1
        // With maxLength 5, "12.50" passes and "123.45" is dropped.
        if (p1.length <= maxLength) {
            // "12.5" passes and "1.2.3" is dropped, since it has two decimal points.
            if (TextUtils.isDigitsOnly(p1) || (p1.all { it.isDigit() || it == '.' } && p1.filter { it == '.' } .length <= legalDecimalPointCount)) {
                onValid(p1)
            }
        }
    }
}
