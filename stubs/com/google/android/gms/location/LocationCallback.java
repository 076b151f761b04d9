/* Stand-in for play-services-location's LocationCallback (see LocationServices). */
package com.google.android.gms.location;

/**
 * No onLocationAvailability here, unlike Play services' LocationCallback.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
