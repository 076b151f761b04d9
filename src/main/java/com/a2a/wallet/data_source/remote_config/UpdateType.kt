package com.a2a.wallet.data_source.remote_config

import na.b

/**
 * Serialized names differ in case, so JSON must match "NONE", "optional", "force" exactly.
 */
enum class UpdateType {

    @b("NONE")
    NONE,

    @b("optional")
    OPTIONAL,

    @b("force")
    FORCE
}
