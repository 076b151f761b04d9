/*
 * Runs one registration step as a cold flow of Resource states for the UI, opening with a started
 * Loading state. When both local ID image paths are set, it first uploads them through UpLoadImage
 * and stores the returned urls on the entity. It then branches on entity.stepNumber: step 1
 * validates the mobile number, registers and requests an OTP, while step 2 only registers. Each
 * repository response is mapped through resultState() and message() to a Success, or to a Detailed
 * failure built by emitRegisterFailure. Exceptions become a Failure and are reported to
 * Crashlytics.
 */
package com.a2a.wallet.interactors.use_case.register.use_case

import android.util.Log
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.dto.MobileNumberRequest
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.otp.OtpRepository
import com.a2a.wallet.data_source.otp.dto.GenerateOtpResponse
import com.a2a.wallet.data_source.otp.dto.otpIntent
import com.a2a.wallet.data_source.register.RegisterRepository
import com.a2a.wallet.domain.RegisterEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.ResultState
import app.model2.UiComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SendRegisterRequest(
    private val registerRepository: RegisterRepository,
    private val otpRepository: OtpRepository,
    private val upLoadImage: UpLoadImage,
) {

    /**
     * Nothing is uploaded or sent until the flow is collected, and the entity passed in is changed
     * in place with the uploaded urls before the repositories receive it.
     */
    fun execute(entity: RegisterEntity): Flow<Resource<Any?>> = flow {
        emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
        try {
            // Uploads run only when both local paths are present; if either is null, registration
            // continues with whatever urls the entity already holds.
            if (entity.localFrontIdImageUrl != null && entity.localBackIdImageUrl != null) {
                Log.e("TAG", "localFrontIdImageUrl")
                entity.frontIdImageUrl =
                    upLoadImage.execute(entity.localFrontIdImageUrl ?: "")
                entity.frontIdImage = null
                entity.backIdImageUrl =
                    upLoadImage.execute(entity.localBackIdImageUrl ?: "")
                entity.backIdImage = null
                // A blank uploaded image url aborts the registration
                if (entity.frontIdImageUrl?.isBlank() == true || entity.backIdImageUrl?.isBlank() == true) {
                    val message = UiCaption(
                        "هناك خطأ ما.",
                        "Something is wrong.",
                        "Quelque chose s'est mal passé.",
                    )
                    emit(
                        Resource.Failure(
                            UiComponent.Detailed(
                                UiCaption("فشل", "Failure"),
                                ResponseMessage(message, DialogStyle.DefaultStyle.INSTANCE, null),
                                null,
                            )
                        )
                    )
                    return@flow
                }
            }
            // A stepNumber other than 1 or 2 emits no result, so the collector sees only the two
            // Loading states.
            when (entity.stepNumber) {
                1 -> {
                    // The order matters: validation must pass before register is called, and
                    // register must pass before OTP generation. Any non-Ok result emits a failure
                    // and stops the flow at that point.
                    val validateMobileNumberResponse =
                        registerRepository.validateMobileNumber(entity.mobileNumber ?: "")
                    if (validateMobileNumberResponse.resultState() != ResultState.Ok.INSTANCE) {
                        emitRegisterFailure(validateMobileNumberResponse.message())
                        return@flow
                    }
                    val registerResponse =
                        registerRepository.register(entity)
                    if (registerResponse.resultState() != ResultState.Ok.INSTANCE) {
                        emitRegisterFailure(registerResponse.message())
                        return@flow
                    }
                    val response =
                        otpRepository.generateOtp(MobileNumberRequest(entity.mobileNumber))
                    // OTP generation is checked against Success and Errored rather than Ok.
                    // Success carries the otpIntent from the response body, Errored still emits a
                    // Success with the third argument true, and any other state emits a failure.
                    when (response.resultState()) {
                        ResultState.Success.INSTANCE -> {
                            emit(
                                Resource.Success(null, (response.body()
                                            as GenerateOtpResponse)
                                        .otpIntent(), false)
                            )

                        }

                        ResultState.Errored.INSTANCE -> {
                            emit(
                                Resource.Success(null, null, true)
                            )
                        }

                        else -> {
                            emitRegisterFailure(response.message())
                        }
                    }
                }

                // Step 2 skips number validation and OTP generation and calls register once.
                2 -> {
                    val registerResponse =
                        registerRepository.register(entity)

                    if (registerResponse.resultState() == ResultState.Ok.INSTANCE) {
                        emit(
                            Resource.Success()
                        )
                    } else {
                        emitRegisterFailure(registerResponse.message())
                    }
                }
            }
        } catch (ex: Exception) {
            // Exceptions thrown anywhere in the try, uploads included, are shown using the
            // exception message, or "Unknown Error" when it is null, and are then logged to
            // Crashlytics.
            emit(
                Resource.Failure(
                    UiComponent.ChangePasswordErrorMessage(ex.message ?: "Unknown Error")
                )
            )
            FirebaseCrashlytics.getInstance().log(ex.stackTraceToString())
            FirebaseCrashlytics.getInstance().recordException(ex)
        } finally {
            // Runs on every exit, including the early returns and the catch, so the collector
            // always gets a final Loading() after the opening Loading(ProgressBarState.Started.INSTANCE).
            emit(Resource.Loading())
        }
    }
}

/**
 * Rebuilds the repository message with a fixed failure caption and the default dialog style,
 * keeping only its message text.
 */
private suspend fun FlowCollector<Resource<Any?>>.emitRegisterFailure(message: ResponseMessage) {
    emit(
        Resource.Failure(
            UiComponent.Detailed(UiCaption("فشل", "Failure"), ResponseMessage(message.message, DialogStyle.DefaultStyle.INSTANCE))
        )
    )
}
