/*
 * Holds the image string returned in an image upload response.
 */
package com.a2a.wallet.data_source.register.dto

data class UploadImageResponse (
    val image: String
)
