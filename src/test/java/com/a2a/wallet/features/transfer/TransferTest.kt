/*
 * Tests the transfer menu and its person, merchant and business transfers through the Compose UI,
 * checking the balances the server keeps after each payment. The helpers build on each other:
 * openMenu logs in and reaches the menu, openTransfer picks an entry, and the person helpers reach
 * the beneficiary list or the number form. From there payLina20 fills the amount and reason, then
 * runs confirmWithPin and leaveAfterSuccess through the confirmation, the PIN pad and the success
 * dialog. The Contacts provider answers the address-book picker with one contact, and the merchant
 * test builds a QR text with a CRC32 checksum that it hands to QrCameraStandIn.
 */
package com.a2a.wallet.features.transfer

import android.Manifest
import android.app.Activity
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
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import qrcamera.QrCameraStandIn
import java.util.zip.CRC32

class TransferTest : AppTest() {

    /** Logged in as Sami (balance 500), from the dashboard's Transfer action to the transfer menu. */
    private fun openMenu() {
        logIn()
        waitForRoute("home_dashboard")
        tap("Transfer") // the quick action; the drawer's item is off screen
        waitForRoute("transfer_home")
    }

    private fun openTransfer(kind: String) {
        openMenu()
        tap(kind)
    }

    /** The success dialog's OK leaves the confirmation for the transfer menu, so nothing can be paid twice. */
    private fun leaveAfterSuccess(paid: String) {
        waitForTextPart("Done: $paid paid")
        click("OK")
        waitForRoute("transfer_home")
    }

    /** Once the server has priced the transfer, confirms it and enters the PIN on the PIN pad. */
    private fun confirmWithPin(pin: String = "1234") {
        waitForRoute("confirmation_screen")
        tap("Confirm")
        waitForRoute("pin_code")
        fields()[0].performTextInput(pin)
    }

    /** The person screen opens on Sami's beneficiary list once it has loaded (Lina, preselected). */
    private fun openPersonBeneficiaryList() {
        openTransfer("Person")
        waitForRoute("transfer_person")
        waitForTextPart("Lina Saleh")
    }

    /** "New beneficiary" shows the number form: mobile number, amount and reason. */
    private fun openPersonNumberForm() {
        openPersonBeneficiaryList()
        tap("New beneficiary")
        // Exactly three fields means the number form has replaced the beneficiary list.
        waitFor { fields().fetchSemanticsNodes().size == 3 }
    }

    /** Amount and reason, then Transfer, the confirmation and the PIN: Sami pays Lina (balance 120) 20 and a 0.25 fee. */
    private fun payLina20(amountField: Int) {
        // amountField is the index of the amount field, and the reason field follows it, because
        // the fields come in a different order on the number form than on the beneficiary list.
        fields()[amountField].performTextInput("20")
        fields()[amountField + 1].performTextInput("Rent")
        tap("Transfer")
        confirmWithPin()
        leaveAfterSuccess("20.000")
        // The fee is 1% of 20, which is 0.2, raised to the 0.25 minimum: 500 − 20 − 0.25 = 479.75
        // and 120 + 20 = 140. Both results are exact in binary, so a delta of 0 works.
        assertEquals(479.75, balance("0790000001"), 0.0)
        assertEquals(140.0, balance("0790000002"), 0.0)
    }

