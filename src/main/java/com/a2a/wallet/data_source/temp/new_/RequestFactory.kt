/*
 * Turns each A2AService operation into the NewBaseRequest envelope the remote API expects: an
 * A2ARequest holding a header and an operation-specific body. createRequest first builds one
 * shared header from fixed channel and bank values plus the token, device ID and session ID read
 * from UserPersist. It then picks a body type by operation (settings, OTP, transfer, cash, bills,
 * beneficiaries, home or transactions) and copies the service's fields into it. Many operations
 * share a body shape, so the header's srvID, taken from service.name, is what tells the server
 * which operation a request is for.
 */
package com.a2a.wallet.data_source.temp.new_

import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.temp.dto.request.util.A2AService
import com.a2a.wallet.data_source.temp.new_.dto.TransactionRemoteEntity

/**
 * Holds no state of its own beyond the UserPersist it reads from, so each createRequest call
 * builds a new header and body, and repeated calls for the same service pick up whatever token and
 * session are stored at that moment.
 */
class RequestFactory constructor(
    private val userPersist: UserPersist,
) {

    /**
     * Suspends because the UserPersist getters are suspend calls. The result is made by a single
     * `when` on the service. A branch either returns a request or throws, so a new A2AService case
     * needs its own branch here.
     */
    suspend fun createRequest(service: A2AService): NewBaseRequest {

        // Built before the `when` for every call, GenerateToken included, so all three UserPersist
        // reads run even when this header is then discarded. It is a fresh object per call, which
        // lets the login branches change its sessionID without touching any other request.
        val a2ARequestHeader = RequestHeader(
            srvID = service.name,
            channel = "MO",
            token = userPersist.getToken(),
            deviceID = userPersist.getDeviceID(),
            regionCode = "01",
            sessionID = userPersist.getSessionId(),
            device = "Android",
            bankCode = "A2A",
            password = "<password>",
            userID = "mbank"
        )

        // Branches written with `is` match by type and read that subtype's fields. The bare
        // branches such as ContactUs compare the service by equality and use only its `argument`.
        when (service) {
            is A2AService.GenerateToken -> {

                // OTPRequestBody with no arguments relies on its defaults for every field. Logout
                // below builds the same empty body.
                val body = OTPRequestBody()
                // Replaces the shared header for token generation. Only srvID, channel, deviceID,
                // password and userID are set, so token, sessionID, regionCode, device and
                // bankCode take whatever defaults RequestHeader gives them. Its channel and userID
                // values also differ from the shared header's.
                val authHeader = RequestHeader(
                    srvID = service.name,
                    channel = "Mo",
                    deviceID = userPersist.getDeviceID(),
                    password = "mIPKye4+rhU=",
                    userID = "A2A",
                )

                // The request is assembled in two steps here, while every other branch nests the
                // A2ARequest inline. The result has the same shape either way.
                val a2AAuthRequest = A2ARequest(
                    Header = authHeader,
                    Body = body
                )

                return NewBaseRequest(
                    A2ARequest = a2AAuthRequest
                )
            }
            is A2AService.RegisterRequest -> {

                // The registration body is the service's `user` object passed as is, not wrapped
                // in one of the request-body classes used elsewhere.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = service.user
                    )
                )
            }
            is A2AService.ValidateRegistrationNumber -> {

                // Sends only the mobile number. GenerateOTP below builds an identical body, so the
                // two requests differ only in the srvID carried by the header.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = OTPRequestBody(mobileNumber = service.mobile)
                    )
                )
            }
            is A2AService.Logout -> {

                // Logout carries the shared header, which still holds the stored token and session
                // ID, with an empty OTP body.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = OTPRequestBody()
                    )
                )
            }
            is A2AService.ForgetPassword -> {
                throw NotImplementedError()
            }
            is A2AService.Login -> {

                // Overwrites the session ID that was read from UserPersist, so a credential login
                // does not send the stored session. This needs sessionID to be a mutable property
                // of RequestHeader. It happens before the header is placed into the request.
                a2ARequestHeader.sessionID = ""

                // Username and password are sent in PreLoginRequestBody along with the merchant
                // flag. loginWithBiometrics is left at its default, unlike the biometric branch
                // below.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = PreLoginRequestBody(
                            isMerchant = service.isMerchant,
                            username = service.username,
                            password = service.password
                        )
                    )
                )
            }
            is A2AService.LoginBiometric -> {

                // Clears the session ID for the same reason as the credential login, because both
                // send PreLoginRequestBody.
                a2ARequestHeader.sessionID = ""

                // No username or password is given here. The body identifies the login only by the
                // merchant flag and loginWithBiometrics = true, so the user must be resolved from
                // the shared header's token and device ID.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = PreLoginRequestBody(
                            isMerchant = service.isMerchant,
                            loginWithBiometrics = true
                        )
                    )
                )
            }
            is A2AService.CreatePassword -> {

                // Only newPassword is set. ChangePassword further down uses the same body but also
                // fills oldPassword.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            custProfile = service.user,
                            newPassword = service.password
                        )
                    )
                )
            }
            is A2AService.CreatePinCode -> {

                // Only newPin is filled, as opposed to ChangePin, which sends both oldPin and
                // newPin in the same SettingsRequestBody.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            custProfile = service.user,
                            newPin = service.pinCode
                        )
                    )
                )
            }
            is A2AService.About -> {

                // The lookup branches (About, ContactUs, TermsAndConditions, PrivacyPolicy and
                // ATMLocations) all send SettingsRequestBody with only lookUpName set from
                // service.argument. The argument and the header's srvID select which content comes
                // back.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            lookUpName = service.argument
                        )
                    )
                )
            }
            // Matched by equality, so no smart cast happens here. `service.argument` must
            // therefore be declared on A2AService itself for this line to compile.
            A2AService.ContactUs -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            lookUpName = service.argument
                        )
                    )
                )
            }
            A2AService.TermsAndConditions -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            lookUpName = service.argument
                        )
                    )
                )
            }
            A2AService.PrivacyPolicy -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            lookUpName = service.argument
                        )
                    )
                )
            }
            is A2AService.SecondFactorAuthentication -> {

                // The enable flag goes into is2FABiometricsEnabled, while the biometric-login
                // toggle below writes to enableBiometric. The two switches use separate fields of
                // the same body.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            custProfile = service.user,
                            is2FABiometricsEnabled = service.enable
                        )
                    )
                )
            }
            is A2AService.ChangeBiometricLogin -> {

                // Same body shape as the second-factor branch above, with only the target flag
                // field changed.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            custProfile = service.user,
                            enableBiometric = service.enable
                        )
                    )
                )
            }
            is A2AService.AllowNotification -> {

                // The allow value is sent as its string form (toString()), not as a typed flag
                // like the biometric toggles above.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            custProfile = service.user,
                            isAllowNotification = service.allow.toString()
                        )
                    )
                )
            }
            is A2AService.ChangePin -> {

                // Carries both the old and new PIN so the server can check the current one before
                // replacing it.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            custProfile = service.user,
                            oldPin = service.old,
                            newPin = service.new
                        )
                    )
                )
            }
            is A2AService.ChangePassword -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            custProfile = service.user,
                            oldPassword = service.old,
                            newPassword = service.new
                        )
                    )
                )
            }
            is A2AService.ATMLocations -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = SettingsRequestBody(
                            lookUpName = service.argument
                        )
                    )
                )
            }
            is A2AService.GetTransactionHistory -> {

                // Every filter and paging value is copied one field at a time from service.query
                // into a flat TransactionsRequestBody. A new query field will not reach the server
                // until it is added here.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = TransactionsRequestBody(
                            custProfile = service.user,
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

                // Only mobileNumber is sent. Checking the code the user then receives is a
                // separate ValidateOTPCode request.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = OTPRequestBody(
                            mobileNumber = service.mobile
                        )
                    )
                )
            }
            is A2AService.ValidateOTPCode -> {

                // Nests the entered code and the utr value inside a RequestAuthentication next to
                // the mobile number. This is the step that follows GenerateOTP.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = OTPRequestBody(
                            mobileNumber = service.mobile,
                            authenticate = RequestAuthentication(
                                pin = service.pinCode,
                                utr = service.utr
                            ),
                        )
                    )
                )
            }
            is A2AService.GenerateQRCodeText -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = OTPRequestBody(
                            custProfile = service.user,
                            method = service.method,
                            transaction = TransactionRemoteEntity(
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

                // Add, edit and delete beneficiary all build the same BeneficiariesRequestBody
                // from argument, user and beneficiary. The step number from argument, together
                // with srvID, decides the action.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = BeneficiariesRequestBody(
                            stepNumber = service.argument,
                            custProfile = service.user,
                            beneficiary = service.beneficiary
                        )
                    )
                )
            }
            is A2AService.EditBeneficiary -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = BeneficiariesRequestBody(
                            stepNumber = service.argument,
                            custProfile = service.user,
                            beneficiary = service.beneficiary
                        )
                    )
                )
            }
            is A2AService.DeleteBeneficiary -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = BeneficiariesRequestBody(
                            stepNumber = service.argument,
                            custProfile = service.user,
                            beneficiary = service.beneficiary
                        )
                    )
                )
            }
            is A2AService.MyBeneficiaries -> {

                // Listing sends no beneficiary, only the step number and the customer profile.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = BeneficiariesRequestBody(
                            stepNumber = service.argument,
                            custProfile = service.user
                        )
                    )
                )
            }
            is A2AService.ATMCashIn -> {

                // The cash branches pass service.authIntent directly as `authenticate`, with no
                // conversion. ATMCashIn and ATMCashOut send no transaction amount.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = CashRequestBody(
                            serviceName = service.argument,
                            custProfile = service.user,
                            authenticate = service.authIntent
                        )
                    )
                )
            }
            is A2AService.ATMCashOut -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = CashRequestBody(
                            serviceName = service.argument,
                            custProfile = service.user,
                            authenticate = service.authIntent
                        )
                    )
                )
            }
            is A2AService.AgentCashOut -> {

                // The only ATM or agent cash branch that sends an amount. It is passed
                // positionally as the first TransactionRemoteEntity constructor argument.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = CashRequestBody(
                            serviceName = service.argument,
                            custProfile = service.user,
                            authenticate = service.authIntent,
                            transaction = TransactionRemoteEntity(service.amount)
                        )
                    )
                )
            }
            is A2AService.GetDashboardInfo -> {

                // Dashboard and UpdateProfile both leave stepNumber at HomeRequestBody's default.
                // The notification branches below set it explicitly.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = HomeRequestBody(
                            custProfile = service.user
                        )
                    )
                )
            }
            is A2AService.GetNotifications -> {

                // stepNumber 1 asks for the notification list. UpdateNotification below uses 2 in
                // the same body.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = HomeRequestBody(
                            stepNumber = 1,
                            custProfile = service.user
                        )
                    )
                )
            }
            is A2AService.UpdateNotification -> {

                // Step 2 also carries the notification being updated. Without it the server would
                // get only the step and profile, as with the list request above.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = HomeRequestBody(
                            stepNumber = 2,
                            custProfile = service.user,
                            notification = service.notification
                        )
                    )
                )
            }
            is A2AService.UpdateProfile -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = HomeRequestBody(
                            custProfile = service.user
                        )
                    )
                )
            }
            is A2AService.UpdateProfileNickname -> {
                throw NotImplementedError()
            }
            is A2AService.CalculateFees -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = TransferRequestBody(
                            custProfile = service.user,
                            serviceName = service.transfer.type,
                            transaction = TransactionRemoteEntity(amount = service.transfer.amount.toDouble())
                        )
                    )
                )
            }
            is A2AService.StartRequestPayment -> {

                // Begins a payment request with the counterpart's mobile number, serviceName and
                // amount, but without authentication. CompleteRequestPayment supplies the PIN in a
                // later call.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = CashRequestBody(
                            mobileNumber = service.mobile,
                            serviceName = service.argument,
                            custProfile = service.user,
                            transaction = TransactionRemoteEntity(service.amount)
                        )
                    )
                )
            }
            is A2AService.CompleteRequestPayment -> {

                // Authenticates with a RequestAuthentication built from the PIN alone. Unlike the
                // start step, no amount or serviceName is sent.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = CashRequestBody(
                            mobileNumber = service.mobile,
                            custProfile = service.user,
                            authenticate = RequestAuthentication(
                                pin = service.pin
                            )
                        )
                    )
                )
            }
            is A2AService.ConfirmRequestPayment -> {

                // Uses paymentReceiver and reason where the transfer branches below use receiver
                // and channelId. authIntent is passed without the toRemote() conversion those
                // branches apply.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = TransferRequestBody(
                            reason = service.transfer.reason,
                            transaction = TransactionRemoteEntity(
                                amount = service.transfer.amount.toDouble()
                            ),
                            paymentReceiver = service.transfer.receiver,

                            custProfile = service.user,

                            authenticate = service.authIntent
                        )
                    )
                )
            }
            is A2AService.TransferToPerson -> {

                // TransferToPerson, TransferToMerchant and TransferBusinessEntity build identical
                // bodies. The kind of transfer reaches the server only through the header's srvID.
                // authIntent is converted with toRemote() before it is sent.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = TransferRequestBody(
                            channelId = "",
                            transaction = TransactionRemoteEntity(amount = service.transfer.amount.toDouble()),
                            receiver = service.transfer.receiver,

                            custProfile = service.user,

                            authenticate = service.authIntent.toRemote()
                        )
                    )
                )
            }
            is A2AService.TransferToMerchant -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = TransferRequestBody(
                            channelId = "",
                            transaction = TransactionRemoteEntity(amount = service.transfer.amount.toDouble()),
                            receiver = service.transfer.receiver,

                            custProfile = service.user,

                            authenticate = service.authIntent.toRemote()
                        )
                    )
                )
            }
            is A2AService.TransferBusinessEntity -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = TransferRequestBody(
                            channelId = "",
                            transaction = TransactionRemoteEntity(amount = service.transfer.amount.toDouble()),
                            receiver = service.transfer.receiver,

                            custProfile = service.user,

                            authenticate = service.authIntent.toRemote()
                        )
                    )
                )
            }
            is A2AService.OneTimePaymentCategories -> {

                // Category listing and GetMyBills send the same two fields. BillerCategory is
                // added only when billers for one category are requested.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = OneTimePaymentRequestBody(
                            custProfile = service.user,
                            serviceName = service.argument
                        )
                    )
                )
            }
            is A2AService.OneTimePaymentBiller -> {

                // service.code narrows the biller list to one category, with serviceName still
                // taken from argument.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = OneTimePaymentRequestBody(
                            billerCategory = service.code,
                            custProfile = service.user,
                            serviceName = service.argument
                        )
                    )
                )
            }
            is A2AService.GetMyBills -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = OneTimePaymentRequestBody(
                            custProfile = service.user,
                            serviceName = service.argument
                        )
                    )
                )
            }
            is A2AService.AddBill -> {

                // Add, delete and edit bill share this body with a single `bill`. Which action
                // runs is carried by argument and srvID.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = BillsRequestBody(
                            custProfile = service.user,
                            serviceName = service.argument,
                            bill = service.bill
                        )
                    )
                )
            }
            is A2AService.DeleteBill -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = BillsRequestBody(
                            custProfile = service.user,
                            serviceName = service.argument,
                            bill = service.bill
                        )
                    )
                )
            }
            is A2AService.EditBill -> {

                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = BillsRequestBody(
                            custProfile = service.user,
                            serviceName = service.argument,
                            bill = service.bill
                        )
                    )
                )
            }
            is A2AService.BulkInquiry -> {

                // Sends the `bills` collection, not a single `bill`, so several bills are queried
                // in one request.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = BillsRequestBody(
                            custProfile = service.user,
                            serviceName = service.argument,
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
            is A2AService.ForgetPin -> {
                throw NotImplementedError()
            }
            is A2AService.ValidateQR -> {

                // ValidateQR and ReadQR send the same body holding only the scanned qrValue, with
                // no customer profile. The header's srvID alone separates them.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = TransferRequestBody(
                            qrValue = service.value
                        )
                    )
                )
            }
            is A2AService.ReadQR -> {

                // Apart from srvID, this request is identical to the ValidateQR request above.
                return NewBaseRequest(
                    A2ARequest = A2ARequest(
                        Header = a2ARequestHeader,
                        Body = TransferRequestBody(
                            qrValue = service.value
                        )
                    )
                )
            }
        }
    }
}
