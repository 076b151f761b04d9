package com.a2a.wallet.features.transfer

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import qrcamera.QrCameraStandIn
import java.util.zip.CRC32

class TransferTest : AppTest() {

    private fun waitForTextPart(part: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(part, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun balance(key: String) = server.account(key).balance()

    /** Waits until no dialog (the progress dialog of a load) stands over the screen. */
    private fun settle() = compose.waitUntil(20_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }

    /** Clicks the first node showing text once the screen is settled. */
    private fun tap(text: String) {
        waitForText(text)
        settle()
        compose.onAllNodesWithText(text)[0].performClick()
    }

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
