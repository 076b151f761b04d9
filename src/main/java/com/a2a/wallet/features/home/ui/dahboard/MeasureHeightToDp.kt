/*
 * Layout-coordinates callback that converts the measured pixel height to Dp through the given
 * density and writes it into the shared state, so composables reading that state update.
 */
package com.a2a.wallet.features.home.ui.dahboard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class MeasureHeightToDp(
    private val height: MutableState<Dp>,
    private val density: Density
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.value = with(density) {
            coordinates.size.height.toDp()
        }
    }
}
