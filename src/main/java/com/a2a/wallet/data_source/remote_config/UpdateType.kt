package com.a2a.wallet.data_source.remote_config

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings NONE, optional and force onto these constants.
 */
enum class UpdateType {

    @SerializedName("NONE")
    NONE,

    @SerializedName("optional")
    OPTIONAL,

    @SerializedName("force")
    FORCE
}
