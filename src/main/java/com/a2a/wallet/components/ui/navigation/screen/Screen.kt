/*
 * Declares the app's navigation destinations as singleton objects in a sealed hierarchy. Each
 * destination carries a route string, a string-resource title and the typed navigation arguments
 * it declares. Destinations are grouped into nested sealed classes by feature area. Shortcut
 * entries reuse the routes, and usually the titles, of screens in the other groups. A concrete
 * path is made by appending segments to a route with buildRoute, and two destinations add
 * overloads that serialize objects to JSON and percent-encode them first. The companion holds two
 * hand-written screen lists plus shared counters and slide offsets.
 */
package com.a2a.wallet.components.ui.navigation.screen

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.a2a.bso_wallet.R
import com.a2a.wallet.domain.Bill
import app.model2.ConfirmationItem
import app.model2.TextFieldState
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Root of the hierarchy. Because it is sealed, every subtype is declared in this file, so a when
 * over Screen or over one group can be exhaustive without an else branch. Every group here passes
 * its route, titleRes and navArguments straight up to this constructor.
 */
sealed class Screen(
    open val route: String,
    @StringRes open val titleRes: Int,
    open val navArguments: List<NamedNavArgument>
) {

    /**
     * Appends each argument as a "/"-separated segment after route, in the order given. For
     * example, Bills.Edit.buildRoute("a", "b") gives "bills_edit/a/b", and with no arguments the
     * route comes back unchanged. Segments are appended exactly as passed; only the two JSON
     * overloads further down run their values through Uri.encode.
     */
    fun buildRoute(vararg componants: String): String{
        return StringBuilder(route).apply {
            componants.forEach {
                append("/$it")
            }
        }.toString()
    }

    // Pre-login
    sealed class PreLogin(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>,
        @DrawableRes iconRes: Int = 0,
    ) :
        Screen(
            route = route,
            titleRes = titleRes,
            navArguments = navArguments,
        ) {

        /**
         * The pre-login objects keep their route strings fixed. CustomerLogin and PreLoginLanding
         * appear in both companion lists, so renaming one of them touches more than the nav graph.
         */
        data object PreLoginLanding :
            PreLogin(route = "pre_login_landing", titleRes = R.string.screen_prelogin_home, navArguments = listOf())

        data object CustomerLogin :
            PreLogin(route = "customer_login", titleRes = R.string.screen_prelogin_login, navArguments = listOf())

        data object CreatePasswordAndPin :
            PreLogin(route = "create_password_and_pin", titleRes = R.string.screen_prelogin_password_pin,navArguments = listOf())

        data object AccountVerification :
            PreLogin(route = "account_verification", titleRes = R.string.screen_prelogin_account_verification,navArguments = listOf())

        /**
         * Declares one argument, is_merchant, whose builder block is the
         * PreLoginForgetPasswordArgument value. The argument's type, nullability and default are
         * set there, not in this file.
         */
        data object ForgetPassword :
            PreLogin(route = "forget_password", titleRes = R.string.forgot_password, navArguments = listOf(
                navArgument("is_merchant", PreLoginForgetPasswordArgument)
            ))

        /**
         * Takes user_name through PreLoginCreateNewPasswordArgument; the same split between name
         * here and configuration elsewhere applies to every argument built from an ...Argument
         * value.
         */
        data object CreateNewPassword :
            PreLogin(route = "create_new_password", titleRes = R.string.screen_prelogin_create_password, navArguments = listOf(
                navArgument("user_name", PreLoginCreateNewPasswordArgument)

            ))

        data object CreateNewPin : PreLogin(
            route = "create_new_pin",
            titleRes = R.string.screen_prelogin_create_pin,
            navArguments = listOf()
        )
    }

    // Home
    sealed class Home(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>,
        @DrawableRes iconRes: Int = 0,
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {

        /**
         * HomeDashboardRoute and Dashboard share the same title resource but have distinct routes
         * ("home" and "home_dashboard"). Only Dashboard is placed in the companion lists.
         */
        data object HomeDashboardRoute : Home(route = "home", titleRes = R.string.screen_home_dashboard, navArguments = listOf())

        /**
         * Declares isGuestMode through HomeDashboardArgument. Dashboard is the first entry of
         * allScreens.
         */
        data object Dashboard : Home(
            route = "home_dashboard",
            titleRes = R.string.screen_home_dashboard,
            navArguments = listOf(navArgument("isGuestMode", HomeDashboardArgument) )
        )
        data object HomeNotifications :
            Home(route = "home_notifications", titleRes = R.string.screen_home_notifications, navArguments = listOf())

        /**
         * Reuses the notifications title, so its toolbar text matches HomeNotifications while the
         * route differs.
         */
        data object NotificationDetails :
            Home(route = "notification_details", titleRes = R.string.screen_home_notifications, navArguments = listOf(
                navArgument("notification", HomeNotificationDetailsArgument)
            ))

        data object HomeTransactions :
            Home(route = "home_transactions", titleRes = R.string.screen_home_transactions, navArguments = listOf())

        data object HomeTransactionsFilter :
            Home(route = "home_transactions_filter", titleRes = R.string.screen_home_transactions_filter, navArguments = listOf())

        /**
         * Declares two arguments. The name transfer_transaction is also used by
         * Transfer.Confirmation; argument names are resolved per destination, so the two do not
         * clash.
         */
        data object TransactionsDetails :
            Home(
                route = "home_transactions_detail", titleRes = R.string.screen_home_transactions_details,
                navArguments = listOf(
                    navArgument("transfer_transaction", HomeTransactionsDetailsArgument1),
                    navArgument("refund_transaction", HomeTransactionsDetailsArgument2)
                ),
                iconRes = R.drawable.ic_history
            )


        data object RefundTransactions : Home(
            route = "refund_transactions",
            titleRes = R.string.refund_transaction,
            navArguments = listOf()
        )

        /**
         * The route string "scan_qr_confirmation" differs from the object name. Each of the four
         * arguments is configured by its own builder object, HomeScanQrArgument1 to 4.
         */
        data object ScanQr : Home(
            route = "scan_qr_confirmation", titleRes = R.string.scan_qr, navArguments = listOf(
                navArgument("reciver", HomeScanQrArgument1),
                navArgument("qr", HomeScanQrArgument2),
                navArgument("reciver_name", HomeScanQrArgument3),
                navArgument("switch_id", HomeScanQrArgument4)
            )
        )

    }

    // Cash screen
    sealed class CashScreen(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {

        /**
         * CashHome and CashOut are the targets of CashShortcut and CashOutShortcut, which copy
         * their route and titleRes.
         */
        data object CashHome : CashScreen(
            route = "cash_home",
            titleRes = R.string.screen_cash_home,
            navArguments = listOf()
        )

        data object CashVerification :
            CashScreen(route = "cash_verification", titleRes = R.string.screen_cash_verification, navArguments = listOf())

        /**
         * Uses the transfer confirmation title, as do Bills.OtpInquireBills and Bills.BulkInquire.
         */
        data object CashResult :
            CashScreen(route = "cash_result", titleRes = R.string.screen_transfer_confirmation, navArguments = listOf())

        data object CashOut :
            CashScreen(route = "cash_out", titleRes = R.string.screen_cash_cashout, navArguments = listOf())
    }

    // Transfer
    sealed class Transfer(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>,
        @DrawableRes val iconRes: Int = 0,
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {
        /**
         * In Transfer, iconRes is a public val readable from any Transfer object. It defaults to 0
         * for the entries given no icon: RequestPayment2, PendingPaymentRequestDetails,
         * Confirmation and DoPaymentConfirmation.
         */
        data object TransferHome : Transfer(
            route = "transfer_home",
            titleRes = R.string.money_transfer,
            navArguments = listOf(),
            iconRes = R.drawable.ic_transfer_person
        )

        data object TransferBea : Transfer(
            route = "transfer_bea",
            titleRes = R.string.screen_transfer_to_bea,
            navArguments = listOf(),
            iconRes = R.drawable.ic_transfer_person
        )

        data object TransferMobile : Transfer(
            route = "transfer_mobile",
            titleRes = R.string.screen_transfer_to_mobile,
            navArguments = listOf(),
            iconRes = R.drawable.ic_transfer_person
        )

        data object TransferLocalBank : Transfer(
            route = "transfer_LocalBank",
            titleRes = R.string.screen_transfer_to_local_bank,
            navArguments = listOf(),
            iconRes = R.drawable.ic_transfer_person
        )

        data object TransferPerson : Transfer(
            route = "transfer_person",
            titleRes = R.string.screen_transfer_person,
            navArguments = listOf(),
            iconRes = R.drawable.ic_transfer_person
        )

        data object TransferMerchant :
            Transfer(
                route = "transfer_merchant",
                titleRes = R.string.screen_transfer_merchant,
                navArguments = listOf(),
                iconRes = R.drawable.ic_transfer_merchant
            )

        data object TransferBusiness : Transfer(
            route = "transfer_business",
            titleRes = R.string.screen_transfer_business,
            navArguments = listOf(),
            iconRes = R.drawable.ic_transfer_business
        )

        /**
         * Shares title and icon with TransferHome but has its own route, "money_transfer", so the
         * two are separate destinations.
         */
        data object MoneyTransfer : Transfer(
            route = "money_transfer",
            titleRes = R.string.money_transfer,
            navArguments = listOf(),
            iconRes = R.drawable.ic_transfer_person
        )


        /**
         * Route "request_payment" is also the target of RequestPaymentShortcut, which sets its own
         * title resource to the same string.
         */
        data object RequestPayment2 :
            Transfer(route = "request_payment", titleRes = R.string.request_payment, navArguments = listOf())

        data object PendingRequestPayment :
            Transfer(
                route = "pending_request_payment",
                titleRes = R.string.pending_payment_request,
                navArguments = listOf(),
                iconRes = R.drawable.pending_request_payment
            )

        /**
         * Declares one argument, configured by TransferPendingPaymentRequestDetailsArgument, under
         * the name "argument_pending_payemnt" as spelled here. The reading side must use that
         * exact string.
         */
        data object PendingPaymentRequestDetails :
            Transfer(

                route = "pending_request_payment_details",
                titleRes = R.string.pending_payment_request,
                navArguments = listOf(
                    navArgument("argument_pending_payemnt", TransferPendingPaymentRequestDetailsArgument)
                )
            )

        data object RequestPaymentStart :
            Transfer(
                route = "request_payment_start",
                titleRes = R.string.request_payment,
                navArguments = listOf(),
                iconRes = R.drawable.ic_request_to_pay
            )

        data object RequestToPay :
            Transfer(
                route = "request_to_pay",
                titleRes = R.string.request_to_pay,
                navArguments = listOf(),
                iconRes = R.drawable.ic_request_to_pay
            )


        data object RequestPaymentComplete :
            CashScreen(route = "request_payment_complete", titleRes = R.string.complete_request_payment, navArguments = listOf())

        /**
         * Three objects in this file are named Confirmation (here, in Bills and in Common), so
         * references must be qualified with the group.
         */
        data object Confirmation : Transfer(
            route = "transfer_confirmation", titleRes = R.string.screen_transfer_confirmation, navArguments = listOf(
                navArgument("transfer_transaction", TransferConfirmationArgument),

                )
        )
        /**
         * Shares the confirmation title with Confirmation above but takes argument_transfer_data
         * instead of transfer_transaction.
         */
        data object DoPaymentConfirmation : Transfer(
            route = "request_payment_confirmation", titleRes = R.string.screen_transfer_confirmation, navArguments = listOf(
                navArgument("argument_transfer_data", TransferDoPaymentConfirmationArgument),
            )
        )
    }

    // Beneficiary
    sealed class Beneficiary(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {

        data object ManageBeneficiaries : Beneficiary(
            route = "manage_beneficiaries",
            titleRes = R.string.screen_beneficiary_manage,
            navArguments = listOf()
        )

        /**
         * The beneficiaryId string argument is declared nullable, so this destination accepts a
         * null id. The argument is built inline instead of through an ...Argument object.
         */
        data object AddUpdate : Beneficiary(
            route = "add_update_beneficiary",
            titleRes = R.string.screen_beneficiary_add,
            navArguments = listOf(navArgument("beneficiaryId") { type = NavType.StringType; nullable = true })
        )
    }

    // Bills
    sealed class Bills(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>,

        @DrawableRes iconRes: Int = 0
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {
        /**
         * Target of BillsShortcut, which copies this route and title.
         */
        data object BillsHome :
            Bills(
                route = "bills_home", titleRes = R.string.screen_bills_home, navArguments = listOf(),
                iconRes = R.drawable.ic_phone_recharge
            )

        data object NfcPayment :
            Bills(
                route = "nfc_payment", titleRes = R.string.nfc_payemnt, navArguments = listOf(),
            )

        /**
         * Its single string argument is built inline and is not nullable, the navArgument default,
         * so a value is required when navigating here.
         */
        data object NfcResult :
            Bills(
                route = "nfc_result", titleRes = R.string.screen_bills_home, navArguments = listOf(
                    navArgument("nfc_result") { type = NavType.StringType }
                ),
            )

        data object Somelec : Bills(
            route = "somelec",
            titleRes = R.string.somelec,
            navArguments = listOf(),
            iconRes = R.drawable.ic_phone_recharge
        )

        data object Snde : Bills(
            route = "snde", titleRes = R.string.snde, navArguments = listOf(),
            iconRes = R.drawable.ic_phone_recharge
        )

        data object PhoneRecharge : Bills(
            route = "phone_recharge",
            titleRes = R.string.phone_recharge,
            navArguments = listOf(),
            iconRes = R.drawable.ic_phone_recharge
        )

        /**
         * All three arguments are required strings; the route is spelled "phone_recharge_packgaes"
         * and must be matched exactly.
         */
        data object PhoneRechargePackages : Bills(

            route = "phone_recharge_packgaes",
            titleRes = R.string.phone_recharge,
            navArguments = listOf(

                navArgument("packages") { type = NavType.StringType },
                navArgument("reciver_name") { type = NavType.StringType },
                navArgument("amount") { type = NavType.StringType }

            )
        )

        /**
         * Bills.OTP and Common.OTP share a simple name but have different routes ("bills_otp" and
         * "otp") and arguments.
         */
        data object OTP : Bills(
            route = "bills_otp",
            titleRes = R.string.screen_bills_otp,
            navArguments = listOf(
                navArgument("addBill") { type = NavType.StringType }
            )
        )

        data object Add : Bills(
            route = "bills_add",
            titleRes = R.string.screen_bills_add,
            navArguments = listOf(
                navArgument("billerServices") { type = NavType.StringType },
                navArgument("addBill") { type = NavType.StringType }
            )
        )

        data object PaymentSummary : Bills(
            route = "payment_summary",
            titleRes = R.string.payment_summary,
            navArguments = listOf(
                navArgument("payment_messages") { type = NavType.StringType }
            ),
        )

        /**
         * Has a fixed title resource and also a "title" string argument. It is one of the twelve
         * entries of allScreens.
         */
        data object BillInquiay : Bills(
            route = "bill_inquiay",
            titleRes = R.string.mattel,
            navArguments = listOf(
                navArgument("biller") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType }
            ),
            iconRes = R.drawable.ic_phone_recharge,
        )

        data object Chinquitel : Bills(

            route = "chinquitel",
            titleRes = R.string.chinquitel,
            navArguments = listOf(),
            iconRes = R.drawable.ic_phone_recharge,

        )

        /**
         * Declares new_bill and bills, the same pair as Bills.Confirmation, and adds its own
         * buildRoute for a list of bills.
         */
        data object OtpInquireBills :
            Bills(route = "otp_inquire_bills", titleRes = R.string.screen_transfer_confirmation, navArguments = listOf(
                navArgument("new_bill") { type = NavType.StringType },
                navArgument("bills") { type = NavType.StringType }
            )) {
            // Serializes the list to a JSON array with kotlinx.serialization, taking the
            // serializer from List<Bill>. It then percent-encodes the array with Uri.encode so
            // characters such as "/", "[" or quotes cannot break the path, and appends it as one
            // segment. An empty list gives "otp_inquire_bills/%5B%5D". The vararg buildRoute from
            // Screen stays callable on this object as a separate overload.
            fun buildRoute(list: List<Bill>) =
                "$route/${Uri.encode(Json.encodeToString(serializer(), list))}"
        }

        /**
         * Edit and History both take a required string argument named bill.
         */
        data object Edit :
            Bills(route = "bills_edit", titleRes = R.string.screen_bills_edit, navArguments = listOf(navArgument("bill") { type = NavType.StringType }))

        data object History :
            Bills(route = "bills_history", titleRes = R.string.screen_bills_history, navArguments = listOf(
                navArgument("bill") { type = NavType.StringType }
            ))

        /**
         * Bills.Inquiry is not in the companion's screenList.
         */
        data object Inquiry :
            Bills(route = "bills_inquiry", titleRes = R.string.screen_bills_inquiry, navArguments = listOf(
                navArgument("biller_service") { type = NavType.StringType }
            )
        )


        data object Confirmation : Bills(route = "bills_confirmation", titleRes = R.string.screen_bills_confirmation, navArguments = listOf(
            navArgument("new_bill") { type = NavType.StringType },
            navArgument("bills") { type = NavType.StringType }
        ))

        /**
         * BillerServices and OTPBiller declare the same two arguments, biller_code and addBill.
         */
        data object BillerServices : Bills(route = "bills_otp_biller_services", titleRes = R.string.screen_bills_otp_biller_services, navArguments = listOf(
            navArgument("biller_code") { type = NavType.StringType },
            navArgument("addBill") { type = NavType.StringType },

            ))

        data object OTPBiller : Bills(route = "bills_otp_biller", titleRes = R.string.screen_bills_otp_biller, navArguments = listOf(
            navArgument("biller_code") { type = NavType.StringType },
            navArgument("addBill") { type = NavType.StringType }
        ))

        /**
         * Reuses the BillerServices title resource while taking billerServices and biller_code.
         */
        data object OtpUserInput : Bills(route = "bills_otp_user_input", titleRes = R.string.screen_bills_otp_biller_services, navArguments = listOf(
            navArgument("billerServices") { type = NavType.StringType },
            navArgument("biller_code") { type = NavType.StringType },

            )
        )
        /**
         * Declares no arguments and reuses the transfer confirmation title.
         */
        data object BulkInquire :
            Bills(route = "bills_bulk_inquire", titleRes = R.string.screen_transfer_confirmation, navArguments = listOf()
            )

    }

    // Register
    sealed class Register(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {

        /**
         * RegisterStart is not in the companion's screenList.
         */
        data object RegisterStart :
            Register(route = "register", titleRes = R.string.screen_register_home, navArguments = listOf())

        data object PicDocument :
            Register(route = "pic_document", titleRes = R.string.screen_register_document, navArguments = listOf(
                navArgument("document_type", RegisterPicDocumentArgument)
            ))

        /**
         * Passes navArguments positionally, as MerchantRegisterSecond and SetupUsername do.
         */
        data object MerchantRegisterFirst :
            Register(
                route = "merchant_regsiter_first",
                titleRes = R.string.screen_register_home,
                listOf()
            )

        /**
         * Documents and SetupUsername both name their argument "argumnt", each configured by a
         * different builder object.
         */
        data object Documents : Register(route = "documnts_screen", titleRes = R.string.screen_register_document, navArguments = listOf(
            navArgument("argumnt", RegisterDocumentsArgument)
        ))

        data object MerchantRegisterSecond :
            Register(
                route = "merchant_regsiter_second",
                titleRes = R.string.screen_register_home,
                listOf()
            )
        data object SetupUsername :
            Register(
                route = "setup_username",
                titleRes = R.string.username,
                listOf(
                    navArgument("argumnt", RegisterSetupUsernameArgument)
                )
            )

        data object RegisterLanding : Register(
            route = "register_landing",
            titleRes = R.string.screen_register_home,
            navArguments = listOf()
        )
        data object RegisterHome : Register(route = "register_home", titleRes = R.string.screen_register_home, navArguments = listOf())

        data object RegisterOne : Register(route = "register_one", titleRes = R.string.screen_register_home, navArguments = listOf())
        data object RegisterTwo : Register(route = "register_two", titleRes = R.string.screen_register_home, navArguments = listOf())
        data object ValidateMobile : Register(
            route = "validate_mobile",
            titleRes = R.string.screen_register_home,
            navArguments = listOf()
        )
        data object BankSelection : Register(
            route = "bank_selection",
            titleRes = R.string.screen_register_home,
            navArguments = listOf()
        )
        data object BankTerms :
            Register(
                route = "bank_terms",
                titleRes = R.string.screen_register_home,
                navArguments = listOf(
                    navArgument("bank_conditions", RegisterBankTermsArgument)
                )
            )

        data object ProfessionRegister : Register(route = "profession", titleRes = R.string.screen_register_home, navArguments = listOf())
        data object AddressRegister : Register(route = "address", titleRes = R.string.screen_register_home, navArguments = listOf())
        data object RegisterTerms :
            Register(route = "register_terms", titleRes = R.string.screen_register_terms, navArguments = listOf())

        /**
         * Takes next_route through RegisterDocumentArgument.
         */
        data object Document :
            Register(route = "register_document", titleRes = R.string.screen_register_document, navArguments = listOf(
                navArgument("next_route", RegisterDocumentArgument)
            ))

        data object RegisterFrontId :
            Register(route = "register_document_front", titleRes = R.string.screen_register_front_id, navArguments = listOf())

        data object RegisterBackId :
            Register(route = "register_document_back", titleRes = R.string.screen_register_back_id, navArguments = listOf())

        data object RegisterPasswordAndPin : Register(
            route = "register_create_password_and_pin",
            titleRes = R.string.screen_register_create_password_pin,
            navArguments = listOf()
        )

        data object RegisterPassword : Register(
            route = "register_create_password",
            titleRes = R.string.screen_register_create_password,
            navArguments = listOf()
        )

        data object RegisterCongratulations : Register(
            route = "register_congratulations",
            titleRes = R.string.screen_register_congratulations,
            navArguments = listOf()
        )

        /**
         * Takes front_picture through RegisterTakePictureArgument and is listed in allScreens.
         */
        data object TakePicture : Register(
            route = "register_take_picture",
            titleRes = 0,
            navArguments = listOf(navArgument("front_picture", RegisterTakePictureArgument))
        )
    }

    // Settings
    sealed class Settings(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {

        data object SettingsHome : Settings(route = "settings_home", titleRes = R.string.screen_settings_home, navArguments = listOf())

        /**
         * ChangePassword and ChangePIN both declare an argument named normalEntrance, each
         * configured by its own builder object.
         */
        data object ChangePassword :
            Settings(route = "settings_change_password", titleRes = R.string.screen_settings_password, navArguments = listOf(
                navArgument("normalEntrance", SettingsChangePasswordArgument)
            ))

        data object ChangePIN :
            Settings(route = "settings_change_pin", titleRes = R.string.screen_settings_create_pin, navArguments = listOf(
                navArgument("normalEntrance", SettingsChangePINArgument)
            ))

        data object ForgetPinSettings :
            Settings(route = "settings_forget_pin", titleRes = R.string.screen_settings_forget_pin, navArguments = listOf())

        data object BiometricSettings :
            Settings(route = "settings_biometric_authentication", titleRes = R.string.screen_settings_biometric, navArguments = listOf())
        data object SecondFactorSettings :
            Settings(route = "settings_second_factor_authentication", titleRes = R.string.screen_settings_second_factor, navArguments = listOf())
        data object AboutSettings :
            Settings(route = "settings_about_e_account", titleRes = R.string.screen_settings_about, navArguments = listOf())

        data object TermsSettings :
            Settings(
                route = "settings_terms_and_condition",
                titleRes = R.string.screen_settings_terms,
                navArguments = listOf()
            )

        data object PrivacySettings :
            Settings(
                route = "settings_privacy_and_policy",
                titleRes = R.string.screen_settings_privacy,
                navArguments = listOf()
            )

        data object LanguageSettings :
            Settings(
                route = "settings_change_app_language",
                titleRes = R.string.screen_settings_language,
                navArguments = listOf()
            )

        data object LimitsSettings :
            Settings(
                route = "settings_charges_and_limits",
                titleRes = R.string.screen_settings_charges,
                navArguments = listOf()
            )
        data object TutorialSettings :
            Settings(
                route = "settings_tutorial",
                titleRes = R.string.screen_settings_tutorials,
                navArguments = listOf()
            )
        data object ContactSettings :
            Settings(
                route = "settings_contact_us",
                titleRes = R.string.screen_settings_contact,
                navArguments = listOf()
            )

        /**
         * LocatorSettings and LocatorMapSettings are each the target of a shortcut
         * (LocatorShortcut and LocatorMapShortcut).
         */
        data object LocatorSettings :
            Settings(
                route = "settings_locator",
                titleRes = R.string.screen_settings_locator,
                navArguments = listOf()
            )

        data object LocatorMapSettings :
            Settings(
                route = "settings_locator_map",
                titleRes = R.string.screen_settings_locator_map,
                navArguments = listOf()
            )

        /**
         * ScreenLockSettings is not in the companion's screenList.
         */
        data object ScreenLockSettings :
            Settings(
                route = "settings_screen_lock",
                titleRes = R.string.screen_settings_screen_lock,
                navArguments = listOf()
            )

    }

    // Profile
    sealed class Profile(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {

        /**
         * Written as Screen.Profile so the supertype is the group and not the nested data object
         * also named Profile. From outside, Screen.Profile.Profile is that object and
         * Screen.Profile is the group.
         */
        data object ProfileNickname :
            Screen.Profile(route = "profile_nickname", titleRes = R.string.screen_profile_setup_nickname, navArguments = listOf())

        data object Profile :
            Screen.Profile(route = "profile", titleRes = R.string.screen_profile_home, navArguments = listOf())

        data object ProfileHome :
            Screen.Profile(route = "profile_home", titleRes = R.string.screen_profile_home, navArguments = listOf())

        /**
         * Takes imageUri through ProfileEditProfileArgument.
         */
        data object EditProfile :
            Screen.Profile(
                route = "profile_edit", titleRes = R.string.screen_profile_edit_profile,
                navArguments = listOf(navArgument("imageUri", ProfileEditProfileArgument))
            )

    }

    // Common
    sealed class Common(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {

        /**
         * Takes otpIntent through CommonOtpArgument; this is the route "otp", distinct from
         * Bills.OTP.
         */
        data object OTP : Common(
            route = "otp", titleRes = R.string.screen_common_otp,
            navArguments = listOf(navArgument("otpIntent", CommonOtpArgument))
        )

        data object QrScanner :
            Common(route = "qr_scanner", titleRes = R.string.screen_common_qrscanner, navArguments = listOf())


        /**
         * Requires an image string argument and reuses the QR scanner title resource.
         */
        data object ImagePreview : Common(
            route = "image_preview",
            titleRes = R.string.screen_common_qrscanner,
            navArguments = listOf(
                navArgument("image") { type = NavType.StringType }
            )
        )


        data object PinCode :
            Common(route = "pin_code", titleRes = R.string.pin_code_dialog, navArguments = listOf())

        data object NewPinCode :
            Common(route = "new_pin_code", titleRes = R.string.pin_code_dialog, navArguments = listOf())

        /**
         * Three string arguments, of which the second and third are nullable. The companion
         * buildRoute below always fills all three segments.
         */
        data object Confirmation : Common(
            route = "confirmation_screen", titleRes = R.string.screen_transfer_confirmation, navArguments = listOf(
                navArgument("confirmation_items") { type = NavType.StringType },
                navArgument("additional_field ") { type = NavType.StringType; nullable = true },
                navArgument("header_text") { type = NavType.StringType; nullable = true }
            )
        ) {
            // Produces "confirmation_screen/<items>/<field>/<header>". It relies on
            // ConfirmationItem and TextFieldState being serializable by kotlinx.serialization,
            // since Json.encodeToString looks up their serializers.
            fun buildRoute(list: List<ConfirmationItem>, additionalField: TextFieldState?, headerText: Int? = null): String {
                val ConfirmationItems = Uri.encode(
                    Json.encodeToString(
                        list
                    )
                )
                // A null additionalField encodes to the JSON literal null, so this segment is
                // never empty.
                val AdditionalField = Uri.encode(
                    Json.encodeToString(
                        additionalField
                    )
                )
                // headerText is interpolated as a number or as the text "null". For example,
                // buildRoute(emptyList(), null) gives "confirmation_screen/%5B%5D/null/null".
                return "$route/$ConfirmationItems/$AdditionalField/${headerText}"
            }
        }

        /**
         * Shares the pin_code_dialog title with PinCode and NewPinCode.
         */
        data object SessionTimeout :
            Common(route = "session_timeout", titleRes = R.string.pin_code_dialog, navArguments = listOf())

        data object QrCodeInput :
            Common(route = "qr_code_input", titleRes = R.string.generate_qr_code, navArguments = listOf())

        /**
         * QRCodeGenerate and ViewMyCard both declare qr_amount, each configured by a different
         * builder object.
         */
        data object QRCodeGenerate :
            Common(route = "qr_code_generate", titleRes = R.string.qr_code_generation, navArguments = listOf(
                navArgument("qr_amount", CommonQRCodeGenerateArgument)
            ))
        data object ViewMyCard :
            Common(route = "view_my_card", titleRes = R.string.view_my_card, navArguments = listOf(
                navArgument("qr_amount", CommonViewMyCardArgument)
            ))

    }

    // Shortcut

    sealed class Shortcut(
        route: String,
        @StringRes titleRes: Int,
        navArguments: List<NamedNavArgument>,
        @DrawableRes val iconRes: Int,
        @StringRes val descRes: Int,
    ) :
        Screen(route = route, titleRes = titleRes, navArguments = navArguments) {

        /**
         * Each shortcut takes its route, and in most cases its titleRes, from a destination in
         * another group. Following one therefore leads to that destination's route. Being distinct
         * objects, a shortcut never equals its target even though the route strings match. Unlike
         * the other groups, iconRes and descRes are required and public here.
         */
        data object LocatorMapShortcut : Shortcut(
            route = Settings.LocatorMapSettings.route,
            titleRes = Settings.LocatorMapSettings.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_location,
            descRes = R.string.locator_desc
        )

        data object SettingsShortcut : Shortcut(
            route = Settings.SettingsHome.route,
            titleRes = Settings.SettingsHome.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_settings,
            descRes = R.string.settings_desc,
        )

        /**
         * Uses TransferHome's route but its own title resource, not TransferHome's.
         */
        data object TransferShortcut : Shortcut(
            route = Transfer.TransferHome.route,
            titleRes = R.string.transfer,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_transfer,
            descRes = R.string.transfer_desc,
        )

        data object HistoryShortcut : Shortcut(
            route = Home.HomeTransactions.route,
            titleRes = Home.HomeTransactions.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_history,
            descRes = R.string.transaction_history_desc,
        )

        data object BeneficiaryShortcut : Shortcut(
            route = Beneficiary.ManageBeneficiaries.route,
            titleRes = Beneficiary.ManageBeneficiaries.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_beneficiaries,
            descRes = R.string.beneficiary_desc
        )

        data object BillsShortcut : Shortcut(
            route = Bills.BillsHome.route,
            titleRes = Bills.BillsHome.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_bills,
            descRes = R.string.bills_desc,
        )

        /**
         * CashShortcut and CashOutShortcut point at the two CashScreen entries and differ only in
         * icon and description resources.
         */
        data object CashShortcut : Shortcut(
            route = CashScreen.CashHome.route,
            titleRes = CashScreen.CashHome.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_transaction_down,
            descRes = R.string.otp_usage,
        )

        data object CashOutShortcut : Shortcut(
            route = CashScreen.CashOut.route,
            titleRes = CashScreen.CashOut.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_transaction_up,
            descRes = R.string.cash_out_at_agents,
        )

        data object LocatorShortcut : Shortcut(
            route = Settings.LocatorSettings.route,
            titleRes = Settings.LocatorSettings.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_location,
            descRes = R.string.locator_desc,
        )

        /**
         * TutorialShortcut reuses the locator icon and description.
         */
        data object TutorialShortcut : Shortcut(
            route = Settings.TutorialSettings.route,
            titleRes =  Settings.TutorialSettings.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_location,
            descRes = R.string.locator_desc
        )

        /**
         * Reuses the locator icon and description, as TutorialShortcut does.
         */
        data object ContactShortcut : Shortcut(
            route = Settings.ContactSettings.route,
            titleRes = Settings.ContactSettings.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_location,
            descRes = R.string.locator_desc,
        )

        /**
         * QrShortcut and RequestPaymentShortcut both use the no_thing description resource.
         */
        data object QrShortcut : Shortcut(
            route = Common.QrCodeInput.route,
            titleRes = Common.QrCodeInput.titleRes,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_qr_code_main,
            descRes = R.string.no_thing
        )

        data object RequestPaymentShortcut : Shortcut(
            route = Transfer.RequestPayment2.route,
            titleRes = R.string.request_payment,
            navArguments = emptyList(),
            iconRes = R.drawable.ic_bills,
            descRes = R.string.no_thing,
        )

    }


    /**
     * Shared state and lists that every Screen subtype sees through the companion.
     */
    companion object {
        /**
         * pendingCount and activeCount are mutable vars held in the companion, so one value per
         * process is shared by every caller that reads or writes them.
         */
        var pendingCount: Int = 0
        var activeCount: Int = 0
        /** Slide distances in pixels for the navigation transitions. */
        const val slideOffsetX: Int = 300
        const val slideOffsetY: Int = 300
        /**
         * A fixed subset of destinations; each of its twelve entries also appears in screenList.
         */
        val allScreens: List<Screen> = listOf(
            Home.Dashboard,
            Home.HomeNotifications,
            PreLogin.CustomerLogin,
            PreLogin.PreLoginLanding,
            Common.QrScanner,
            Common.PinCode,
            Common.NewPinCode,
            Register.TakePicture,
            Common.ImagePreview,
            Common.SessionTimeout,
            Bills.BillInquiay,
            Register.SetupUsername,
        )


        /**
         * Hand-maintained, so a new destination is included only when it is added here. Some
         * declared above, such as Home.HomeDashboardRoute, Register.RegisterStart,
         * Settings.ScreenLockSettings, Profile.Profile and every Shortcut, are not listed.
         */
        val screenList: List<Screen> = listOf(
            Common.OTP,
            Common.QrScanner,
            Common.PinCode,
            Common.NewPinCode,
            Common.SessionTimeout,
            Common.QrCodeInput,
            Common.QRCodeGenerate,
            Home.ScanQr,
            Home.Dashboard,
            Home.HomeTransactions,
            Home.TransactionsDetails,
            Home.HomeTransactionsFilter,
            Home.HomeNotifications,
            PreLogin.CustomerLogin,
            PreLogin.CreateNewPassword,
            PreLogin.CreateNewPin,
            PreLogin.ForgetPassword,
            PreLogin.CreatePasswordAndPin,
            PreLogin.AccountVerification,
            PreLogin.PreLoginLanding,

            Register.RegisterTerms,
            Register.ValidateMobile,
            Register.BankSelection,
            Register.BankTerms,

            Register.RegisterOne,
            Register.ProfessionRegister,

            Register.AddressRegister,
            Register.PicDocument,

            Register.RegisterPasswordAndPin,
            Register.RegisterPassword,

            Register.MerchantRegisterFirst,
            Register.MerchantRegisterSecond,

            Register.RegisterFrontId,
            Register.RegisterBackId,
            Register.RegisterLanding,
            Register.RegisterHome,
            Register.RegisterTwo,
            Register.SetupUsername,

            Register.Document,

            Register.Documents,

            Register.RegisterCongratulations,
            Register.TakePicture,

            Settings.SettingsHome,
            Settings.ContactSettings,
            Settings.TermsSettings,
            Settings.AboutSettings,
            Settings.LocatorSettings,
            Settings.LocatorMapSettings,
            Settings.BiometricSettings,
            Settings.LanguageSettings,
            Settings.ChangePIN,
            Settings.ChangePassword,
            Settings.LimitsSettings,
            Settings.ForgetPinSettings,
            Settings.PrivacySettings,
            Settings.SecondFactorSettings,
            Settings.TutorialSettings,

            Beneficiary.AddUpdate,
            Beneficiary.ManageBeneficiaries,

            Bills.BillsHome,
            Bills.NfcPayment,
            Bills.Somelec,
            Bills.Snde,
            Bills.Edit,
            Bills.History,
            Bills.PhoneRecharge,
            Bills.PhoneRechargePackages,
            Bills.BillInquiay,

            Bills.Chinquitel,
            Bills.Confirmation,
            Bills.OtpInquireBills,

            Home.NotificationDetails,
            Bills.NfcResult,
            Bills.OTP,
            Bills.OTPBiller,
            Bills.BillerServices,
            Bills.OtpUserInput,
            Bills.Add,
            Bills.PaymentSummary,
            Bills.BulkInquire,

            Transfer.Confirmation,
            Transfer.TransferHome,
            Transfer.TransferBusiness,
            Transfer.TransferMerchant,
            Transfer.TransferPerson,
            Transfer.TransferBea,
            Transfer.TransferLocalBank,
            Transfer.TransferMobile,
            Transfer.RequestPayment2,
            Transfer.RequestPaymentStart,
            Transfer.PendingRequestPayment,
            Transfer.RequestPaymentComplete,
            Transfer.DoPaymentConfirmation,
            Transfer.PendingPaymentRequestDetails,
            Transfer.MoneyTransfer,
            Transfer.RequestToPay,

            CashScreen.CashOut,
            CashScreen.CashHome,
            CashScreen.CashResult,
            CashScreen.CashVerification,

            Profile.ProfileNickname,
            Profile.EditProfile,
            Profile.ProfileHome,

            Common.Confirmation,
            Common.ImagePreview,

            Home.RefundTransactions,

            Common.ViewMyCard,
        )
    }
}
