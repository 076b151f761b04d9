/* Stand-in for play-services-location's LocationRequest (see LocationServices): the update interval only. */
package com.google.android.gms.location;

public final class LocationRequest {
    private final long intervalMillis;

    private LocationRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public static final class Builder {
        private final long intervalMillis;

        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        /**
         * Builds a request that holds the interval only; the Play services request also carries a
         * priority and other settings, which this stub neither stores nor offers.
         */
        public LocationRequest build() {
            return new LocationRequest(intervalMillis);
        }
    }
}
