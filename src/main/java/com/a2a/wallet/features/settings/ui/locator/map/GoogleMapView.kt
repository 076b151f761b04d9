/*
 * Shows one map marker per ATM and reports the user's pick through onSelectLocation. The camera
 * starts at a fixed position and animates to currentLocation each time that value changes. A round
 * button in the bottom-end corner also animates the camera back to currentLocation. Clicking an
 * info window passes that ATM to the callback, and closing it passes null.
 */
package com.a2a.wallet.features.settings.ui.locator.map

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import com.a2a.bso_wallet.R
import com.a2a.wallet.domain.ATM
import com.a2a.wallet.domain.getName
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.launch

@Composable
fun GoogleMapView(
    modifier: Modifier = Modifier,
    locations: List<ATM>,
    currentLocation: LatLng,
    onSelectLocation: (ATM?) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The state is remembered, so the fixed start position applies only on first composition, and
    // later moves come from animate calls.
    val cameraPositionState =
        rememberCameraPositionState {
            position = CameraPosition(LatLng(31.945368, 35.928371), 14f, 0f, 0f)
        }

    // Turns the map toolbar and zoom buttons off.
    var mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(mapToolbarEnabled = false, zoomControlsEnabled = false)
        )
    }

    // Keyed on currentLocation, so the effect runs on first composition and again whenever a
    // location unequal to the previous one arrives.
    LaunchedEffect(key1 = currentLocation) {
        scope.launch {
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(currentLocation))
        }
    }

    // The caller's modifier sizes the map. This Box only stacks the button over it.
    Box(modifier = Modifier) {
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            uiSettings = mapUiSettings
        ) {
            // Coordinates are strings, and any value that fails to parse becomes 0.0. For example,
            // latitude "x" with longitude "35.9" puts the marker at (0.0, 35.9).
            locations.forEach { marker ->
                Marker(
                    state = MarkerState(position = LatLng(marker.latitude.toDoubleOrNull() ?: 0.0, marker.longitude.toDoubleOrNull() ?: 0.0)),
                    title = marker.getName(),
                    onInfoWindowClick = {
                        onSelectLocation(marker)
                    },
                    onInfoWindowClose = {
                        onSelectLocation(null)
                    }
                )
            }
        }

        // Padding comes before background and size, so the 24dp margin stays outside the 50dp
        // circle. Clicks register only inside the circle.
        Box(modifier = Modifier
            .padding(24.dp)
            .align(Alignment.BottomEnd)
            .background(MaterialTheme.colors.primary, shape = CircleShape)
            .size(50.dp)
            .clickable {
                // Animates to the latest currentLocation on every tap.
                scope.launch {
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLng(
                            currentLocation
                        )
                    )
                }
            }
        ) {
            Image(
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center),
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = ""
            )
        }
    }
}
