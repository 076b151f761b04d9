package com.a2a.wallet.interactors.use_case.transfer.use_case

import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.transfer.TransferRepository
import com.a2a.wallet.domain.ui.TransferData
import app.model2.Auth
import app.model2.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Sends one transfer from the form data (executeTransfer).
 */
class ExecuteTransferUseCase(
    val transferRepository: TransferRepository,
    val userCache: UserCache,
) {
    fun execute(
        transferData: TransferData,
        isCashOut: Boolean,
        category: Auth,
        referenceId: String,
        useAlias: Boolean,
    ): Flow<Resource<Unit>> = executeTransfer(transferData, isCashOut, category, referenceId, useAlias)
}
