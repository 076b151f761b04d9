package com.a2a.wallet.features.bills.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavGraphBuilder
import com.a2a.wallet.components.ui.navigation.screen.Screen
import z9.k
import z9.u

@ExperimentalAnimationApi
@ExperimentalMaterialApi
fun NavGraphBuilder.billsNavGraph() {
    // Every bill screen is registered inside one nested graph whose start destination is the bills
    // home route, so entering this graph always lands on the bill list first.
    u(Screen.Bills.BillsHome.route, "bill") {
        k(Screen.Bills.BillsHome.route) { billPaymentScreen() }
        k(Screen.Bills.Add.route) { addBillScreen() }
        // Routes with a "/{name}" suffix expect that argument appended when navigating; a bare
        // route would not match these destinations.
        k(Screen.Bills.PaymentSummary.route + "/{payment_messages}") { paymentSummaryScreen() }
        k(Screen.Bills.Edit.route + "/{bill}") { editBillScreen() }
        k(Screen.Bills.History.route + "/{bill}") { billHistoryScreen() }
        // Only the inquiry and OTP routes pass explicit argument definitions; the others take
        // their placeholder value with default typing.
        k(Screen.Bills.Inquiry.route + "/{biller_service}", Screen.Bills.Inquiry.navArguments) { selnoRelScreen() }
        k(Screen.Bills.OTP.route + "/{addBill}", Screen.Bills.OTP.navArguments) { billOtpScreen() }
        k(Screen.Bills.OTPBiller.route) { otpBillerScreen() }
        k(Screen.Bills.BillerServices.route) { billerServicesScreen() }
        k(Screen.Bills.Confirmation.route + "/{bills}") { paymentConfirmationScreen() }
        k(Screen.Bills.OtpUserInput.route) { otpUserInputScreen() }
        k(Screen.Bills.OtpInquireBills.route + "/{bills}") { otpInquireBillsScreen() }
        k(Screen.Bills.FenveLin.route) { fenveLinScreen() }
    }
}
