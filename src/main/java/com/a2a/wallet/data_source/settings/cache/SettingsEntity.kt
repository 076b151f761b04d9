/*
 * Maps a stored settings row to a domain Setting, field for field.
 */
package com.a2a.wallet.data_source.settings.cache

import app.entity.Setting2
import com.a2a.wallet.domain.Setting

fun Setting2.toDomain(): Setting
{
    return(Setting(id,arText,enText))
}
