package com.a2a.wallet.data_source.temp

import com.a2a.wallet.data_source.temp.dto.response.BaseResponse
import com.a2a.wallet.data_source.temp.new_.NewBaseRequest

/**
 * Sends one legacy request envelope to the server and returns the decoded reply.
 */
interface RemoteService {
    /**
     * This suspends, so call it from a coroutine; each call sends one envelope.
     */
    suspend fun makeRequest(request: NewBaseRequest): BaseResponse
}
