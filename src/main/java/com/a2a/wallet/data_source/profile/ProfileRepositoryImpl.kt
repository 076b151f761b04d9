/*
 * Sends profile changes to the server: both methods wrap the same CustProfileBody in a request
 * from the factory, differing only in the Service code, then post it and decode the reply. No
 * state is kept beyond the injected client and factory.
 */
package com.a2a.wallet.data_source.profile

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.a2a.wallet.data_source.home.dto.CustProfileBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class ProfileRepositoryImpl(private val httpClient: HttpClient, private val requestFactory: RequestFactory) : ProfileRepository {

    override suspend fun setAsDefaultAccount(custProfileBody: CustProfileBody): BaseResponse<Nothing> {
        return httpClient.post {
            // The Service value selects the server operation; the request body type is inferred
            // from custProfileBody.
            setBody(requestFactory.createNewRequest(
                body = custProfileBody,
                service = Service.SetAsDefaultAccount,
            ))
        }.body()
    }


    override suspend fun updateUserProfile(custProfileBody: CustProfileBody): BaseResponse<Nothing> {
        return httpClient.post {
            // Same flow as setAsDefaultAccount but tagged UpdateProfile; a network or decoding
            // exception reaches the caller.
            setBody(requestFactory.createNewRequest(
                body = custProfileBody,
                service = Service.UpdateProfile,
            ))
        }.body()
    }

}
