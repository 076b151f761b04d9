/*
 * Declares suspending profile updates that send a CustProfileBody and return a BaseResponse with
 * no typed payload.
 */
package com.a2a.wallet.data_source.profile

import com.a2a.wallet.data_source.common.BaseResponse
import com.a2a.wallet.data_source.home.dto.CustProfileBody

interface ProfileRepository {
    suspend fun setAsDefaultAccount(custProfileBody: CustProfileBody): BaseResponse<Nothing>


    suspend fun updateUserProfile(custProfileBody: CustProfileBody): BaseResponse<Nothing>

}