    /** The phone's contacts: one contact, Lina, with one number written as people write them. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()))
                /**
                 * The number is written with parentheses, spaces and a dash; the test then expects
                 * it shown as 0790000002.
                 */
                MatrixCursor(arrayOf("data1")).apply { addRow(arrayOf("(079) 000-0002")) }
            else MatrixCursor(arrayOf("_id", "display_name", "has_phone_number")).apply { addRow(arrayOf("7", "Lina", "1")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun transferMenuOpensItsEntries() {
        openMenu()
        for ((entry, route) in listOf("Person" to "transfer_person", "Merchant" to "transfer_merchant", "Business" to "transfer_business")) {
            // Each entry must open its own route, and Back must return to the menu so the next
            // entry can be tapped from there.
            tap(entry)
            waitForRoute(route)
            main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForRoute("transfer_home")
        }
    }

    @Test
    fun personTransferRefusesAnEmptyAmount() {
        openPersonNumberForm()
        fields()[0].performTextInput("0790000002")
        tap("Transfer")
        waitForText("Can't be empty")
        // The empty amount is refused on the form itself, and the route stays on the person
        // screen.
        assertEquals("transfer_person", route())
    }

    @Test
    fun personTransferByMobileNumber() {
        openPersonNumberForm()
        fields()[0].performTextInput("0790000002")
        payLina20(amountField = 1)
    }

    @Test
    fun personTransferByNickname() {
        openPersonNumberForm()
        compose.onAllNodes(isSelectable())[1].performClick() // the Nickname radio button
        fields()[0].performTextInput("linasaleh")
        payLina20(amountField = 1)
    }

    @Test
    fun personTransferToASavedBeneficiary() {
        openPersonBeneficiaryList()
        payLina20(amountField = fields().fetchSemanticsNodes().size - 2) // amount and reason come last
    }

    @Test
    fun personTransferAboveTheBalanceIsRefused() {
        openPersonBeneficiaryList()
        val amount = fields().fetchSemanticsNodes().size - 2
        // 600 is more than the balance of 500; the refusal comes only after the PIN, and the
        // balance must stay unchanged.
        fields()[amount].performTextInput("600")
        fields()[amount + 1].performTextInput("Car")
        tap("Transfer")
        confirmWithPin()
        waitForTextPart("Your balance is not enough")
        assertEquals(500.0, balance("0790000001"), 0.0)
    }

    @Test
    fun personTransferToAPickedContact() {
        // Registers Contacts under the contacts authority and grants the permission, so the picker
        // can query it without a prompt.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        openPersonNumberForm()
        // The icon is matched by an empty content description together with a click action.
        compose.onNode(hasContentDescription("") and hasClickAction()).performClick() // the address book
        main.onActivity {
            // Robolectric records the picker intent instead of launching it; the test answers it
            // with RESULT_OK and a contact URI ending in 7, which the app then looks up through
            // Contacts.
            val pick = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")))
        }
        waitForText("0790000002")
        payLina20(amountField = 1)
    }

    @Test
    fun merchantPaymentFromTheMenuByAScannedQr() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        openTransfer("Merchant")
        waitForRoute("transfer_merchant")
        compose.onNodeWithContentDescription("Qr scan").performClick()
        waitForRoute("qr_scanner")
        val text = "A2AWALLET|0790000009|25.000"
        // The QR is the text, a bar and the lowercase hex CRC32 of the text's bytes; toHexString
        // drops leading zeros.
        val qr = text + "|" + java.lang.Long.toHexString(CRC32().apply { update(text.toByteArray()) }.value)
        // Retries scan on the activity until it reports the QR taken.
        waitFor { var scanned = false; main.onActivity { scanned = QrCameraStandIn.scan(it, qr) }; scanned }
        waitForTextPart("5009") // the switch id the server read from the QR
        // The third field is the reason; the amount 25.000 comes from the QR.
        fields()[2].performTextInput("Groceries")
        tap("Transfer")
        confirmWithPin()
        leaveAfterSuccess("25.000")
        // 500 − 25 − 0.25 (the minimum fee, since 1% of 25 is below it) = 474.75; the merchant's
        // account gains exactly 25.
        assertEquals(474.75, balance("0790000001"), 0.0)
        assertEquals(2025.0, balance("corner.shop"), 0.0)
    }

    @Test
    fun businessEntityTransferLeavesTheWallet() {
        logIn()
        waitForRoute("home_dashboard")
        sendBusinessTransfer()
        confirmWithPin()
        leaveAfterSuccess("40.000")
        // 1% of 40 is 0.4, above the 0.25 minimum, so 500 − 40 − 0.4 = 459.6.
        assertEquals(459.6, balance("0790000001"), 0.0)
    }

    @Test
    fun businessTransferRefusesAnUnreadableOrRefusedAmount() {
        logIn()
        waitForRoute("home_dashboard")
        // An amount of "." cannot be read as a number, so the form refuses it before anything is
        // sent.
        fillBusinessTransfer(".")
        tap("Transfer")
        waitForText("Amount is not valid")
        waitOutClickGuard()
        // "0" reads as a number, so it passes the form and is refused by the server when pricing;
        // the route stays on the business screen.
        fields()[1].performTextReplacement("0")
        tap("Transfer")
        waitForText("Enter a valid amount") // the server's refusal of the pricing
        assertEquals("transfer_business", route())
    }
}
