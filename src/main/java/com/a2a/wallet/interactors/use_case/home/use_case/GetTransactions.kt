/*
 * Pages a user's transaction history from the home repository and also offers a one-shot flow for
 * a single page. The paging path reads the mutable query property and the constructor's
 * forceRefresh flag, while execute takes both as arguments. Both build the same
 * TransactionHistoryRequest from the cached current user and map each returned item to the domain
 * Transaction.
 */
package com.a2a.wallet.interactors.use_case.home.use_case

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.home.HomeRepository
import com.a2a.wallet.data_source.home.dto.TransactionHistoryRequest
import com.a2a.wallet.data_source.home.dto.TransactionHistoryResponse
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.temp.dto.response.toDomain
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.TransactionsQuery

import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent


import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.properties.Delegates

class GetTransactions(
    private val repository: HomeRepository,
    private val userCache: UserCache,
    private val forceRefresh: Boolean
) : PagingSource<Int, Transaction>() {

    /**
     * Must be assigned before the first load. Reading it earlier throws IllegalStateException,
     * which load's catch turns into LoadResult.Error.
     */
    var query: TransactionsQuery by Delegates.notNull()

    /**
     * Example: if the page closest to the anchor has prevKey 2, the refresh key is 3. On the first
     * page prevKey is null, so nextKey 2 minus 1 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        // Maps the anchor item position to the page that holds it, so a refresh reloads that page.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {

        // A null key means the initial load, which starts at page 1.
        val pageNumber = params.key ?: 1
        return try {
            // A missing cached user throws here and, like any other non-cancellation exception,
            // ends as LoadResult.Error.
            val currentUser = userCache.getCurrentUser()!!

            val response = repository.getTransactionHistory(
                request = TransactionHistoryRequest(
                    custProfile = currentUser,
                    pageSize = query.pageSize,
                    pageNumber = pageNumber,
                    dateTo = query.dateTo,
                    dateFrom = query.dateFrom,
                    contains = query.contains,
                    transactionType = query.transactionType
                ),
                isRefund = forceRefresh
            ).body<TransactionHistoryResponse>()

            val transactions = response.transactionHistory.map { it.toDomain() }
            val totalPages = response.totalPage

            // Example with totalPage 3: page 1 gives prevKey null and nextKey 2, and page 3 gives
            // prevKey 2 and nextKey null. A totalPage of 0 also stops paging after the first page.
            LoadResult.Page(
                data = transactions,
                prevKey = if (pageNumber == 1) null else pageNumber - 1,
                nextKey = if (pageNumber == totalPages || totalPages == 0) null else pageNumber + 1
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the paging library can cancel the load instead of
            // showing it as an error.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Unlike load, this uses its own forceRefresh and query arguments, including query.pageNumber,
     * and checks the result state before reading the body. It emits Loading(Started), then one of
     * API error, Success or Failure, then Loading().
     */
    fun execute(
        forceRefresh: Boolean,
        query: TransactionsQuery
    ): Flow<Resource<List<Transaction>>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))

            val currentUser = userCache.getCurrentUser()!!

            val response = repository.getTransactionHistory(
                request = TransactionHistoryRequest(
                    custProfile = currentUser,
                    pageSize = query.pageSize,
                    pageNumber = query.pageNumber,
                    dateTo = query.dateTo,
                    dateFrom = query.dateFrom,
                    contains = query.contains,
                    transactionType = query.transactionType
                ),
                isRefund = forceRefresh
            )
            // first handle a non-OK result
            if (response.resultState() != ResultState.Ok.INSTANCE) {
                emit(handleAPIError(response.ErrorMsg))
                // Returning still runs the finally block, so the trailing Loading() is emitted on
                // this path too.
                return@flow
            }
            // OK now we can build result
            val transactions: List<Transaction> =
                response.body<TransactionHistoryResponse>().transactionHistory
                    .map { it.toDomain() }
            emit(Resource.Success(transactions))

        } catch (e: Exception) {
            emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage((e.message ?: "Unknown Error")))
            )
        } finally {
            emit(Resource.Loading())
        }
    }

}
