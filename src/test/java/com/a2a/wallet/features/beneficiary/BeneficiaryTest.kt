/*
 * Drives the beneficiary screens through the whole app against the wallet server, logged in as
 * 0790000001, whose list starts with one beneficiary, Lina Saleh. Tests reach the list through the
 * dashboard menu and act on a card by swiping it to reveal Edit and Delete. Each result is then
 * checked against the server's stored list. Picking a contact and an image is simulated: a content
 * provider supplies the contact, the shadow content resolver serves a generated PNG, and answer()
 * replies to the activity the screen started for a result.
 */
package com.a2a.wallet.features.beneficiary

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
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class BeneficiaryTest : AppTest() {
    @Test
    fun listsAndDeletesABeneficiary() {
        openBeneficiaries()
        // Seeing Lina's number confirms the list has loaded before the swipe.
        waitForText("0790000002")
        reveal("Lina Saleh", "Delete")
        // The first OK confirms the deletion; the second one, below, dismisses the result dialog
        // once the server list is empty.
        click("OK")
        waitFor { server.beneficiaries("0790000001").isEmpty() }
        click("OK")
        waitForText("No beneficiaries have been found")
    }

    @Test
    fun addsABeneficiaryWithAPickedContactAndAGalleryImage() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Registers Contacts under the contacts authority so the picked contact URI resolves to
        // it.
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        openAddScreen()
        compose.onNodeWithContentDescription("Add New Image").performClick()
        answer(Intent.ACTION_GET_CONTENT, image())
        // Clicking the node with an empty content description and a click action starts the pick
        // that answer() then checks for ACTION_PICK.
        compose.onNode(hasContentDescription("") and hasClickAction()).performClick()
        answer(Intent.ACTION_PICK, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"))
        // The provider's "079-000-0009" shows up as 0790000009, so the dashes are stripped on the
        // way into the field.
        waitForText("0790000009")
        // On the add screen the second field takes the name; the first one holds the mobile
        // number.
        fields()[1].performTextInput("Omar Khalid")
        tap("Save")
        waitForText("Success")
        click("OK")
        waitForRoute("manage_beneficiaries")
        waitFor { server.beneficiaries("0790000001").size == 2 }
        // Index 1 is the new entry, after Lina's.
        val added = server.beneficiaries("0790000001")[1]
        assertEquals("0790000009", added.get("mobileNumber").asString)
        assertEquals("Omar Khalid", added.get("name").asString)
        assertTrue(added.get("image").asString.isNotBlank())
    }

    @Test
    fun updatesABeneficiarysName() {
        openBeneficiaries()
        reveal("Lina Saleh", "Edit")
        waitForRoute("add_update_beneficiary")
        waitForText("0790000002")
        // On the edit screen the first field takes the name, unlike the add screen.
        fields()[0].performTextReplacement("Lina Haddad")
        tap("Save")
        waitFor { server.beneficiaries("0790000001")[0].get("name").asString == "Lina Haddad" }
    }

    @Test
    fun refusesAMalformedMobileNumber() {
        openAddScreen()
        fields()[0].performTextInput("12345")
        fields()[1].performTextInput("Omar Khalid")
        tap("Save")
        waitForText("Mobile number is not valid")
        // The server still holds only Lina, so the invalid number was never sent.
        assertEquals(1, server.beneficiaries("0790000001").size)
    }

    /** Stands in for the contacts app's data: contact 7, Omar, with one phone number. */
    class Contacts : ContentProvider() {
        /**
         * Returning true marks the provider as ready.
         */
        override fun onCreate() = true
        /**
         * The contacts path returns contact 7. Any other URI is treated as a phone query and gets
         * the number only when the selection is exactly "contact_id = 7".
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            if (uri.pathSegments[0] == "contacts") MatrixCursor(arrayOf("_id", "display_name", "has_phone_number")).apply { addRow(arrayOf("7", "Omar", "1")) }
            else MatrixCursor(arrayOf("data1")).apply { if (selection == "contact_id = 7") addRow(arrayOf("079-000-0009")) }
        /**
         * The remaining operations store and return nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A small picture in the gallery. */
    private fun image(): Uri {
        // An 8x8 RGB image encoded as PNG gives the app real image bytes to read.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val uri = Uri.parse("content://gallery/images/42")
        // The shadow resolver serves those bytes whenever the URI is opened.
        shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
            .registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        return uri
    }

    /** Answers the picker the screen started (which must carry this action) with the chosen item. */
    private fun answer(action: String, chosen: Uri) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls until the activity has started something for a result. Reading the next started
        // activity takes it off Robolectric's queue, so each call answers one request.
        waitFor {
            main.onActivity { started = shadowOf(it).nextStartedActivityForResult }
            started != null
        }
        // Fails if the screen started a picker with a different action.
        assertEquals(action, started!!.intent.action)
        // Delivers RESULT_OK with the chosen URI as the data, as a real picker would.
        main.onActivity { shadowOf(it).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(chosen)) }
    }

    /** Slides a beneficiary's card aside and taps one of the actions under it. */
    private fun reveal(name: String, action: String) {
        waitForText(name)
        // The swipe is applied to the text's parent, the card, so the actions underneath are
        // uncovered.
        compose.onNodeWithText(name).onParent().performTouchInput { swipeLeft() }
        // Waits for the swipe to settle before looking for the action.
        compose.waitForIdle()
        compose.onNode(hasContentDescription(action) and hasClickAction()).performClick()
    }

    /**
     * Waits for Lina's card so the list screen, with its top bar, is showing before the add icon
     * is clicked.
     */
    private fun openAddScreen() {
        openBeneficiaries()
        waitForText("Lina Saleh")
        // The top bar's add icon, beside the back arrow.
        compose.onNode(hasClickAction() and !hasContentDescription("Back") and hasAnySibling(hasContentDescription("Back"))).performClick()
        waitForRoute("add_update_beneficiary")
    }

    /** Logs in and opens the beneficiaries from the dashboard's menu. */
    private fun openBeneficiaries() {
        logIn()
        waitForRoute("home_dashboard")
        menu("Manage beneficiaries")
        waitForRoute("manage_beneficiaries")
    }
}
