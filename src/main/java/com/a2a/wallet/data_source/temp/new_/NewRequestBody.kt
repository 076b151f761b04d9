/*
 * Sealed root for request bodies; kotlinx serialization tells its subclasses apart by each
 * SerialName.
 */
package com.a2a.wallet.data_source.temp.new_

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.a2a.wallet.data_source.temp.new.NewRequestBody")
sealed class NewRequestBody
