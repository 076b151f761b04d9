/*
 * Parsed remote config payload holding the version codes and the required update type.
 */
package com.a2a.wallet.data_source.remote_config

data class RemotConfigData(
    val androidVersionCode: String?,
    val huaweiVersionCode: String?,
    val updateType: UpdateType,
)
