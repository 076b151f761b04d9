package com.a2a.wallet.data_source.common.multiPart

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit service used for multipart uploads; every call makes a new client and
 * service. The base URL only satisfies Retrofit: each upload passes its full URL.
 */
object RetrofitClient {

    /**
     * Each call builds a new client with its own connection pool.
     */
    fun createOkHttp(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
        .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
        .build()

    fun create(): ApiServices = Retrofit.Builder()
        .baseUrl("https://api.wallet.example/")
        .client(createOkHttp())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiServices::class.java)
}

/**
 * 300_000 ms is 5 minutes, applied separately to the connect, read and write timeouts.
 */
private const val TIME_OUT = 300_000L
