/*
 * Lists the remote operations the data layer can call, each as a singleton holding the name sent
 * for that operation. Callers pick a fixed object, or wrap any other name in Custom, and read
 * serviceName. Since the class is sealed, a when over Service can be exhaustive.
 */
package com.a2a.wallet.data_source.common

/**
 * serviceName is open so that Custom can expose its constructor value as a data-class property.
 */
sealed class Service(open val serviceName: String) {

    object GenerateToken : Service("GenerateToken")
    object Login : Service("Login")
    object Logout : Service("Logout")

    /**
     * The sent name differs from the object name, so search by string, not identifier.
     */
    object ForgetPassword : Service("ForgotPassword")

    object Dashboard : Service("Dashboard")

    object GetNotification : Service("GetNotification")
    /**
     * StartRequestPayemnt sends this same name; the two objects differ by identity but not by
     * serviceName.
     */
    object RequestPayment : Service("RequestPayment")

    object Beneficiary : Service("Beneficiary")

    object CalculateFees : Service("CalculateFees")
    object GetLookUp : Service("GetLookUp")

    object ChangePassword : Service("ChangePassword")

    object ChangePin : Service("ChangePin")

    object AllowNotification : Service("AllowNotification")

    /**
     * Several objects send shorter names than their identifiers, such as this one,
     * UpdateNotificationFlag and NfcPayment.
     */
    object EnableBiometric : Service("Biometric")

    object TransactionHistory : Service("TransactionHistory")

    object UpdateNotificationFlag : Service("Notification")

    object RefundTransactionHistory : Service("RefundTransactionHistory")

    object GenerateOTP : Service("GenerateOTP")

    object ValidateOTP : Service("ValidateOTP")

    object UpdateProfile : Service("UpdateProfile")

    object ValidateMobileNumber : Service("ValidateMobileNumber")

    object Registration : Service("Registration")

    object RegisterationMerchant : Service("CreateMerchant")

    object BillPaymentPay : Service("BillPaymentPay")

    object PhoneRechargePay : Service("PhoneRechargePay")

    object ResolveAlias : Service("ResolveAlias")

    object BillPayment : Service("BillPayment")

    object GetPackages : Service("GetPackages")

    object NfcPayment : Service("P2MNFC")

    object RefundPayment : Service("RefundPayment")

    object IBANCashout : Service("IBANCashout")

    object Cashout : Service("Cashout")

    object ValidateQrCode:Service("ValidateQr")

    object GenerateQrCode:Service("GenerateQRPayment")

    object ReadQrCode:Service("ReadQRCODE")

    object StartRequestPayemnt:Service("RequestPayment")

    object CompleteRequestPayment:Service("CompleteRequestPayment")

    object ConfirmRequestPayment:Service("ConfirmRequestPayment")

    object PendingPaymentRequests:Service("PendingPaymentRequests")

    object SetAsDefaultAccount:Service("SetAccountDefault")

    object RequestToPay:Service("RequestToPay")

    object SendPayment:Service("SendPayment")

    object ApprovePayment: Service("ApprovePayment")

    object RejectPayment: Service("RejectPayment")

    object GetCardsDetails: Service("Getcardsdetails")

    /**
     * As a data class, two Custom values with the same name are equal, unlike the singleton
     * objects.
     */
    data class Custom (override val serviceName: String) : Service(serviceName)

}
