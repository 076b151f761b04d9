/*
 * Registers the bills feature's screens as one nested navigation graph under the route "bill",
 * mapping each route pattern to a composable held in BillsNavGraphComposables. Route patterns with
 * a "/{name}" suffix expect a value segment appended when navigating. Only the Inquiry and OTP
 * entries also pass a declared argument list from their Screen objects.
 */
package com.a2a.wallet.features.bills.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavGraphBuilder
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation

@ExperimentalAnimationApi
@ExperimentalMaterialApi
fun NavGraphBuilder.billsNavGraph() {
    // Navigating to "bill" opens BillsHome first, since it is this graph's start destination.
    navigation(startDestination = Screen.Bills.BillsHome.route, route = "bill") {
        composable(route = Screen.Bills.BillsHome.route, content = BillsNavGraphComposables.billPaymentScreen)
        composable(route = Screen.Bills.Add.route, content = BillsNavGraphComposables.addBillScreen)
        // A caller must append one path segment, for example the PaymentSummary route plus "/"
        // plus the value, or this entry will not match; that segment is read as payment_messages.
        composable(route = Screen.Bills.PaymentSummary.route + "/{payment_messages}", content = BillsNavGraphComposables.paymentSummaryScreen)
        composable(route = Screen.Bills.Edit.route + "/{bill}", content = BillsNavGraphComposables.editBillScreen)
        composable(route = Screen.Bills.History.route + "/{bill}", content = BillsNavGraphComposables.billHistoryScreen)
        composable(route = Screen.Bills.Inquiry.route + "/{biller_service}", arguments = Screen.Bills.Inquiry.navArguments, content = BillsNavGraphComposables.selnoRelScreen)
        composable(route = Screen.Bills.OTP.route + "/{addBill}", arguments = Screen.Bills.OTP.navArguments, content = BillsNavGraphComposables.billOtpScreen)
        composable(route = Screen.Bills.OTPBiller.route, content = BillsNavGraphComposables.otpBillerScreen)
        composable(route = Screen.Bills.BillerServices.route, content = BillsNavGraphComposables.billerServicesScreen)
        composable(route = Screen.Bills.Confirmation.route + "/{bills}", content = BillsNavGraphComposables.paymentConfirmationScreen)
        composable(route = Screen.Bills.OtpUserInput.route, content = BillsNavGraphComposables.otpUserInputScreen)
        composable(route = Screen.Bills.OtpInquireBills.route + "/{bills}", content = BillsNavGraphComposables.otpInquireBillsScreen)
        composable(route = Screen.Bills.BulkInquire.route, content = BillsNavGraphComposables.bulkInquireScreen)
    }
}
