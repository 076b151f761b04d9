package com.a2a.wallet.features.cash

import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class CashTest : AppTest() {

    private fun dump(tag: String) {
        compose.waitForIdle()
        println("=== $tag route=${route()}")
        println(compose.onAllNodes(isRoot()).printToString(maxDepth = 60))
    }

    private fun debug(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            dump("failure")
            throw e
        }
    }

    private fun waitForTextPart(part: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(part, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Logged in as Sami (balance 500); no screen links to the cash graph, so the app's navigator opens it. */
    private fun openCash(route: String) {
        logIn()
        waitForRoute("home_dashboard")
        main.onActivity { it.navigator.navigateToRoute(route) }
        waitForRoute(route)
    }

    @Test
    fun atmCashInRequestsAnOtp() = debug {
        openCash("cash")
        click("Request OTP")
        waitForRoute("cash_result")
        waitForText("The OTP has been sent")
    }

    @Test
    fun cashOutThroughAnAgent() = debug {
        openCash("cash_out")
        dump("cash out")
        fields()[0].performTextInput("100")
        click("Request OTP")
        click("Confirm")
        waitForRoute("pin_code")
        fields()[0].performTextInput("1234")
        waitForTextPart("Done: 100.000 paid")
        assertEquals(399.0, server.account("0790000001").balance(), 0.0)
    }
}
