package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.temp.dto.request.util.A2AService
import com.a2a.wallet.data_source.temp.new_.dto.TransactionRemoteEntity

/**
 * Builds the request envelope for each A2AService. Session, token and device values are read from
 * UserPersist at call time, not cached.
 */
class RequestFactory constructor(
    private val userPersist: UserPersist,
) {

    /**
     * The when covers every A2AService case, and each branch either returns or throws.
     * functionCode is always service.name, so renaming a service changes what is sent.
     */
    suspend fun createRequest(service: A2AService): NewBaseRequest {

        // Built fresh on every call from the persisted token, device ID and session ID, so each
        // request reflects the current stored values. Branches may change this instance without
        // affecting other requests.
        val a2ARequestHeader = RequestHeader(
            functionCode = service.name,
            channelID = "MO",
            token = userPersist.getToken(),
            HWID = userPersist.getDeviceID(),
            IBANKMobile = "01",
            sessionID = userPersist.getSessionId(),
            deviceOS = "Android",
            merchantID = "A2A",
            password = "<password>",
            project = "mbank"
        )

        when (service) {
            is A2AService.GenerateToken -> {

                val body = OTPRequestBody()
                // Token generation does not use the shared header. This header carries no token or
                // session ID, uses "Mo" where the shared header uses "MO", and sets a different
                // project value. The shared header built above is therefore not used on this path.
                val authHeader = RequestHeader(
                    functionCode = service.name,
                    channelID = "Mo",
                    HWID = userPersist.getDeviceID(),
                    password = "mIPKye4+rhU=",
                    project = "A2A",
                )

                val a2AAuthRequest = A2ARequest(
                    header = authHeader,
                    body = body
                )

                return NewBaseRequest(
                    request = a2AAuthRequest
                )
            }
            is A2AService.RegisterRequest -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = service.user
                    )
                )
            }
            is A2AService.ValidateRegistrationNumber -> {

                // Validating a registration number reuses the OTP body shape with only the mobile
                // number set.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = OTPRequestBody(mobile = service.mobile)
                    )
                )
            }
            is A2AService.Logout -> {

                // Logout sends an empty OTP body. The session and token needed to end the session
                // come from the shared header.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = OTPRequestBody()
                    )
                )
            }
            is A2AService.ForgetPassword -> {
                throw NotImplementedError()
            }
            is A2AService.Login -> {

                // Login is sent with an empty session ID, which overrides the stored one. This
                // changes only the header built for this call.
                a2ARequestHeader.sessionID = ""

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = PreLoginRequestBody(
                            merchant = service.isMerchant,
                            username = service.username,
                            password = service.password
                        )
                    )
                )
            }
            is A2AService.LoginBiometric -> {

                // Biometric login also clears the session ID on this call's header, the same way
                // password login does.
                a2ARequestHeader.sessionID = ""

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = PreLoginRequestBody(
                            merchant = service.isMerchant,
                            useBiometric = true
                        )
                    )
                )
            }
            is A2AService.CreatePassword -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            user = service.user,
                            password = service.password
                        )
                    )
                )
            }
            is A2AService.CreatePinCode -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            user = service.user,
                            pinCode = service.pinCode
                        )
                    )
                )
            }
            is A2AService.About -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            language = service.argument
                        )
                    )
                )
            }
            // ContactUs, TermsAndConditions and PrivacyPolicy are matched by equality, not by
            // type, but each still sends service.argument as the language.
            A2AService.ContactUs -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            language = service.argument
                        )
                    )
                )
            }
            A2AService.TermsAndConditions -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            language = service.argument
                        )
                    )
                )
            }
            A2AService.PrivacyPolicy -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            language = service.argument
                        )
                    )
                )
            }
            is A2AService.SecondFactorAuthentication -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            user = service.user,
                            secondFactorAuthentication = service.enable
                        )
                    )
                )
            }
            is A2AService.ChangeBiometricLogin -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            user = service.user,
                            biometricLogin = service.enable
                        )
                    )
                )
            }
            is A2AService.AllowNotification -> {

                // The allow value is sent in its string form rather than as a typed field.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            user = service.user,
                            allowNotification = service.allow.toString()
                        )
                    )
                )
            }
            is A2AService.ChangePin -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            user = service.user,
                            pinCodeOld = service.old,
                            pinCode = service.new
                        )
                    )
                )
            }
            is A2AService.ChangePassword -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            user = service.user,
                            passwordOld = service.old,
                            password = service.new
                        )
                    )
                )
            }
            is A2AService.ATMLocations -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = SettingsRequestBody(
                            language = service.argument
                        )
                    )
                )
            }
            is A2AService.GetTransactionHistory -> {

                // All paging and filter fields are copied unchanged from the query. Any validation
                // of page size, page number or date range must happen before this call.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = TransactionsRequestBody(
                            user = service.user,
                            pageSize = service.query.pageSize,
                            pageNumber = service.query.pageNumber,
                            dateTo = service.query.dateTo,
                            dateFrom = service.query.dateFrom,
                            contains = service.query.contains,
                            transactionType = service.query.transactionType
                        )
                    )
                )
            }
            is A2AService.GenerateOTP -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = OTPRequestBody(
                            mobile = service.mobile
                        )
                    )
                )
            }
            is A2AService.ValidateOTPCode -> {

                // The PIN and utr travel together in one authentication object alongside the
                // mobile number.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = OTPRequestBody(
                            mobile = service.mobile,
                            authentication = RequestAuthentication(
                                pinCode = service.pinCode,
                                utr = service.utr
                            ),
                        )
                    )
                )
            }
            is A2AService.GenerateQRCodeText -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = OTPRequestBody(
                            user = service.user,
                            qrOption = service.method,
                            promotion = TransactionRemoteEntity(
                                amount = if (service.amount.isNotEmpty())
                                    service.amount.toDouble()
                                else
                                    0.0
                            )
                        )
                    )
                )
            }
            is A2AService.AddBeneficiary -> {

                // Add, edit and delete beneficiary all build the same body from argument, user and
                // beneficiary. The operation is carried only by functionCode.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = BeneficiariesRequestBody(
                            channelId = service.argument,
                            user = service.user,
                            beneficiary = service.beneficiary
                        )
                    )
                )
            }
            is A2AService.EditBeneficiary -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = BeneficiariesRequestBody(
                            channelId = service.argument,
                            user = service.user,
                            beneficiary = service.beneficiary
                        )
                    )
                )
            }
            is A2AService.DeleteBeneficiary -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = BeneficiariesRequestBody(
                            channelId = service.argument,
                            user = service.user,
                            beneficiary = service.beneficiary
                        )
                    )
                )
            }
            is A2AService.MyBeneficiaries -> {

                // Listing beneficiaries sends no beneficiary, only the channel and the user.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = BeneficiariesRequestBody(
                            channelId = service.argument,
                            user = service.user
                        )
                    )
                )
            }
            is A2AService.ATMCashIn -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = CashRequestBody(
                            language = service.argument,
                            user = service.user,
                            authentication = service.authIntent
                        )
                    )
                )
            }
            is A2AService.ATMCashOut -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = CashRequestBody(
                            language = service.argument,
                            user = service.user,
                            authentication = service.authIntent
                        )
                    )
                )
            }
            is A2AService.AgentCashOut -> {

                // Agent cash-out is the only ATM/agent cash branch that carries an amount, which
                // goes in cashOutData.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = CashRequestBody(
                            language = service.argument,
                            user = service.user,
                            authentication = service.authIntent,
                            cashOutData = TransactionRemoteEntity(service.amount)
                        )
                    )
                )
            }
            is A2AService.GetDashboardInfo -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = HomeRequestBody(
                            user = service.user
                        )
                    )
                )
            }
            is A2AService.GetNotifications -> {

                // homeFunctionCode 1 selects the notification list. Dashboard and profile requests
                // leave this field at its default.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = HomeRequestBody(
                            homeFunctionCode = 1,
                            user = service.user
                        )
                    )
                )
            }
            is A2AService.UpdateNotification -> {

                // homeFunctionCode 2 marks an update and is the only home request that carries a
                // notification.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = HomeRequestBody(
                            homeFunctionCode = 2,
                            user = service.user,
                            notification = service.notification
                        )
                    )
                )
            }
            is A2AService.UpdateProfile -> {

                // This body is the same as the one for GetDashboardInfo, so functionCode alone
                // separates the two requests.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = HomeRequestBody(
                            user = service.user
                        )
                    )
                )
            }
            is A2AService.UpdateProfileNickname -> {
                throw NotImplementedError()
            }
            is A2AService.CalculateFees -> {

                // Fee calculation sends the transfer type and amount but no authentication.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = TransferRequestBody(
                            user = service.user,
                            type = service.transfer.type,
                            entity = TransactionRemoteEntity(amount = service.transfer.amount.toDouble())
                        )
                    )
                )
            }
            is A2AService.StartRequestPayment -> {

                // The mobile number is sent as the id, and the amount is wrapped in a
                // TransactionRemoteEntity, as cash-out does.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = CashRequestBody(
                            id = service.mobile,
                            language = service.argument,
                            user = service.user,
                            cashOutData = TransactionRemoteEntity(service.amount)
                        )
                    )
                )
            }
            is A2AService.CompleteRequestPayment -> {

                // Completing a payment request builds its authentication from the PIN alone, while
                // the start step carries the amount and language instead.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = CashRequestBody(
                            id = service.mobile,
                            user = service.user,
                            authentication = RequestAuthentication(
                                pinCode = service.pin
                            )
                        )
                    )
                )
            }
            is A2AService.ConfirmRequestPayment -> {

                // Confirmation sends the receiver as paymentReceiver and passes authIntent as is.
                // The person, merchant and business transfers use receiver and call toRemote()
                // instead.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = TransferRequestBody(
                            reason = service.transfer.reason,
                            entity = TransactionRemoteEntity(
                                amount = service.transfer.amount.toDouble()
                            ),
                            paymentReceiver = service.transfer.receiver,

                            user = service.user,

                            authentication = service.authIntent
                        )
                    )
                )
            }
            is A2AService.TransferToPerson -> {

                // channelId is set explicitly to an empty string. The authentication intent is
                // converted with toRemote() before being placed in the body.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = TransferRequestBody(
                            channelId = "",
                            entity = TransactionRemoteEntity(amount = service.transfer.amount.toDouble()),
                            receiver = service.transfer.receiver,

                            user = service.user,

                            authentication = service.authIntent.toRemote()
                        )
                    )
                )
            }
            is A2AService.TransferToMerchant -> {

                // Builds the same body as TransferToPerson, so the functionCode decides how the
                // server routes the transfer.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = TransferRequestBody(
                            channelId = "",
                            entity = TransactionRemoteEntity(amount = service.transfer.amount.toDouble()),
                            receiver = service.transfer.receiver,

                            user = service.user,

                            authentication = service.authIntent.toRemote()
                        )
                    )
                )
            }
            is A2AService.TransferBusinessEntity -> {

                // Builds the same body as the other two transfer branches, differing only by
                // functionCode.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = TransferRequestBody(
                            channelId = "",
                            entity = TransactionRemoteEntity(amount = service.transfer.amount.toDouble()),
                            receiver = service.transfer.receiver,

                            user = service.user,

                            authentication = service.authIntent.toRemote()
                        )
                    )
                )
            }
            is A2AService.OneTimePaymentCategories -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = OneTimePaymentRequestBody(
                            user = service.user,
                            language = service.argument
                        )
                    )
                )
            }
            is A2AService.OneTimePaymentBiller -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = OneTimePaymentRequestBody(
                            code = service.code,
                            user = service.user,
                            language = service.argument
                        )
                    )
                )
            }
            is A2AService.GetMyBills -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = OneTimePaymentRequestBody(
                            user = service.user,
                            language = service.argument
                        )
                    )
                )
            }
            is A2AService.AddBill -> {

                // Add, delete and edit bill share one body shape. Only functionCode distinguishes
                // them.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = BillsRequestBody(
                            user = service.user,
                            channelid = service.argument,
                            bill = service.bill
                        )
                    )
                )
            }
            is A2AService.DeleteBill -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = BillsRequestBody(
                            user = service.user,
                            channelid = service.argument,
                            bill = service.bill
                        )
                    )
                )
            }
            is A2AService.EditBill -> {

                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = BillsRequestBody(
                            user = service.user,
                            channelid = service.argument,
                            bill = service.bill
                        )
                    )
                )
            }
            is A2AService.BulkInquiry -> {

                // Bulk inquiry sends a list of bills in the bills field rather than the single
                // bill field.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = BillsRequestBody(
                            user = service.user,
                            channelid = service.argument,
                            bills = service.bills
                        )
                    )
                )
            }
            is A2AService.EFwaterFees -> {
                throw NotImplementedError()
            }
            is A2AService.EFwaterPay -> {
                throw NotImplementedError()
            }
            is A2AService.PrepaidValidation -> {
                throw NotImplementedError()
            }
            is A2AService.DrariNo -> {
                throw NotImplementedError()
            }
            is A2AService.ValidateQR -> {

                // The body here is identical to the one for ReadQR. The two requests differ only
                // in the functionCode taken from service.name.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = TransferRequestBody(
                            qrValue = service.value
                        )
                    )
                )
            }
            is A2AService.ReadQR -> {

                // Same body as ValidateQR. The server tells the two calls apart only by the
                // header's functionCode.
                return NewBaseRequest(
                    request = A2ARequest(
                        header = a2ARequestHeader,
                        body = TransferRequestBody(
                            qrValue = service.value
                        )
                    )
                )
            }
        }
    }
}
