/*
 * Drive the cash features end to end from the dashboard menu and check what the test server
 * records: ATM codes and account balances. Each test starts with openCash, which logs in, waits
 * for the dashboard, opens the given menu entry and waits for its route, so every later step
 * begins on that screen.
 */
package com.a2a.wallet.features.cash

import androidx.compose.ui.test.performTextInput
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CashTest : AppTest() {

    /** Logged in as Sami (balance 500), from the dashboard menu's cash entry. */
    private fun openCash(entry: String, route: String) {
        logIn()
        waitForRoute("home_dashboard")
        menu(entry)
        waitForRoute(route)
    }

    @Test
    fun atmCashInRequestsACode() {
        openCash("Cash", "cash_home")
        tap("Request OTP")
        waitForRoute("cash_result")
        waitForText("The OTP has been sent")
        // The request counts only if the server now holds a code for this mobile number.
        assertTrue(server.atmCodes.containsKey("0790000001"))
    }

    @Test
    fun cashOutThroughAnAgent() {
        openCash("Cash out", "cash_out")
        fields()[0].performTextInput("100")
        tap("Request OTP")
        waitForRoute("confirmation_screen")
        tap("Confirm")
        waitForRoute("pin_code")
        fields()[0].performTextInput("1234")
        waitForTextPart("Done: 100.000 paid")
        click("OK")
        waitForRoute("home_dashboard") // the confirmation is left, so it can't be paid twice
        assertEquals(399.0, server.account("0790000001").balance(), 0.0)
    }

    @Test
    fun cashOutAtAnAtmGivesTheServersCode() {
        openCash("Cash out", "cash_out")
        tap("By ATM")
        tap("Request OTP")
        waitForRoute("confirmation_screen")
        tap("Confirm")
        waitForRoute("pin_code")
        fields()[0].performTextInput("1234")
        // The server holds the code only after the PIN is accepted, so it is awaited before the
        // expected sentence is built from it.
        waitFor { server.atmCodes.containsKey("0790000001") }
        val shown = "Use code " + server.atmCodes["0790000001"] + " at the ATM to withdraw cash"
        waitForText(shown)
        // An ATM cash-out only issues the code, so the balance stays at 500.
        assertEquals(500.0, server.account("0790000001").balance(), 0.0)
    }
}
