/*
 * Uploads an image string through the register repository and returns the image field of the
 * parsed upload response.
 */
package com.a2a.wallet.interactors.use_case.register.use_case

import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.register.RegisterRepository
import com.a2a.wallet.data_source.register.dto.UploadImageResponse
import app.model2.ResultState

class UpLoadImage(
    private val registerRepository: RegisterRepository,
) {

    suspend fun execute(image: String): String {

        val apiResponse = registerRepository.uploadImage(image)

        // Any result state other than Ok yields an empty string rather than an exception, so
        // callers must check for emptiness.
        return if (apiResponse.resultState() == ResultState.Ok.INSTANCE) {
            (apiResponse.body() as UploadImageResponse).image
        } else {
            ""
        }

    }
}
