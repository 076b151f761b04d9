/*
 * Describes each remote call the wallet can make as a sealed hierarchy. Every subtype fixes a
 * service name, and optionally an argument string, in the base constructor. It carries as its own
 * properties the payload that call needs, such as user entities, bills, transfers or auth data.
 * Several subtypes share one name and differ only by argument. Some share both name and argument
 * and differ only in their fields, so a when over the subtype, not the name, is what tells them
 * apart.
 */
package com.a2a.wallet.data_source.temp.dto.request.util

import app.model2.Auth
import com.a2a.wallet.data_source.temp.dto.response.BeneficiaryRemoteEntity
import com.a2a.wallet.data_source.temp.dto.response.SelnoRelRemoteEntity
import com.a2a.wallet.data_source.temp.dto.response.BillRemoteEntity
import com.a2a.wallet.data_source.temp.dto.response.NotificationRemoteEntity
import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity
import com.a2a.wallet.data_source.temp.new_.RegisterRemoteEntity
import com.a2a.wallet.data_source.temp.new_.RequestAuthentication
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.TransactionsQuery
import com.a2a.wallet.domain.User
import com.a2a.wallet.domain.ui.TransferData

/**
 * Name and argument are var, so they can be reassigned after construction, and on an object
 * subtype such a change is seen by every later use of that single instance. Argument defaults to
 * empty for services with no sub-operation. Because both live in the base constructor, a data
 * subtype's generated equals, hashCode and toString use only its own fields.
 */
sealed class A2AService(var name: String, var argument: String = "") {
    data class GenerateOTP(val mobile: String) : A2AService("GenerateOTP")
    data class ValidateOTPCode(val mobile: String, val pinCode: String, val utr: String) :
        A2AService("ValidateOTP")

    /**
     * Object subtypes carry no payload, so name and argument describe the whole request.
     */
    object GenerateToken : A2AService("GenerateToken")

    object Logout : A2AService("Logout")

    data class ValidateQR(val value: String) : A2AService("ValidateQr")
    data class ReadQR(val value: String) : A2AService("ReadQRCODE")

    data class GenerateQRCodeText(
        val amount: String,
        val method: String,
        val user: UserRemoteEntity
    ) : A2AService("GenerateQRPayment")


    data class ForgetPassword(val mobile: String, val authIntent: Auth) : A2AService("ForgetPassword")
    /**
     * All BillPayment subtypes share one service name, and the argument alone selects the
     * operation, for example editBill versus removeBill for the same bill and user fields.
     */
    data class EditBill(val bill: BillRemoteEntity, val user: UserRemoteEntity) : A2AService("BillPayment","editBill")
    data class DeleteBill(val bill: BillRemoteEntity, val user: UserRemoteEntity) : A2AService("BillPayment","removeBill")
    data class GetMyBills(val user: UserRemoteEntity) : A2AService("BillPayment","registeredBills")
    /**
     * Unlike its neighbours, this takes the domain Bill and a plain userId string rather than
     * remote entities.
     */
    data class PrepaidValidation(val bill: Bill, val userId: String) : A2AService("BillPayment","PrepaidValidation")
    /**
     * Fee calculation for this payment is a separate service, FeesCalc, with eFwaterPay as its
     * argument, while the payment itself uses eFwaterPay as the service name with an empty
     * argument.
     */
    data class EFwaterFees(val amount: String, val userId: String) : A2AService("FeesCalc","eFwaterPay")
    data class AddBill(val bill: BillRemoteEntity, val user: UserRemoteEntity) : A2AService("BillPayment","addBill")


    data class BulkInquiry(val user: UserRemoteEntity, val bills: List<SelnoRelRemoteEntity>) :
        A2AService("BillPayment", "bulkSelnoRel")

    /**
     * Takes domain User and Bill plus Auth, not the remote entities most other subtypes use.
     */
    data class  EFwaterPay(val authIntent: Auth, val user: User, val bill: Bill) :
        A2AService("eFwaterPay")

    data class OneTimePaymentBiller(val code: String, val user: UserRemoteEntity) :
        A2AService("BillPayment", "billers")

    data class OneTimePaymentCategories(val user: UserRemoteEntity) :
        A2AService("BillPayment", "categories")

    /**
     * Beneficiary operations differ only by the numeric argument: 4 here, 1 for add, 2 for edit, 3
     * for delete.
     */
    data class MyBeneficiaries(val user: UserRemoteEntity) : A2AService("Beneficiary", "4")
    data class AddBeneficiary(
        val beneficiary: BeneficiaryRemoteEntity,
        val user: UserRemoteEntity
    ) : A2AService("Beneficiary", "1")

    data class EditBeneficiary(
        val beneficiary: BeneficiaryRemoteEntity,
        val user: UserRemoteEntity
    ) :
        A2AService("Beneficiary", "2")

    data class DeleteBeneficiary(
        val beneficiary: BeneficiaryRemoteEntity,
        val user: UserRemoteEntity
    ) :
        A2AService("Beneficiary", "3")


