/*
 * Drives the wallet app through its dashboard, history, profile, notification, QR, refund and
 * camera screens on top of AppTest, which launches the app against a local WalletServer. Each test
 * logs in through dashboard() or logIn(), then acts through the Compose semantics tree and waits
 * with waitFor, waitForRoute or waitForText until the screen or the server shows the result.
 * Results are checked on the server's in-memory state (balances, profile fields, sessions,
 * notifications) or on Robolectric shadows (notifications, started activities). Tests that draw
 * pixels or write images run under Robolectric's native graphics mode.
 */
package com.a2a.wallet.features.home

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import app.theme.AppColors
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import com.a2a.bso_wallet.R
import com.a2a.wallet.AppTest
import com.a2a.wallet.features.profile.ui.nickname.NicknameViewModel
import com.a2a.wallet.features.profile.ui.edit.EditProfileViewModel
import com.a2a.wallet.features.home.ui.dahboard.DashboardViewModel
import com.a2a.wallet.MFirebaseMessagingService
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.prelogin.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.zip.CRC32
import walletserver.WalletServer
import com.google.gson.JsonObject

class HomeTest : AppTest() {

    /**
     * Read on each use, so it always reflects the current test's application.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun text(res: Int) = context.getString(res)

    /** The first node showing this text (or description) gets its click action, wherever it lies. */
    private fun tap(node: SemanticsNodeInteraction) = node.performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Returns only once the latest-transactions header is on screen, so callers act on a dashboard
     * that has rendered its list, not just reached the route.
     */
    private fun dashboard(mobile: String = "0790000001", password: String = "Wallet@123") {
        logIn(mobile, password)
        waitForRoute(Screen.Home.Dashboard.route)
        waitForTextPart(text(R.string.latest_transactions))
    }

    /** The avatar beside the notifications bell opens the profile. */
    private fun openProfile() {
        // Takes the Menu icon's parent, keeps its clickable children, and clicks the second one
        // (index 1); the first is skipped.
        tap(compose.onAllNodesWithContentDescription(text(R.string.menu))[0].onParent().onChildren().filter(hasClickAction())[1])
        waitForRoute(Screen.Profile.ProfileHome.route)
    }

    @Test
    fun drawerShortcutOpensItsScreen() {
        dashboard()
        tapDescription(text(R.string.menu))
        // The drawer item is found by the shortcut's own title resource, so the test follows that
        // text if it changes.
        tapText(text(Screen.Shortcut.BeneficiaryShortcut.titleRes))
        waitForRoute(Screen.Beneficiary.ManageBeneficiaries.route)
    }

