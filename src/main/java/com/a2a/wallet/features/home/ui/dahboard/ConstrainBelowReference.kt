/*
 * Constraint block for constrainAs that centres the element horizontally in the parent and
 * vertically on the reference's bottom edge, since its top and bottom both link to that edge.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowReference(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.bottom)
            bottom.linkTo(reference.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