    /**
     * The RequestPayment subtypes are told apart by argument; only AgentCashOut and
     * StartRequestPayment carry an amount, as a Double.
     */
    data class ATMCashIn(val authIntent: RequestAuthentication, val user: UserRemoteEntity) :
        A2AService("RequestPayment", "ATMCashIN")

    data class ATMCashOut(val authIntent: RequestAuthentication, val user: UserRemoteEntity) :
        A2AService("RequestPayment", "ATMCashout")

    data class AgentCashOut(
        val authIntent: RequestAuthentication,
        val amount: Double,
        val user: UserRemoteEntity
    ) :
        A2AService("RequestPayment", "AgentCashOut")

    data class StartRequestPayment(
        val user: UserRemoteEntity,
        val amount: Double,
        val mobile: String
    ) :
        A2AService("RequestPayment", "P2M")

    /**
     * Uses its own service name rather than RequestPayment with an argument.
     */
    data class CompleteRequestPayment(val user: UserRemoteEntity, val pin: String, val mobile: String) :
        A2AService("CompleteRequestPayment")

    data class GetDashboardInfo(val user: UserRemoteEntity) : A2AService("Dashboard")
    data class GetNotifications(val user: UserRemoteEntity) : A2AService("Notification")
    /**
     * Same name and empty argument as GetNotifications; only the subtype and its notification
     * field set the two apart.
     */
    data class UpdateNotification(
        val notification: NotificationRemoteEntity,
        val user: UserRemoteEntity
    ) :
        A2AService("Notification")

    data class GetTransactionHistory(val query: TransactionsQuery, val user: UserRemoteEntity) :
        A2AService("TransactionHistory")

    data class RegisterRequest(val user: RegisterRemoteEntity) : A2AService("Registration", "1")

    data class ValidateRegistrationNumber(val mobile: String) : A2AService("ValidateMobileNumber")

    data class Login(val isMerchant: Boolean, val username: String, val password: String) :
        A2AService("Login")

    /**
     * Shares the Login name with the password login but carries no credentials, only the merchant
     * flag.
     */
    data class LoginBiometric(val isMerchant: Boolean) : A2AService("Login")

    /**
     * GetLookUp subtypes name the lookup in the argument.
     */
    object TermsAndConditions : A2AService("GetLookUp", "TermsCondition")
    object ContactUs : A2AService("GetLookUp", "ContactUs")
    object About : A2AService("GetLookUp", "About")

    object PrivacyPolicy : A2AService("GetLookUp", "PrivacyPolicy")
    /**
     * Asks for three lookups in one comma-separated argument.
     */
    object ATMLocations : A2AService(
        "GetLookUp", "merchantLocations,atmLocations,agentLocations"
    )

    data class AllowNotification(val allow: Boolean, val user: UserRemoteEntity) :
        A2AService("AllowNotification")

    /**
     * This and SecondFactorAuthentication have identical name, argument and field shapes, so only
     * the subtype distinguishes them.
     */
    data class ChangeBiometricLogin(val enable: Boolean, val user: UserRemoteEntity) :
        A2AService("Biometric")
    data class SecondFactorAuthentication(val enable: Boolean, val user: UserRemoteEntity) :
        A2AService("Biometric")

    /**
     * The argument is P2P, unlike the transfer subtypes below, which encode the transfer kind in
     * the service name.
     */
    data class CalculateFees(val transfer: TransferData, val user: UserRemoteEntity) :
        A2AService("CalculateFees", "P2P")


    data class ConfirmRequestPayment(
        val transfer: TransferData,
        val user: UserRemoteEntity,
        val authIntent: RequestAuthentication
    ) : A2AService("ConfirmRequestPayment")

    data class TransferBusinessEntity(
        val transfer: TransferData,
        val authIntent: Auth,
        val user: UserRemoteEntity
    ) : A2AService("P2BSenderWallet")

    data class TransferToMerchant(
        val transfer: TransferData,
        val authIntent: Auth,
        val user: UserRemoteEntity
    ) : A2AService("P2MSenderWallet")

    data class TransferToPerson(
        val transfer: TransferData, val authIntent: Auth,
        val user: UserRemoteEntity
    ) : A2AService("P2P(MT)SenderWallet")

    data class ChangePassword(val old: String, val new: String, val user: UserRemoteEntity) :
        A2AService("ChangePassword")

    /**
     * Shares the ChangePassword name with ChangePassword but has no old value; CreatePinCode and
     * ChangePin pair the same way under ChangePin.
     */
    data class CreatePassword(val password: String, val user: UserRemoteEntity) :
        A2AService("ChangePassword")

    data class CreatePinCode(val pinCode: String, val user: UserRemoteEntity) :
        A2AService("ChangePin")

    data class ChangePin(val old: String, val new: String, val user: UserRemoteEntity) :
        A2AService("ChangePin")

    /**
     * Maps to the SetNewToken service and takes a userId string instead of a user entity.
     */
    data class ForgetPin(val mobile: String, val userId: String) : A2AService("SetNewToken")
    data class UpdateProfileNickname(
        val nickname: String, val user: UserRemoteEntity
    ) : A2AService("ChangeAlias")

    data class UpdateProfile(val user: UserRemoteEntity) : A2AService("updateProfile")

}
