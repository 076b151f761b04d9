package com.a2a.wallet.features.prelogin

import androidx.compose.ui.test.onAllNodesWithText
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class PreLoginTest : AppTest() {

    @Test
    fun walletChoiceIsStoredAndSkipsTheLandingNextTime() {
        chooseWallet()
        main.close()
        launchApp()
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
}
