/*
 * Reified fromJson that builds a TypeToken, so generic types keep their arguments when parsed.
 */
@file:JvmName("GsonExtenstionKt")

package com.a2a.wallet.data_source.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T {
    return fromJson(json, object : TypeToken<T>() {}.type)
}
