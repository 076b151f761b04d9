package com.a2a.wallet.interactors.use_case.transfer.use_case

import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.transfer.TransferRepository
import com.a2a.wallet.domain.ui.TransferData
import app.model2.Auth
import app.model2.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The transfer use case: the fees of a transfer (calculateFees, svc CalculateFees, whose answer
 * names the srvID to send) and the transfer itself with that srvID (execute).
 */
class ExecuteTransferUseCase(
    val transferRepository: TransferRepository,
    val userCache: UserCache,
) {
    /**
     * Fees of one transfer of the service serviceName to receiver; the list holds the Fees body.
     */
    fun calculateFees(
        serviceName: String,
        amount: Double?,
        receiver: String = "",
        useAlias: Boolean = false,
    ): Flow<Resource<List<Any>>> = flow {
        // This calls the seven-argument calculateFees, not this method, and its order differs:
        // amount before serviceName, receiver last.
        calculateFees(userCache, transferRepository, amount, serviceName, "", useAlias, receiver)
    }

    /**
     * Fees of several transfers, one request each (receiver, amount and type of each).
     */
    fun calculateFees(transfers: List<TransferData>): Flow<Resource<List<Any>>> = flow {
        // All transfers in the list are handled inside this one flow and its one collection.
        calculateFeesForTransfers(userCache, transferRepository, transfers)
    }

    /**
     * Returns executeTransfer's flow directly rather than wrapping it in flow { } like the fee
     * methods.
     */
    fun execute(
        transferData: TransferData,
        isCashOut: Boolean,
        category: Auth,
        referenceId: String,
        useAlias: Boolean,
    ): Flow<Resource<Unit>> = executeTransfer(transferData, isCashOut, category, referenceId, useAlias)
}
