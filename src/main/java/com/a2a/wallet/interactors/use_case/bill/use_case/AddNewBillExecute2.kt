/*
 * Runs one add-bill call as a series of emissions into a caller-supplied FlowCollector: a started
 * Loading state, then one outcome resource, then a closing Loading state. The AddNewBill holder
 * supplies the user cache, request factory, remote service and bill cache, which are used in that
 * order. The response's resultState picks the outcome branch, and any exception becomes a single
 * failure emission.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case

import com.a2a.wallet.data_source.temp.dto.request.util.A2AService
import com.a2a.wallet.data_source.temp.dto.response.BaseResponse
import com.a2a.wallet.data_source.temp.dto.response.toRemote
import com.a2a.wallet.data_source.temp.dto.response.message
import com.a2a.wallet.data_source.temp.dto.response.resultState
import com.a2a.wallet.data_source.temp.new_.NewBaseRequest
import com.a2a.wallet.domain.Bill
import app.model2.DialogStyle
import app.model2.ResponseMessage
import app.model2.UiCaption
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector

internal class AddNewBillExecute2(
    private val useCase: AddNewBill,
    private val bill: Bill
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<*>>) {

        try {

            collector.emit(Resource.Loading<Any>(ProgressBarState.Started.INSTANCE))

            // If no user is cached, !! throws a NullPointerException, which the catch below turns
            // into a failure emission, so no request is sent.
            val currentUser = useCase.userCache.getCurrentUser()!!

            var  service =A2AService.AddBill(
                bill = bill.toRemote(),
                user = currentUser.toRemote()
            )

            val request: NewBaseRequest = useCase.requestFactory.createRequest(
                service = service
            )

            // An exception from the remote call also lands in the catch, and in that case the bill
            // is not cached.
            val response: BaseResponse = useCase.remoteService.makeRequest(request = request)

            val resultState = response.resultState()



            when (resultState) {

                ResultState.Ok.INSTANCE -> {

                    // The bill is cached locally only after the server reports Ok, so a rejected
                    // add leaves the cache unchanged.
                    useCase.billCache.insert(bill)

                    val successMessage = response.message()

                    val dialogText = UiCaption("نجاح", "Success")

                    collector.emit(
                        Resource.Failure<Any>(
                            UiComponent.Detailed(dialogText, ResponseMessage(successMessage.message, DialogStyle.Success.INSTANCE), null, null, true)
                        )
                    )

                }

                ResultState.Errored.INSTANCE -> {
                    collector.emit(
                        Resource.Success<Any>(null, null, true)
                    )
                }

                else -> {

                    // Any state other than Ok or Errored shows the server's message under a
                    // Failure caption with the default dialog style.
                    val errorMessage = response.message()


                    val uiComponent =
                        UiComponent.Detailed(UiCaption("فشل", "Failure"), ResponseMessage(errorMessage.message, DialogStyle.DefaultStyle.INSTANCE))

                    collector.emit(Resource.Failure<Any>(uiComponent))

                }

            }



        } catch (e: Exception) {

            // A null exception message falls back to a fixed text, so the emission always carries
            // a string.
            val errorMessage = e.message ?: "Unknown Error"

            collector.emit(
                Resource.Failure<Any>(
                    UiComponent.ChangePasswordErrorMessage(errorMessage)
                )
            )

        } finally {

            // Always reset the progress state, whatever the outcome.
            collector.emit(Resource.Loading<Any>())

        }


    }

}
