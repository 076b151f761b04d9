/*
 * Stateless constraint block that pins the element to the parent's top, centres it horizontally
 * and leaves its bottom unconstrained.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
