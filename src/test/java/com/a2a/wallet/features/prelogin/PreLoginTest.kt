/*
 * Cover the steps before the dashboard: choosing the wallet, logging in by password, as a
 * merchant, by biometrics and as a guest, password recovery, PIN creation, account verification
 * and the remote-config update dialog. Account state on the test server and values in device
 * storage are set before the app reads them. Several tests close and relaunch the activity to
 * check what a fresh start does. Remote-config values go through the published map, which
 * unpublish empties after every test.
 */
package com.a2a.wallet.features.prelogin

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.a2a.wallet.features.prelogin.ui.createPassword.CreateNewPasswordViewModel
import org.robolectric.annotation.GraphicsMode
import com.a2a.wallet.AppTest
import com.a2a.wallet.features.prelogin.ui.login.LoginViewModel
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PreLoginTest : AppTest() {

    @After
    fun unpublish() = FirebaseRemoteConfig.published.clear()

    @Test
    fun walletChoiceIsStoredAndSkipsTheLandingNextTime() {
        chooseWallet()
        main.close()
        launchApp()
        // After the relaunch the login screen opens directly, and none of the landing's M-Banking
        // text is present.
        waitForText("Remember me")
        assertEquals(0, compose.onAllNodesWithText("M-Banking").fetchSemanticsNodes().size)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        logIn(password = "nope")
        waitForText("Wrong user name or password")
    }

    @Test
    fun customerLogsInToTheDashboard() {
        logIn()
        waitForRoute("home_dashboard")
    }

    @Test
    fun merchantLogsInWithTheUserNameAndTheSessionIsStored() {
        // This flavour's login offers no customer/merchant switch: a merchant's device has the mode stored.
        runBlocking { persist().setIsMerchant(true) }
        logIn("corner.shop", "Shop@789")
        waitForRoute("home_dashboard")
        assertNotEquals("", runBlocking { persist().getSessionId() })
    }

    @Test
    fun fingerprintLogsIn() {
        deviceHasBiometrics()
        val device = runBlocking { persist().getDeviceID() }
        // Login biometrics are enabled for this device's ID only, so the relaunched app offers
        // Touch ID on this device.
        server.account("0790000001").profile.addProperty("isLoginBiometricsEnabled", true)
        server.account("0790000001").profile.addProperty("loginBiometricDeviceId", device)
        // A first login by password comes before the relaunch that checks the biometric prompt.
        logIn()
        waitForRoute("home_dashboard")
        main.close()
        launchApp()
        waitForText("Touch ID")
        passBiometricPrompt()
        waitForRoute("home_dashboard")
    }

    @Test
    fun guestModeOpensTheDashboardAsGuest() {
        chooseWallet()
        click("Continue as guest")
        waitForRoute("home_dashboard")
        // The dashboard route carries the guest flag as the string argument isGuestMode.
        assertEquals("true", onNav { it.currentBackStackEntry?.arguments?.getString("isGuestMode") })
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatLogsIn() {
        chooseWallet()
        click("Forgot password?")
        waitForRoute("forget_password")
        fields()[0].performTextInput("0790000001")
        fields()[1].performTextInput("1234")
        click("Confirm")
        waitForRoute("otp")
        // The OTP the server generated for this mobile number.
        fields()[0].performTextInput(server.otps.getValue("0790000001"))
        click("Verify")
        waitForRoute("create_new_password")
        fields()[0].performTextInput("abc")
        fields()[1].performTextInput("abc")
        click("Confirm")
        waitForStartUp(CreateNewPasswordViewModel::class.java) // a request sent would be awaited here
        assertEquals("Wallet@123", server.account("0790000001").password) // "abc" fails the password rule
        waitOutClickGuard()
        // Replacement rather than input, because the fields still hold abc.
        fields()[0].performTextReplacement("Fresh@2468")
        fields()[1].performTextReplacement("Fresh@2468")
        click("Confirm")
        // The success dialog's OK leads back to the login screen.
        click("OK")
        waitForRoute("customer_login")
        waitForStartUp(LoginViewModel::class.java)
        fields()[0].performTextInput("0790000001")
        fields()[1].performTextInput("Fresh@2468")
        click("Login")
        waitForRoute("home_dashboard")
    }

    @Test
    fun createNewPinAfterLoginSetsThePin() {
        // The server flags this account to create a PIN, so the login is routed to create_new_pin
        // instead of the dashboard.
        server.account("0790000002").profile.addProperty("shouldCreatePin", true)
        logIn("0790000002", "Wallet@456")
        waitForRoute("create_new_pin")
        fields()[0].performTextInput("5678")
        fields()[1].performTextInput("5678")
        click("Change")
        // The stand-in holds the new PIN.
        waitFor { server.account("0790000002").pin == "5678" }
    }

    @Test
    fun accountVerificationYesOpensTheDashboard() {
        chooseWallet()
        // No screen leads to this page: the app's own Navigator opens it.
        main.onActivity { it.navigator.navigate(Screen.PreLogin.AccountVerification) }
        waitForText("You will need to verify your information")
        click("Yes")
        waitForRoute("home_dashboard")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRemoteVersionDecidesTheUpdateDialog() {
        publish("1", "force") // the installed version (1): no dialog
        chooseWallet()
        assertEquals(0, compose.onAllNodesWithText("Update available").fetchSemanticsNodes().size)
        // Version 2 is newer than the installed 1, so an optional update shows the dialog with
        // Later, and Later dismisses it.
        publish("2", "optional")
        relaunch()
        assertShows("Later")
        click("Later")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Update available").fetchSemanticsNodes().isEmpty() }
        // A forced update shows the dialog without Later, so it cannot be dismissed.
        publish("2", "force")
        relaunch()
        waitForText("Update available")
        assertEquals(0, compose.onAllNodesWithText("Later").fetchSemanticsNodes().size)
    }

    /**
     * Writes the JSON under the key BSO, with the same code in both version fields.
     */
    private fun publish(versionCode: String, updateType: String) {
        FirebaseRemoteConfig.published["BSO"] =
            """{"androidVersionCode":"$versionCode","huaweiVersionCode":"$versionCode","updateType":"$updateType"}"""
    }

    /**
     * Closes and relaunches the app, then waits for the login screen, so that each check runs on a
     * fresh start.
     */
    private fun relaunch() {
        main.close()
        launchApp()
        waitForText("Remember me")
    }
}
