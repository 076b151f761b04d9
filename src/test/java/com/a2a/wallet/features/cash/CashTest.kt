package com.a2a.wallet.features.cash

import androidx.compose.ui.test.performTextInput
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CashTest : AppTest() {

    /** Logged in as Sami (balance 500); no screen links to the cash graph, so the app's navigator opens it. */
    private fun openCash(route: String) {
        logIn()
        waitForRoute("home_dashboard")
        main.onActivity { it.navigator.navigateToRoute(route) }
        waitForRoute(route)
    }

    @Test
    fun atmCashInRequestsACode() {
        openCash("cash")
        tap("Request OTP")
        waitForRoute("cash_result")
        waitForText("The OTP has been sent")
        assertTrue(server.atmCodes.containsKey("0790000001"))
    }

    @Test
    fun cashOutThroughAnAgent() {
        openCash("cash_out")
        fields()[0].performTextInput("100")
        tap("Request OTP")
        waitForRoute("confirmation_screen")
        tap("Confirm")
        waitForRoute("pin_code")
        fields()[0].performTextInput("1234")
        waitForTextPart("Done: 100.000 paid")
        assertEquals(399.0, server.account("0790000001").balance(), 0.0)
    }

    @Test
    fun cashOutAtAnAtmGivesTheServersCode() {
        openCash("cash_out")
        tap("By ATM")
        tap("Request OTP")
        waitForRoute("confirmation_screen")
        tap("Confirm")
        waitForRoute("pin_code")
        fields()[0].performTextInput("1234")
        waitFor { server.atmCodes.containsKey("0790000001") }
        val shown = "Use code " + server.atmCodes["0790000001"] + " at the ATM to withdraw cash"
        waitForText(shown)
        assertEquals(500.0, server.account("0790000001").balance(), 0.0)
    }
}
