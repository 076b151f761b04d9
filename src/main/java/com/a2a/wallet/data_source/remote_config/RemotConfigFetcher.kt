/*
 * Fetches and activates Firebase Remote Config, then parses the BSO key's JSON into
 * RemotConfigData, returning null when it can't.
 */
package com.a2a.wallet.data_source.remote_config

import com.google.gson.Gson

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.tasks.await

class RemotConfigFetcher (
    private val firebaseConfig: FirebaseRemoteConfig,
) {
    suspend fun fetch(): RemotConfigData? {
        try {
            // Awaiting activation first makes getValue read freshly fetched values.
            firebaseConfig.fetchAndActivate().await()


            // value of the "BSO" remote config key as a string
            val androidVersionCodeEncoded = firebaseConfig.getValue("BSO").asString()
            if (androidVersionCodeEncoded.isBlank()) return null
            return Gson().fromJson(androidVersionCodeEncoded, RemotConfigData::class.java)


        } catch (e: Exception) {
            // Fetch, await and JSON parse failures all end as null.
            return null
        }

    }



}
