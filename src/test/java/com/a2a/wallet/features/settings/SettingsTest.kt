package com.a2a.wallet.features.settings

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    @Test
    fun chargesAndLimitsShowTheServersValues() {
        openSettings("Charges")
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
        assertEquals("tel:065000001", started(Intent.ACTION_DIAL).dataString)
        click("Navigate")
        assertEquals("google.navigation:q=31.9539,35.9106", started(Intent.ACTION_VIEW).dataString)
        click("Nearest merchants")
        waitForText("Corner Shop")
        fields()[0].performTextInput("Nothing like it")
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasText("Corner Shop")).fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Opens the dashboard's menu and one of its items with the test clock stopped: the dashboard's
     * loading spinner runs for as long as it is shown and would keep Compose from idling.
     */
    private fun menu(item: String) {
        compose.mainClock.autoAdvance = false
        try {
            compose.waitUntil(60_000) {
                compose.mainClock.advanceTimeBy(200)
                compose.onAllNodes(hasContentDescription("Menu")).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithContentDescription("Menu").performClick()
            compose.mainClock.advanceTimeBy(2_000)
            compose.onNodeWithText(item).performClick()
            compose.mainClock.advanceTimeBy(2_000)
        } finally {
            compose.mainClock.autoAdvance = true
        }
    }

    /** The next activity the app started, which must carry this action. */
    private fun started(action: String): Intent {
        var intent: Intent? = null
        waitFor {
            intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            intent != null
        }
        assertEquals(action, intent!!.action)
        return intent!!
    }

    /** Logs in, opens Settings from the dashboard's menu and, if given, one of its items. */
    private fun openSettings(item: String? = null) {
        logIn()
        waitForRoute("home_dashboard")
        menu("Settings")
        waitForRoute("settings_home")
        item?.let { click(it) }
    }
}
