/*
 * Tests the settings features by driving the app's Compose screens, then reading back what the
 * server recorded for the account (password, PIN, profile flags), what the app persisted, or what
 * the activity started or showed. Six tests open settings directly; the other three log in first
 * and reach their screen another way: the drawer's Locator, a forced password change, or Forgot
 * PIN from a transfer's PIN step. The language helper runs one pick, save and confirm cycle per
 * call and checks the recreated activity's locale and layout direction. The switch helper taps a
 * Compose switch by its position among all the switches on screen.
 */
package com.a2a.wallet.features.settings

import android.content.Intent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.a2a.wallet.AppTest
import com.a2a.wallet.MFirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SettingsTest : AppTest() {
    @Test
    fun chargesAndLimitsShowTheServersValues() {
        openSettings("Charges")
        // These texts are formatted from the fees and limits the server returns, so a change to
        // either the server's values or the app's wording breaks them.
        waitForText("1% of the amount, at least 0.25")
        waitForText("Up to 1000 a day")
    }

    @Test
    fun locatorListsTheServersPlacesSearchesAndDialsAndNavigates() {
        logIn()
        waitForRoute("home_dashboard")
        menu("Locator")
        waitForText("Abdali ATM")
        click("Call")
        // Dial only opens the dialer, so nothing is called; the place's phone number must arrive
        // as a tel: URI.
        assertEquals("tel:065000001", started(Intent.ACTION_DIAL).dataString)
        click("Navigate")
        // The place's latitude and longitude go into a google.navigation: URI carried by a VIEW
        // intent.
        assertEquals("google.navigation:q=31.9539,35.9106", started(Intent.ACTION_VIEW).dataString)
        click("Nearest merchants")
        waitForText("Corner Shop")
        // The first field is the search box; a query that matches no merchant must empty the list,
        // which the wait checks by finding no node with the merchant's name.
        fields()[0].performTextInput("Nothing like it")
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("Corner Shop")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun allowingNotificationsSendsTheTokenThePushServiceStored() {
        // Robolectric creates the messaging service and hands it a new token; the app stores it
        // asynchronously, hence the wait before settings are opened.
        Robolectric.setupService(MFirebaseMessagingService::class.java).onNewToken("push-token-7")
        waitFor { runBlocking { persist().getFirebaseToken() } == "push-token-7" }
        openSettings()
        switch(0)
        click("OK")
        // Until the update arrives, the profile may hold the token as JSON null, so both null and
        // JsonNull are read as no match and the wait goes on.
        waitFor { profile().get("notificationToken")?.takeIf { !it.isJsonNull }?.asString == "push-token-7" }
        assertEquals(true, profile().get("isAllowNotification").asBoolean)
    }

    @Test
    fun theLoginForcesAPasswordChangeThatTheServerKeeps() {
        // Setting shouldChangePassword on the server's account makes the login route to the
        // password change instead of the dashboard.
        server.account("0790000001").profile.addProperty("shouldChangePassword", true)
        logIn()
        waitForRoute("settings_change_password")
        fields()[0].performTextInput("Wallet@123")
        fields()[1].performTextInput("Fresh@2468")
        fields()[2].performTextInput("Fresh@2468")
        click("Change")
        waitFor { server.account("0790000001").password == "Fresh@2468" }
        click("OK")
        waitForRoute("home_dashboard")
    }

    @Test
    fun changePinSetsTheNewPin() {
        openSettings("Create PIN")
        waitForRoute("settings_change_pin")
        fields()[0].performTextInput("1234") // the seed's PIN; the rule against runs is a new PIN's
        fields()[1].performTextInput("5807")
        fields()[2].performTextInput("5807")
        click("Change")
        waitFor { server.account("0790000001").pin == "5807" }
        // Closing the success dialog leaves the form.
        click("OK")
        // The route can be null between screens, so comparing with false passes only once a route
        // exists that is not the PIN form.
        waitFor { route()?.startsWith("settings_change_pin") == false }
    }

    @Test
    fun forgotPinVerifiesTheOtpAndCreatesANewPin() {
        logIn()
        waitForRoute("home_dashboard")
        // Forgot PIN is offered at the PIN step of a business transfer, which Confirm opens.
        sendBusinessTransfer()
        tap("Confirm")
        click("Forgot PIN?")
        waitForRoute("settings_forget_pin")
        fields()[0].performTextInput("0790000001")
        click("Send")
        waitForRoute("otp")
        // The OTP is read from what the server issued for this number.
        fields()[0].performTextInput(server.otps.getValue("0790000001"))
        click("Verify")
        waitForRoute("create_new_pin")
        fields()[0].performTextInput("5807")
        fields()[1].performTextInput("5807")
        click("Change")
        waitFor { server.account("0790000001").pin == "5807" }
    }

    @Test
    fun biometricLoginTurnsOnForThisDeviceAndOff() {
        openSettings("Biometric login")
        switch(0)
        click("OK")
        waitFor { profile().get("isLoginBiometricsEnabled").asBoolean }
        // Biometric login must be bound to the device ID the app persisted.
        assertEquals(runBlocking { persist().getDeviceID() }, profile().get("loginBiometricDeviceId").asString)
        // The first OK closes the success dialog; turning the switch off then needs a confirmation
        // of its own.
        click("OK")
        switch(0)
        click("OK")
        waitFor { !profile().get("isLoginBiometricsEnabled").asBoolean }
    }

    @Test
    fun secondFactorTurnsBiometricsOnAndOff() {
        // The device can authenticate (Robolectric's default); biometric login is off.
        openSettings("Second factor authentication")
        // Turning on uses the second switch and turning off the first, so this test depends on the
        // order of switches on the screen.
        switch(1)
        click("OK")
        waitFor { profile().get("is2FABiometricsEnabled").asBoolean }
        click("OK")
        switch(0)
        waitFor { !profile().get("is2FABiometricsEnabled").asBoolean }
        click("OK")
        // MainActivity checks the device when it starts: without biometrics the switch is refused with the reason.
        deviceHasBiometrics(false)
        main.recreate()
        switch(1)
        waitForText("No biometric features available on this device.")
    }

    @Test
    fun theLanguageRecreatesTheActivityInItsLocaleAndDirection() {
        openSettings("Language")
        // Save and OK are pressed in the language being left, so each call names the previous
        // language's labels: French ones on the second call and Arabic ones on the third.
        language("Français", "Save", "OK", "fr", View.LAYOUT_DIRECTION_LTR, "Langue")
        language("العربية", "Enregistrer", "OK", "ar", View.LAYOUT_DIRECTION_RTL, "اللغة")
        language("English", "حفظ", "موافق", "en", View.LAYOUT_DIRECTION_LTR, "Language")
    }

    /**
     * Picks a language, saves and confirms (in the texts on screen); MainActivity comes back in its locale with
     * its views laid out in its direction, and Back shows the settings' Language row in it, which leads back.
     */
    private fun language(label: String, save: String, ok: String, code: String, direction: Int, row: String) {
        click(label)
        click(save)
        click(ok)
        waitFor {
            var shown = false
            // The result is written to a local var inside the block and read after it, so the wait
            // sees whether both the locale and the layout direction match.
            main.onActivity {
                shown = it.resources.configuration.locales[0].language == code && it.window.decorView.layoutDirection == direction
            }
            shown
        }
        // Back returns to the settings home, whose Language row is now in the new language, so row
        // opens the picker again for the next call.
        tapDescription("Back")
        waitForRoute("settings_home")
        click(row)
    }

    /** Taps the index-th switch on the screen. */
    private fun switch(index: Int) {
        val isSwitch = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)
        // Waits up to 20 seconds until at least index + 1 switches exist, since the screen may
        // still be loading; switch(1), for example, waits for two.
        compose.waitUntil(20_000) { compose.onAllNodes(isSwitch).fetchSemanticsNodes().size > index }
        compose.onAllNodes(isSwitch)[index].performClick()
    }
}
