/*
 * Converts UserPreferences to and from JSON text for an androidx DataStore, which calls readFrom
 * when loading and writeTo when saving. A fresh UserPreferences() is used when no stored file
 * exists yet.
 */
package com.a2a.wallet.data_source.persist

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object UserPreferencesSerializer : Serializer<UserPreferences> {

    override suspend fun readFrom(input: InputStream): UserPreferences =
        try {
            Json.decodeFromString(
                deserializer = UserPreferences.serializer(),
                string = input.readBytes().decodeToString(),
            )
        } catch (e: SerializationException) {
            // Throwing CorruptionException lets a configured DataStore corruption handler replace
            // unreadable data.
            throw CorruptionException("Unable to read setting preferences", e)
        }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) {
        val toWrite = Json.encodeToString(
            serializer = UserPreferences.serializer(),
            value = t,
        )
        // toByteArray and decodeToString both use UTF-8, so written text reads back intact.
        output.write(toWrite.toByteArray())
    }

    override val defaultValue: UserPreferences
        get() = UserPreferences()
}
