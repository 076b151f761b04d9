// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served:
// only the members the app calls.
package com.google.firebase.remoteconfig

/**
 * Only asString here; the library's value also has asBoolean, asLong and asDouble.
 */
interface FirebaseRemoteConfigValue {
    fun asString(): String
}
