/*
 * Exercise screens that several features share, against the test server: the biometric second
 * factor on a payment, a merchant's receive QR code, the session-timeout screen, and a gallery
 * picture chosen for the profile. The helpers set state before the app reads it. merchantQrInput
 * stores merchant mode before logging in. confirmWithTheSecondFactorOn changes the server profile
 * and relaunches the app before confirming a payment. Tests that check images run in native
 * graphics mode, so that real pixels are drawn and decoded.
 */
package com.a2a.wallet.features.common

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import java.util.zip.CRC32
import javax.imageio.ImageIO

/** The screens the features share: the biometric second factor, receive QR, session timeout, image preview. */
class CommonScreensTest : AppTest() {

    /**
     * Read from the test's application context on each use, both to grant permissions and to reach
     * the cache directory.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** A merchant (its mode stored on the device) opens the drawer's QR generation. */
    private fun merchantQrInput() {
        // Stored before logIn, so that the login runs in merchant mode.
        runBlocking { persist().setIsMerchant(true) }
        logIn("corner.shop", "Shop@789")
        waitForRoute("home_dashboard")
        tapDescription("Menu")
        tapText("Generate QR code")
        waitForRoute("qr_code_input")
        fields()[0].performTextInput("25")
    }

    /** Sami's second factor is on for this device; the app starts anew (MainActivity sets the prompt up only on a device with biometrics) and confirms a business payment. */
    private fun confirmWithTheSecondFactorOn(biometrics: Boolean) {
        deviceHasBiometrics(biometrics)
        // The server profile names this stored device ID as the second factor's device, which ties
        // the factor to this device.
        val device = runBlocking { persist().getDeviceID() }
        server.account("0790000001").profile.addProperty("is2FABiometricsEnabled", true)
        server.account("0790000001").profile.addProperty("secondAuthenticationDeviceId", device)
        // The activity is closed and launched anew, so that the new start sees the biometrics
        // setting chosen above.
        main.close()
        launchApp()
        logIn()
        waitForRoute("home_dashboard")
        sendBusinessTransfer()
        tap("Confirm")
    }

    @Test
    fun withTheSecondFactorOnAFingerprintConfirmsThePayment() {
        confirmWithTheSecondFactorOn(biometrics = true)
        passBiometricPrompt()
        // No PIN was typed: the stand-in took the biometric confirmation of this device.
        waitFor { server.account("0790000001").balance() == 459.6 }
    }

    @Test
    fun withTheSecondFactorOnADeviceThatLostItsBiometricsThePinConfirms() {
        confirmWithTheSecondFactorOn(biometrics = false)
        waitForRoute("pin_code")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMerchantGeneratesAReceiveQrShowingTheServersText() {
        merchantQrInput()
        tapText("Generate QR code")
        waitForRoute("qr_code_generate")
        val text = "A2AWALLET|0790000009|25.000"
        // The expected text is the input, then "|", then the CRC32 of its bytes in lowercase hex;
        // toHexString drops leading zeros.
        val served = text + "|" + java.lang.Long.toHexString(CRC32().apply { update(text.toByteArray()) }.value)
        waitForText(served)
        // The drawn QR bitmap is decoded with ZXing and must carry the same text the screen shows.
        val qr = drawn(compose.onNodeWithContentDescription("QR code generation"))
        assertEquals(served, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels(qr))))).text)
    }

    @Test
    fun aStaleSessionLeadsToTheTimeoutScreenWhoseButtonLeadsToLogin() {
        merchantQrInput()
        // The server forgets the session, as when it expires.
        serverField<MutableMap<String, Any>>("sessions").clear()
        // The session is gone, so this request's reply leads the app to the timeout screen.
        tapText("Generate QR code")
        waitForRoute("session_timeout")
        waitForText("Session Timeout")
        tap("Login")
        waitForRoute("customer_login")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy shadows decode no picture file
    fun aGalleryPictureIsPreviewedAndSelectedAsTheProfilePicture() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        logIn()
        waitForRoute("home_dashboard")
        // The avatar beside the notifications bell opens the profile.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() }
        // Of the clickable children of the Menu icon's parent, index 1 is the avatar.
        compose.onAllNodesWithContentDescription("Menu")[0].onParent().onChildren().filter(hasClickAction())[1]
            .performSemanticsAction(SemanticsActions.OnClick)
        waitForRoute("profile_home")
        tapDescription("Add New Image")
        tapText("Select a photo")
        // A 40×30 PNG is written to the cache directory as the file the picker returns.
        val picture = File(app.cacheDir, "gallery.png").apply {
            ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        // Polls until the app has started the picker activity for a result, then answers it with
        // RESULT_OK and the file's URI. picked carries the outcome out of onActivity so that
        // waitUntil can stop.
        compose.waitUntil(20_000) {
            var picked = false
            main.onActivity {
                val asked = shadowOf(it).nextStartedActivityForResult
                if (asked != null) {
                    shadowOf(it).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
                    picked = true
                }
            }
            picked
        }
        waitForRoute("image_preview")
        // The image argument the preview screen was opened with; the upload is checked against it
        // below.
        val previewed = onNav { it.currentBackStackEntry?.arguments?.getString("image") }!!
        tap("Select")
        waitFor { server.account("0790000001").profile["profileImage"].asString == previewed }
        // Makes sure the match above compared a non-empty value.
        assertNotEquals("", previewed)
    }
}