    @Test
    fun aPushMessagePostsANotificationAndANewTokenIsStored() {
        // setupService creates the service and calls onCreate, so the push handler runs as it
        // would on a device.
        val service = Robolectric.setupService(MFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Money received")
            putString("message", "You received 5.000")
        }))
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // single() fails unless exactly one notification was posted, and "android.title" is the
        // platform's key for a notification's title.
        assertEquals("Money received", posted.single().extras.getCharSequence("android.title").toString())
        service.onNewToken("token-1")
        // The token is stored off the calling thread, so the stored value is polled with
        // runBlocking until it matches.
        compose.waitUntil(20_000) { runBlocking { service.userPersist.getFirebaseToken() } == "token-1" }
    }

    /** The app's request may wait on the main looper's clock, which waitUntil alone doesn't move. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDashboardShowsTheNameBalanceAndLatestTransactions() {
        // assertShows needs real pixels, which is why this test sets the native graphics mode.
        dashboard()
        assertShows("Sami Haddad")
        // The first clickable node with an empty content description; the balance text is only
        // expected after this click.
        tap(compose.onAllNodes(hasContentDescription("") and hasClickAction())[0])
        assertShows("500.000 JOD")
        waitForTextPart("400000003")
    }

    /** Lina pays Sami on the stand-in while his dashboard is open; pulling it down fetches the row and the balance. */
    @Test
    fun pullingTheDashboardDownShowsANewTransactionAndTheNewBalance() {
        dashboard()
        waitForTextPart("400000003")
        // The dashboard loads twice as it opens (its start and its resume). One still answering when the
        // money moves could land its old balance after the pull's new one, so both end first.
        waitFor {
            // Both conditions must hold in the same look: no request still in flight, and the view
            // model's notification flag already set by a finished load.
            requestsUnderWay.get() == 0 &&
                onViewModel(DashboardViewModel::class.java) { it.state.value.isNotificationAlert } == true
        }
        // move is private, so it is called by reflection with its exact eight parameter types; the
        // names passed in the first two Account slots are 0790000002 then 0790000001, with 5.0 and
        // 0.25 as the two amounts.
        val row = WalletServer::class.java.getDeclaredMethod("move", String::class.java, WalletServer.Account::class.java,
            WalletServer.Account::class.java, String::class.java, Double::class.java, Double::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(server, "P2P", server.account("0790000002"), server.account("0790000001"), "0790000001", 5.0, 0.25, "", "") as JsonObject
        // A downward swipe on the scrollable that holds the latest-transactions header triggers
        // the refresh.
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText(text(R.string.latest_transactions)))).performTouchInput { swipeDown() }
        waitForTextPart(row["referenceNumber"].asString)
        tap(compose.onAllNodes(hasContentDescription("") and hasClickAction())[0])
        // Worked example: the dashboard showed 500.000 JOD, the server moved 5.0 in, so the
        // refreshed balance must read 505.000 JOD.
        waitForText("505.000 JOD")
    }

    /** The colour a text is drawn in (its layout's style). */
    private fun colorOf(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // The unmerged tree reaches the text node itself, and the GetTextLayoutResult action
        // appends its layouts to the list; single() then requires exactly one.
        compose.onAllNodesWithText(text, useUnmergedTree = true)[0].performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.single().layoutInput.style.color
    }

    /** Lina received 20.000 of Sami's 20.250 (money in, green) and paid a bill of 12.250 (money out, red). */
    @Test
    fun historyListsTheTransactionsAsTheAccountSeesThem() {
        dashboard("0790000002", "Wallet@456")
        tapText(text(R.string.show_all))
        waitForRoute(Screen.Home.HomeTransactions.route)
        waitForTextPart("400000001")
        waitForTextPart("400000002")
        waitForText("November 2026") // the month header of 15-11-2026
        // Incoming money must use the theme's positive colour and outgoing money plain red,
        // compared as exact Color values.
        assertEquals(AppColors.positive, colorOf("20.000 JOD"))
        assertEquals(Color.Red, colorOf("12.250 JOD"))
    }

    @Test
    fun aScannedMerchantQrIsPaidAndTheBalanceDropsByTheTotal() {
        // Granted before the scanner opens, so the app never shows a permission request.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        dashboard()
        tapText(text(R.string.scan_qr_code))
        waitForRoute(Screen.Common.QrScanner.route)
        val text = "A2AWALLET|0790000009|25.000"
        // The checksum is the CRC32 of the payload's bytes, appended after a bar as lowercase hex
        // with no leading zeros.
        val qr = text + "|" + java.lang.Long.toHexString(CRC32().apply { update(text.toByteArray()) }.value)
        // scan is retried inside the activity until it returns true, since the scanner may not be
        // ready on the first looks.
        compose.waitUntil(20_000) { var ok = false; main.onActivity { ok = qrcamera.QrCameraStandIn.scan(it, qr) }; ok }
        waitForText("Corner Shop")
        tapText("Confirm")
        waitForRoute("pin_code")
        fields()[0].performTextInput("1234")
        // Exact double comparison: 474.75 is 25.25 below the starting 500.000, the QR's 25.000
        // plus 0.25.
        waitFor { server.account("0790000001").balance() == 474.75 }
    }

    @Test
    fun editProfileSavesTheDistrict() {
        dashboard()
        openProfile()
        waitForText("99012345678") // the ID number
        waitForText("English") // the SMS language
        waitForText("Jordanian") // the nationality and the ID type, named from the lookups
        waitForText("National ID")
        tapText(text(R.string.edit))
        waitForRoute(Screen.Profile.EditProfile.route)
        waitForText(text(R.string.city))
        // The view model fills the form from the stored user whenever it changes (the opening loads store the balance), over what was typed.
        waitFor {
            requestsUnderWay.get() == 0 &&
                onViewModel(EditProfileViewModel::class.java) { it.emailState.value.text } == "sami@wallet.test"
        }
        // The fourth editable field on the form receives the new district.
        fields()[3].performTextInput("Zarqa")
        tapText(text(R.string.save))
        waitFor { profile()["district"].asString == "Zarqa" }
    }

    @Test
    fun logoutTellsTheServerClearsTheDataAndReturnsToSplash() {
        dashboard()
        // Exactly one session must exist on the server after login, so the later empty check
        // proves logout removed it.
        assertEquals(1, serverField<Map<String, Any>>("sessions").size)
        tapText(text(R.string.logout))
        waitForText(text(R.string.wanna_logout))
        tapText(text(R.string.ok))
        waitFor { serverField<Map<String, Any>>("sessions").isEmpty() }
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Started activities are taken in order until the splash screen's appears; any started
        // before it are discarded.
        waitFor { app.nextStartedActivity?.component?.className == SplashActivity::class.java.name }
    }

    @Test
    fun theWalletIsSetAsTheDefaultAccountAfterConfirming() {
        dashboard()
        openProfile()
        tapText(text(R.string.set_as_default_account))
        waitForText(text(R.string.set_this_account_as_default_to_receive_transfer))
        tapText(text(R.string.ok))
        // has() is checked first because reading a missing key from the JsonObject gives null, and
        // asBoolean on it would throw.
        waitFor { profile().has("isDefaultAccount") && profile()["isDefaultAccount"].asBoolean }
    }

    @Test
    fun nicknameIsSetOnTheServer() {
        dashboard()
        openProfile()
        tapText(text(R.string.setup_nickname))
        waitForRoute(Screen.Profile.ProfileNickname.route)
        waitForStartUp(NicknameViewModel::class.java)
        // Replacement clears whatever alias the view model filled in, where performTextInput would
        // add to it.
        fields()[0].performTextReplacement("samih")
        // The view model takes the new alias, and enables Save, after reading the stored one off the main thread.
        waitFor { onViewModel(NicknameViewModel::class.java) { it.uiState.value.nicknameChanged } == true }
        tapText(text(R.string.save))
        waitFor { profile()["alias"].asString == "samih" }
    }

    @Test
    fun notificationsAreListedAndOneOpenedShowsItsDetailsAndIsMarkedRead() {
        dashboard()
        waitFor { onViewModel(DashboardViewModel::class.java) { it.state.value.isNotificationAlert } == true }
        tapDescription(text(R.string.notifications))
        waitForRoute(Screen.Home.HomeNotifications.route)
        tapText("Bill due")
        waitForRoute(Screen.Home.NotificationDetails.route)
        waitForTextPart("E-2001 of 42.500")
        // The list is read from the server once; single() throws if id 22 is absent or repeated.
        val mine = serverField<Map<String, List<com.google.gson.JsonObject>>>("notifications")["0790000001"]!!
        waitFor { mine.single { it["id"].asLong == 22L }["readFlag"].asBoolean }
    }

    @Test
    fun historyFilterShowsOnlyTheMatchingTransactions() {
        dashboard()
        tapText(text(R.string.show_all))
        waitForRoute(Screen.Home.HomeTransactions.route)
        waitForTextPart("400000001")
        tailIcon()
        waitForRoute(Screen.Home.HomeTransactionsFilter.route)
        // The type list (the TransactionTypes lookup) opens from the box under its label.
        waitFor { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        // The first clickable node with empty text and an empty content description.
        tap(compose.onAllNodes(hasClickAction() and hasText("") and hasContentDescription(""))[0])
        tapText("Payment to a merchant")
        tapText(text(R.string.apply))
        waitForRoute(Screen.Home.HomeTransactions.route)
        // Passes only once no node contains the filtered-out reference at all, then the matching
        // one must still show.
        waitFor { compose.onAllNodes(hasText("400000001", substring = true)).fetchSemanticsNodes().isEmpty() }
        waitForTextPart("400000003")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTransactionsReceiptIsSharedAsAnImage() {
        dashboard()
        tapText(text(R.string.show_all))
        waitForRoute(Screen.Home.HomeTransactions.route)
        waitForTextPart("400000003")
        tap(compose.onAllNodes(hasText("400000003", substring = true) and hasClickAction())[0])
        waitForRoute(Screen.Home.TransactionsDetails.route)
        waitForText(text(R.string.transaction_id))
        waitForText("02-12-2026")
        tailIcon()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var sent: Intent? = null
        // Each look takes the next started activity, so any started before the share intent are
        // skipped.
        waitFor { sent = app.nextStartedActivity; sent?.action == Intent.ACTION_SEND }
        assertEquals("image/*", sent!!.type)
        // The shared stream's URI must end with the image file name, which checks that a file, not
        // text, is shared.
        assertTrue(sent!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("shared_image.png"))
    }

    /** No button leads to the refundable transactions (the service list only names them), so the test navigates there. */
    @Test
    fun aMerchantRefundsPartOfAPaymentItReceived() {
        // Set before login, so the app treats the account as a merchant from its first screen.
        runBlocking { persist().setIsMerchant(true) }
        logIn("corner.shop", "Shop@789")
        waitForRoute(Screen.Home.Dashboard.route)
        onNav { it.navigate(Screen.Home.RefundTransactions.route) }
        waitForRoute(Screen.Home.RefundTransactions.route)
        waitForTextPart("400000003")
        tap(compose.onAllNodes(hasText("400000003", substring = true) and hasClickAction())[0])
        tapText(text(R.string.regund_transactions))
        waitForText(text(R.string.please_fill_the_desired_amount))
        // Zero must be refused with its own message before any amount is sent.
        fields()[0].performTextInput("0")
        tapText(text(R.string.confirm))
        waitForText(text(R.string.amount_cant_be_0))
        fields()[0].performTextReplacement("10")
        // Without this wait, the second Confirm falls within the click guard's 300 ms and is
        // dropped.
        waitOutClickGuard()
        tapText(text(R.string.confirm))
        // Refunding 10 must leave the merchant account at 1990.0.
        waitFor { server.account("corner.shop").balance() == 1990.0 }
    }

    /** The camera is a stand-in: the test writes a small PNG where the app asked the camera to, and answers OK. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoTakenWithTheCameraBecomesTheProfilePicture() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider refuses to attach unless grantUriPermissions is true; the authority given
        // is the one this test registers.
        Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java).create(android.content.pm.ProviderInfo().apply {
            authority = "com.a2a.bso_wallet.fileprovider"; grantUriPermissions = true
        })
        dashboard()
        openProfile()
        tapDescription("Add New Image")
        // Turning the device re-creates the open sheet without its content, so it closes
        main.recreate()
        // Polls inside the activity until no fragment tagged BottomSheet is left.
        waitFor { var sheet: Any? = null; main.onActivity { sheet = it.supportFragmentManager.findFragmentByTag("BottomSheet") }; sheet == null }
        tapDescription("Add New Image")
        tapText(text(R.string.take_a_photo))
        var request: Intent? = null
        // The capture intent is read from the activity's shadow, since it was started for a
        // result.
        waitFor { main.onActivity { request = shadowOf(it).nextStartedActivityForResult?.intent }; request != null }
        val output = request!!.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // The file is written in the cache directory under the output URI's last path segment, and
        // a 4 by 4 PNG is enough to be a valid image.
        java.io.File(context.cacheDir, output.lastPathSegment!!).outputStream().use {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        // An empty result intent suffices: with EXTRA_OUTPUT the picture is expected at that URI,
        // not in the result.
        main.onActivity { shadowOf(it).receiveResult(request, android.app.Activity.RESULT_OK, Intent()) }
        waitFor { profile()["profileImage"].asString.isNotEmpty() }
    }

    /** The top bar's trailing icon (filter, share) has no description: the clickable beside Back. */
    private fun tailIcon() {
        // Back must be composed first, because the trailing icon is found only as Back's clickable
        // sibling.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Back").fetchSemanticsNodes().isNotEmpty() }
        tap(compose.onAllNodes(hasClickAction() and hasAnySibling(hasContentDescription("Back")))[0])
    }
}
