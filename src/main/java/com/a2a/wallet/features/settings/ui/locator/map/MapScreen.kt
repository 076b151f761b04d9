/*
 * Shows a full-screen map of locator points with type tabs, a search box and a detail card for the
 * tapped point, all driven by a MapState and reporting back through MapAction events. MapScreen
 * picks which location list to show from the selected type index and turns each callback into an
 * event. MapContent stacks the map, the tab row with the search box, and the card. MapView asks
 * for fine location permission on first composition, then draws the map. None of these composables
 * hold type or selection state themselves, so each change has to go out as an event and come back
 * in a new MapState before the screen updates.
 */
package com.a2a.wallet.features.settings.ui.locator.map

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.LocatorType
import com.a2a.wallet.components.utils.permissions.requestPermissionIfNeeded
import com.a2a.wallet.domain.ATM
import com.a2a.wallet.features.settings.ui.locator.list.LocatorItem
import com.a2a.wallet.features.settings.ui.locator.list.SearchBox
import com.google.android.gms.maps.model.LatLng
import app.ui.model.FormData
import app.locator.MapAction
import app.locator.MapState
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Stateless entry point that reads everything from state and sends every user action out through
 * events.
 */
@Composable
fun MapScreen(
    state: MapState,
    events: (MapAction) -> Unit
) {
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(MapAction.OnMyLocationClick.INSTANCE) },
        progressBarState = state.progressBarState
    ) {
        // selectedType indexes FormData.locatorTypes, the same list the tabs are built from, so
        // tab 0 maps to whatever type comes first there; an index outside that list throws. The
        // when has no else branch, so ATM, MERCHANT and AGENT cover every LocatorType.
        val locations = when (FormData.locatorTypes[state.selectedType]) {
            LocatorType.ATM -> state.atmLocations
            LocatorType.MERCHANT -> state.merchantLocations
            LocatorType.AGENT -> state.agentLocations
        }
        // Switching tabs first clears the selected location and then sends the new type, so the
        // bottom card never shows a point from the previous type's list.
        MapContent(
            query = state.searchQuery,
            atmlocations = locations,
            selectedType = state.selectedType,
            onTypeSelected = {
                events(MapAction.OnSelectedLocationValueChange(null))
                events(MapAction.OnTypeSelected(it))
                               },
            selectedLocation = state.selectedLocation,
            onSelectLocation = { events(MapAction.OnSelectedLocationValueChange(it)) },
            onSearchQueryValueChange = { events(MapAction.OnSearchQueryValueChange(it)) },
            onNavigate = { events(MapAction.OnBackClick.INSTANCE) },
            onCall = { events(MapAction.OnMapReady.INSTANCE) },
            currentLocation = state.currentLocation,
            getCurrentLocation = { events(MapAction.OnClearSearch.INSTANCE) }
        )
    }
}

/**
 * Every argument comes straight from MapScreen; atmlocations holds the list for whichever type is
 * selected, not only ATMs.
 */
@Composable
fun MapContent(
    query: String,
    atmlocations: List<ATM>,
    selectedType: Int,
    onTypeSelected: (Int) -> Unit,
    selectedLocation: ATM?,
    onSelectLocation: (ATM?) -> Unit,
    onSearchQueryValueChange: (String) -> Unit,
    onNavigate: () -> Unit,
    onCall: () -> Unit,
    currentLocation: LatLng,
    getCurrentLocation:()-> Unit
) {

    // Box draws its children in order, so the map sits underneath and the tabs, search box and
    // card float over it.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ){
        MapView(
            modifier = Modifier.fillMaxSize(),
            locations = atmlocations,
            onSelectLocation = onSelectLocation,
            currentLocation = currentLocation,
            getCurrentLocation = getCurrentLocation
                )

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tab indexes come from forEachIndexed over FormData.locatorTypes, matching the lookup
            // in MapScreen; tapping the third tab calls onTypeSelected(2).
            TabRow(
                selectedTabIndex = selectedType,
                modifier = Modifier.padding(top = 20.dp),
                backgroundColor = Color.White,
                contentColor = MaterialTheme.colors.primary
            ) {
                FormData.locatorTypes.forEachIndexed { index, locatorType ->
                    val isSelected = index == selectedType
                    Tab(
                        selected = isSelected,
                        onClick = { onTypeSelected(index) },
                        text = {
                            Text(
                                text = stringResource(locatorType.labelRes),
                                color = if (isSelected) Color.Black else Color.LightGray
                            )
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            SearchBox(modifier = Modifier, value = query, onValueChange = onSearchQueryValueChange)
        }

        // The card slides in when selectedLocation becomes non-null and animates out when it is
        // set back to null.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            visible = selectedLocation != null
        ) {
            // AnimatedVisibility keeps its content composed during the exit animation, when
            // selectedLocation is already null, so this let draws nothing rather than handing a
            // null ATM to LocatorItem.
            selectedLocation?.let {
                LocatorItem(
                    modifier = Modifier
                        .padding(bottom = 18.dp)
                        .padding(horizontal = 24.dp),
                    atm = selectedLocation,
                    onNavigate = onNavigate,
                    onCall = onCall,
                )

            }
        }
    }
}

/**
 * Handles the location permission flow and draws the map; getCurrentLocation runs only after the
 * permission and location-services checks and is never passed to the map itself.
 */
@Composable
fun MapView(
    modifier: Modifier = Modifier,
    locations: List<ATM>,
    onSelectLocation: (ATM?) -> Unit,
    currentLocation: LatLng,
    getCurrentLocation:()-> Unit
) {
    /** CHECK PERMISSION **/
    val context = LocalContext.current
    // Has to be created during composition, before the LaunchedEffect below passes it to
    // requestPermissionIfNeeded.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (permissionGranted && context.isLocationEnabled()) {
            // Runs only when the permission was just granted and the device's location services
            // are on; a denied request or location services off skip getCurrentLocation entirely.
            getCurrentLocation()
        }
    }
    // Keyed on Unit, so this runs once when MapView enters composition, not on every
    // recomposition; turning location services on later is not re-checked here.
    LaunchedEffect(Unit) {
        requestPermissionIfNeeded(
            context = context,
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onGranted = {
                if (context.isLocationEnabled()){
                    // Even when permission is already held, the current location is requested only
                    // if location services are on; otherwise the map keeps the currentLocation it
                    // was given.
                    getCurrentLocation()
                }
            },
            launcher = permissionLauncher
        )
    }
    // Gets the location list and currentLocation but not getCurrentLocation; taps on points go
    // through onSelectLocation up to MapScreen.
    GoogleMapView(
        modifier = modifier,
        locations = locations,
        currentLocation = currentLocation,
        onSelectLocation = onSelectLocation
    )

}

// Whether the device's location services are on.
private fun Context.isLocationEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)
