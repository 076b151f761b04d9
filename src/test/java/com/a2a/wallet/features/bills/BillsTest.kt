package com.a2a.wallet.features.bills

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.a2a.wallet.AppTest
import com.a2a.wallet.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class BillsTest : AppTest() {

    /**
     * Logs in and opens bill payment. The default account is the one whose saved bills, ids and
     * balance the tests below expect.
     */
    private fun openBills(mobile: String = "0790000001", password: String = "Wallet@123") {
        logIn(mobile, password)
        waitForRoute("home_dashboard")
        click("Bill payment")
        waitForRoute("bills_home")
    }

    /** The swipe-revealed action (History, Edit, Delete) of the index-th saved bill. */
    private fun billAction(action: String, index: Int) {
        // Waits until at least index + 1 such actions exist. The semantic OnClick needs no touch,
        // so the row does not have to be swiped open first.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription(action).fetchSemanticsNodes().size > index }
        compose.onAllNodesWithContentDescription(action)[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The selection ring beside a text (a saved bill's nickname, an inquired bill's fields). */
    private fun ringBeside(text: String) = run {
        waitForText(text)
        // hasText("", substring = true) matches every node that has any text, so its negation
        // keeps only the textless clickables, such as the ring. [0] takes the first when several
        // match.
        compose.onAllNodes(hasClickAction() and !hasText("", substring = true) and hasAnySibling(hasText(text)))[0]
    }

    /** The bills' floating button, beside the Inquire button. */
    private fun openFab() {
        // onNode fails unless exactly one textless clickable sits beside Inquire.
        compose.onNode(hasClickAction() and !hasText("", substring = true) and hasAnySibling(hasText("Inquire"))).performClick()
    }

    private fun enterPin(pin: String = "1234") {
        waitForRoute("pin_code")
        // The PIN pad's first field takes all four digits in one input.
        fields()[0].performTextInput(pin)
    }

    @Test
    fun savedBillsAreListedAndOneIsDeletedThroughTheLegacyPath() {
        openBills()
        waitForText("Home water")
        waitForText("Home power")
        // Index 0 is the first listed bill, which is Home water. The wait below checks that its
        // row is gone.
        billAction("Delete", 0)
        click("OK")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Home water").fetchSemanticsNodes().isEmpty() }
        // The server's list must have lost the bill too, not only the screen.
        assertEquals(listOf("Home power"), server.bills("0790000001").map { it.get("nickname").asString })
    }

    @Test
    fun aBillIsAdded() {
        openBills()
        openFab()
        click("Add new bill")
        click("Utilities")
        click("Water Company")
        click("Water bill")
        waitForRoute("bills_add")
        fields()[0].performTextInput("Garden water")
        click("Add")
        // Refused without a billing number: the server's message shows, and later dialogs still do.
        waitForText("The billing number is required"); click("OK")
        fields()[1].performTextInput("W-3003")
        // Add was just clicked, so the guard against quick repeated clicks is waited out before
        // clicking it again.
        waitOutClickGuard()
        click("Add")
        waitForText("Success"); click("OK")
        waitForRoute("bills_home")
        // !hasSetTextAction leaves out any text field still holding the nickname, so only the
        // listed row counts.
        waitFor { compose.onAllNodes(hasText("Garden water") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        val added = server.bills("0790000001").single { it.get("billingNumber").asString == "W-3003" }
        assertEquals("Garden water", added.get("nickname").asString)
    }

    @Test
    fun aBillsNicknameIsEdited() {
        openBills()
        billAction("Edit", 0)
        waitForRoute("bills_edit")
        fields()[0].performTextClearance()
        fields()[0].performTextInput("Old house water")
        click("Update")
        waitForRoute("bills_home"); waitForText("Old house water")
        // Id 11 is the first listed bill, the one whose Edit was opened.
        assertEquals("Old house water", server.bills("0790000001").single { it.get("id").asLong == 11L }.get("nickname").asString)
    }

    @Test
    fun aBillsHistoryShowsItsPayments() {
        openBills("0790000002", "Wallet@456")
        // Index 1 is the second saved bill of this second account.
        billAction("History", 1)
        // The paid invoice's one payment, as the biller's inquiry reports it.
        waitForRoute("bills_history"); waitForText("Paid amount"); waitForText("12.0")
    }

    @Test
    fun aSavedBillIsInquiredAndPaidWithThePin() {
        openBills()
        ringBeside("Home power").performClick()
        click("Inquire")
        waitFor { compose.onAllNodes(hasText("E-2001") and hasAnySibling(hasText("Billing number"))).fetchSemanticsNodes().isNotEmpty() }
        payInquiredBill()
        waitForRoute("payment_summary"); waitForText("Paid 42.500")
        // 500 less the 42.5 paid and 0.425 more gives 457.075. The 0.0005 tolerance absorbs
        // floating-point error.
        assertEquals(500.0 - 42.5 - 0.425, balance(), 0.0005)
    }

    @Test
    fun aPartPaymentConfirmedAgainAfterLeavingThePinPadIsPaidOnce() {
        openBills()
        ringBeside("Home power").performClick()
        click("Inquire")
        reviewInquiredBill()
        fields()[0].performTextInput("10")
        click("Confirm")
        waitForRoute("pin_code")
        // Backing out of the PIN pad returns to the confirmation without paying.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForRoute("bills_confirmation")
        // Confirm was clicked moments ago, so the click guard is waited out first.
        waitOutClickGuard()
        click("Confirm")
        enterPin()
        waitForRoute("payment_summary"); waitForText("Paid 10.000")
        Thread.sleep(1000) // a second payment, were one sent, has its answer by now
        compose.waitForIdle()
        // 500 - 10 - 0.425 = 489.575. A second payment would have taken money again, so it could
        // not go unnoticed here.
        assertEquals(500.0 - 10 - 0.425, balance(), 0.0005)
    }

    @Test
    fun aOneTimeBillIsPaidThroughTheWizard() {
        openBills()
        openFab()
        click("One-time payment")
        click("Utilities")
        click("Water Company")
        click("Water bill")
        waitForRoute("bills_otp_user_input")
        fields()[0].performTextInput("W-1001")
        click("Inquire")
        payInquiredBill()
        waitForRoute("payment_summary"); waitForText("Paid 18.750")
        // 500 - 18.75 - 0.25 = 481.0.
        assertEquals(500.0 - 18.75 - 0.25, balance(), 0.0005)
    }

    @Test
    fun bulkPaymentStopsAtTheFeesOfNoBills() {
        logIn()
        waitForRoute("home_dashboard")
        // No screen leads to the bulk payment and nothing fills its bills; the app's own navigator opens it.
        main.onActivity { (it as MainActivity).navigator.navigateToRoute("bills_bulk_inquire") }
        waitForRoute("bills_bulk_inquire")
        // Confirm asks fees for each of its bills (none), so the PIN is never asked and nothing is paid.
        click("Confirm")
        // The sleep gives any request the click started time to finish. The route and the exact
        // balance then show nothing was paid.
        Thread.sleep(1000)
        compose.waitForIdle()
        assertEquals("bills_bulk_inquire", route())
        assertEquals(500.0, balance(), 0.0)
    }

    /** The inquiry review: select the bill and confirm, which leads to the payment's confirmation. */
    private fun reviewInquiredBill() {
        waitForRoute("otp_inquire_bills"); waitForText("Confirm")
        // The ring beside the inquired bill's Billing number selects it.
        ringBeside("Billing number").performClick()
        click("Confirm")
        waitForRoute("bills_confirmation")
    }

    /** The inquiry review, then confirm the payment, then the PIN pad. */
    private fun payInquiredBill() {
        reviewInquiredBill()
        // The confirmation screen has its own Confirm, which leads to the PIN pad.
        click("Confirm")
        enterPin()
    }
}
