/*
 * Fee item categories, each tied to its display string resource.
 */
package com.a2a.wallet.components.utils

import androidx.annotation.StringRes
import com.a2a.bso_wallet.R

enum class ItemFeesType(@StringRes val stringResId: Int) {
    CHARGES(R.string.charges),
    LIMITS(R.string.limits)
}
