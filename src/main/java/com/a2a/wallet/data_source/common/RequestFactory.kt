/*
 * Wraps any body, null by default, in an A2AReq whose RequestHeader has the service name, stored
 * credentials and fixed client values, then returns it in a BaseRequest.
 */
package com.a2a.wallet.data_source.common

import com.a2a.wallet.data_source.persist.UserPersist

class RequestFactory(private val userPersist: UserPersist) {

    suspend fun <T> createNewRequest(body: T? = null, service: Service): Request {
        val serviceName = service.serviceName
        // Each call reads these again, so a changed token or session shows in the next request.
        val token = userPersist.getToken()
        val deviceId = userPersist.getDeviceID()
        val sessionId = userPersist.getSessionId()
        return BaseRequest(
            A2AReq(
                body = body,
                RequestHeader(
                    serviceName, token, "01",
                    sessionId, "Android", "A2A", "Mo", "mIPKye4+rhU=", "A2A", deviceId
                )
            )
        )
    }
}
