/*
 * Walk registration from the launcher through its real screens: the landing form and date picker,
 * the OTP, the two personal-data steps, both document captures, the terms, then password and PIN.
 * Each private helper calls the one before it, so landing, otp, stepOne, stepTwo, captures, terms
 * and submit form a chain, and each test starts at the step it checks. Two Robolectric shadows
 * replace the camera. CameraStandIn writes a small PNG wherever a picture is taken and keeps its
 * bytes for the final comparison with the server's uploads. CameraProviderStandIn keeps the
 * preview from ever binding.
 */
package com.a2a.wallet.features.register

import android.Manifest
import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.AppTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Registration, run from the launcher: each test walks the earlier steps through the real screens. */
@Config(
    qualifiers = "w400dp-h2400dp",
    shadows = [CameraStandIn::class, CameraProviderStandIn::class],
    instrumentedPackages = ["androidx.camera.core", "androidx.camera.lifecycle"],
)
/**
 * The Config above gives every test a 400 by 2400 dp screen and both camera shadows;
 * instrumentedPackages lets the shadows apply to the CameraX packages.
 */
class RegisterTest : AppTest() {

    /**
     * One mobile number serves the whole flow: the OTP is looked up under it, and the created
     * account is read back by it.
     */
    private val mobile = "0791234567"

    private fun landing() {
        // Camera permission is granted up front so that the later capture screens can open.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        chooseWallet()
        click("Register now")
        waitForText("Date of birth")
        fields()[0].performTextInput(mobile)
        fields()[1].performTextInput("98765432101")
        // The date-of-birth field has editable text but no set-text action, so a click opens the
        // picker instead of taking typed input.
        compose.onNode(hasClickAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and !hasSetTextAction())
            .performClick()
        compose.waitForIdle()
        // waitForIdle above lets the dialog show first, so the latest dialog is the date picker.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The listener's month is zero-based: 4 is May, so the field reads 15/05/1990.
        shadowOf(picker).onDateSetListenerCallback.onDateSet(picker.datePicker, 1990, 4, 15)
        picker.dismiss()
        waitForText("15/05/1990")
        click("Next")
        waitForRoute("otp")
    }

    private fun otp() {
        landing()
        fields()[0].performTextInput(server.otps[mobile]!!)
        click("Verify")
        waitForRoute("register_one")
    }

    private fun stepOne(englishFirstName: String = "Sami", englishFatherName: String = "Khaled") {
        otp()
        // The eight fields are filled by position. Index 0 takes the English first name and index
        // 5 the English father name, the two that the refusal tests vary.
        listOf(englishFirstName, "سامي", "Haddad", "حداد", "خالد", englishFatherName, "ليلى", "حداد")
            .forEachIndexed { i, text -> fields()[i].performTextInput(text) }
        click("Next")
    }

    private fun stepTwo() {
        stepOne()
        waitForRoute("register_two")
        waitForText("Jordanian")
        listOf("Amman", "Abdali", "King Hussein St", "12", "sami@example.com")
            .forEachIndexed { i, text -> fields()[i].performTextInput(text) }
        click("Please select a profession")
        click("Engineer")
        // The four fields after the profession choice continue from index 5.
        listOf("Civil engineering", "12345678", "عمان", "R-100")
            .forEachIndexed { i, text -> fields()[5 + i].performTextInput(text) }
        // onNode needs exactly one toggleable node on this step.
        compose.onNode(isToggleable()).performClick()
        click("Next")
        waitForRoute("register_document")
    }

    private fun capture(item: Int) {
        // item picks the Scan button, 0 or 1 for the two sides; each capture returns to the
        // document step.
        compose.onAllNodesWithContentDescription("Scan")[item].performClick()
        waitForRoute("pic_document")
        click("Next")
        waitForRoute("register_document")
    }

    private fun captures() {
        stepTwo()
        capture(0)
        capture(1)
        waitForText("Re-capture")
        // Two Re-capture labels show that both sides were captured.
        compose.onAllNodesWithText("Re-capture").assertCountEquals(2)
        click("Next")
        waitForRoute("register_terms")
    }

