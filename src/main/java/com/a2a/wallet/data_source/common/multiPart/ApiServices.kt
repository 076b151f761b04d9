/*
 * Declares a Retrofit endpoint that POSTs any request body to a URL the caller chooses and parses
 * the reply as an upload-image response.
 */
package com.a2a.wallet.data_source.common.multiPart

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.register.dto.UploadImageResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiServices {
    @POST
    suspend fun baseRequest(
        @Url url:String,
        @Body baseRequest: RequestBody
    ):BaseResponse<UploadImageResponse>
}
