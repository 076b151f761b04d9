/*
 * Stand-in for Google Play services' fused location provider (play-services-location, whose
 * provider runs in Play services, absent here): the members the app calls, handing the work on to
 * Android's own LocationManager (its GPS provider); each Location it reports reaches the callback
 * as a LocationResult.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