    private fun terms() {
        captures()
        click("Agree")
        waitForRoute("register_create_password_and_pin")
    }

    private fun submit() {
        terms()
        listOf("Secret@123", "Secret@123", "2468", "2468").forEachIndexed { i, text -> fields()[i].performTextInput(text) }
        click("Confirm")
        waitForRoute("register_congratulations")
    }

    @Test
    fun landingValidatesTheNumberAndTheOtpLeadsToStepOne() {
        otp()
        waitForText("First name")
    }

    @Test
    fun theOtpCanBeSentAgainOnceTheTimerEnds() {
        landing()
        waitForText("Verify")
        val first = server.otps[mobile]
        // Advances the main looper's clock by 320 seconds, so the resend countdown has run out
        // before the link is clicked.
        ShadowLooper.idleMainLooper(320, TimeUnit.SECONDS)
        click("Resend Code?")
        waitFor { server.otps[mobile] != first }
        // The new code's countdown hides the link again.
        waitFor { compose.onAllNodesWithText("Resend Code?").fetchSemanticsNodes().isEmpty() }
        fields()[0].performTextInput(server.otps[mobile]!!)
        click("Verify")
        waitForRoute("register_one")
    }

    @Test
    fun stepOneRefusesAMalformedName() {
        stepOne(englishFirstName = "Sam1")
        compose.waitForIdle()
        // The malformed name keeps the form on step one.
        assertEquals("register_one", route())
    }

    @Test
    fun stepOneRefusesAMalformedEnglishFatherName() {
        stepOne(englishFatherName = "Khaled1")
        compose.waitForIdle()
        assertEquals("register_one", route())
    }

    @Test
    fun stepTwoTakesTheServersLookupsToTheCaptures() {
        stepTwo()
        waitForText("Capture your document")
    }

    @Test
    fun bothSidesOfTheIdAreCapturedThenTheTermsShow() {
        captures()
        waitForText("Terms and conditions of the wallet.")
    }

    @Test
    fun acceptingTheTermsLeadsToPasswordAndPin() {
        terms()
        waitForText("Confirm PIN code")
    }

    @Test
    fun submitOpensTheWalletWithTheUploadedImages() {
        submit()
        val account = server.account(mobile)
        assertEquals("2468", account.pin)
        assertEquals("98765432101" to "400", account.profile["nationalityId"].asString to account.profile["countryCode"].asString)
        assertEquals(2, server.images.size)
        // Each capture encodes the same 40×30 image, so every uploaded image must equal the bytes
        // of the last picture.
        server.images.values.forEach { assertArrayEquals(CameraStandIn.picture, it) }
    }

    @Test
    fun theNewCustomerLogsInFromTheCongratulations() {
        submit()
        click("Login")
        waitForText("Remember me")
        fields()[0].performTextInput(mobile)
        fields()[1].performTextInput("Secret@123")
        click("Login")
        waitForRoute("home_dashboard")
    }
}

/**
 * Stands in for the camera, which CameraX can't open under Robolectric: a picture taken writes a
 * small PNG to the file the app asked for and reports it saved, so the app's own ImageSaveCallback
 * takes it from there.
 */
@Implements(ImageCapture::class)
class CameraStandIn {
    /**
     * Written on each takePicture and read by the submit test.
     */
    companion object {
        /** The bytes of the last picture taken. */
        var picture = ByteArray(0)
    }

    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        // The picture is written to the file named in the app's OutputFileOptions.
        val file = options.file!!
        val png = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        picture = png.toByteArray()
        file.writeBytes(picture)
        // The callback runs on the app's executor with the saved file's URI, as a real save
        // reports it.
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
    }
}

/** With no camera to bind, the camera provider the preview waits for never arrives. */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion")
class CameraProviderStandIn {
    /**
     * Returns a fresh ResolvableFuture that nothing ever completes, so whatever waits on it keeps
     * waiting. The shadow targets the Kotlin companion class, where getInstance is declared.
     */
    @Implementation
    fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = ResolvableFuture.create()
}
