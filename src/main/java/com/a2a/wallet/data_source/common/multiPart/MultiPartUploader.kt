/*
 * Uploads one local file as a single multipart form field and returns the server's parsed upload
 * response.
 */
package com.a2a.wallet.data_source.common.multiPart

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.register.dto.UploadImageResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

suspend fun uploadMutliPartFile(path: String,key:String):BaseResponse<UploadImageResponse>{
    // Used only to make a unique file name; the multipart builder generates its own part boundary.
    val boundary: String =  UUID.randomUUID().toString()

    val fileName = boundary + ".png"
    val file = File(path)
    // The part is sent as a generic octet stream, whatever the file holds.
    val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart(key, fileName, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        .build()

    // The URL comes from the wallet.server.url system property and falls back to the fixed default
    // when that property is unset.
    return RetrofitClient
        .create()
        .baseRequest(System.getProperty("wallet.server.url") ?: "https://api.wallet.example/eWalletAPI/api/base/userProfile", requestBody)
}
