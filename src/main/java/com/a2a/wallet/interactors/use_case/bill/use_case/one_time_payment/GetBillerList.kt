/*
 * Fetches the billers for a biller code for the cached current user and streams the outcome as
 * Resource values. execute emits a started loading state, then one success or failure, and its
 * finally block emits a plain loading state last. With isPostpaid set, each biller keeps only its
 * postpaid service types, and billers left with none are dropped.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment

import app.model2.ResponseMessage

import com.a2a.wallet.data_source.bill.BillRepository
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.domain.OTPBillerItem
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBillerList(
    private val billRepository: BillRepository,
    private val userCache: UserCache
) {

    // Gets all billers, or only those with postpaid services when isPostpaid is set
    fun execute(billerCode: String, isPostpaid: Boolean): Flow<Resource<List<OTPBillerItem>?>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // The non-null assertion throws when no user is cached, and the catch below turns that
            // into a failure emission.
            val user = userCache.getCurrentUser()!!
            val response = billRepository.getBillers(billerCode, user)
            when (response.resultState()) {
                is ResultState.Ok -> {
                    if (isPostpaid) {
                        emit(
                            Resource.Success(response.body().billers.mapNotNull { filterPostPaidServices(it) }.toList())
                        )
                    } else {
                        emit(
                            Resource.Success(response.body().billers)
                        )
                    }
                }
                // An errored result is emitted as a success with null data and a true third
                // argument, not as a failure.
                ResultState.Errored.INSTANCE -> {
                    emit(
                        Resource.Success(null, null, true)
                    )
                }
                else -> {
                    // Any other result state becomes a failure carrying the response's message.
                    emit(
                        Resource.Failure(UiComponent.Detailed(
                                UiCaption("\u0641\u0634\u0644", "Failure"),
                                ResponseMessage(response.message().message, DialogStyle.DefaultStyle.INSTANCE)
                            ))
                    )
                }
            }
        } catch (e: Exception) {
            emit(
                Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error"))
            )
        } finally {
            // This runs after success, failure or exception, so collectors always see this loading
            // state last.
            emit(Resource.Loading())
        }
    }

    private fun filterPostPaidServices(billerItem: OTPBillerItem): OTPBillerItem? {
        // For example, services [A postpaid, B prepaid] give a copy with only [A]; null or no
        // postpaid services give null, which mapNotNull drops.
        val filteredServices = billerItem.serviceTypes?.filter { it.isPostPaid }
        if(!filteredServices.isNullOrEmpty()) {
            return billerItem.copy(serviceTypes = filteredServices)
        }
        return null
    }
}
