package com.a2a.wallet.features.transfer

import androidx.compose.ui.test.performTextInput
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class TransferTest : AppTest() {

    private fun balance(key: String) = server.account(key).balance()

    /** Logged in as Sami (balance 500), from the dashboard's Transfer action to one kind of transfer. */
    private fun openTransfer(kind: String) {
        logIn()
        waitForRoute("home_dashboard")
        tap("Transfer") // the quick action; the drawer's item is off screen
        waitForRoute("transfer_home")
        tap(kind)
    }

    /** Confirms the priced transfer and enters the PIN on the PIN pad. */
    private fun confirmWithPin(pin: String = "1234") {
        tap("Confirm")
        waitForRoute("pin_code")
        fields()[0].performTextInput(pin)
    }

    @Test
    fun businessEntityTransferLeavesTheWallet() {
        openTransfer("Business")
        waitForRoute("transfer_business")
        fields()[0].performTextInput("Water Authority")
        fields()[1].performTextInput("40")
        fields()[2].performTextInput("Invoice 7")
        tap("Transfer")
        confirmWithPin()
        waitForTextPart("Done: 40.000 paid")
        assertEquals(459.6, balance("0790000001"), 0.0)
    }
}
