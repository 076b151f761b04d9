/*
 * Check the settings information screens: the about, privacy and terms pages, the contact links,
 * the tutorials and the locator map. The HTML pages are read through html(), which gathers the
 * text of every Android TextView under the activity's window. back() returns to settings and waits
 * until that text is blank, so the next page's check cannot match the old one. The map test
 * installs MapStandIn and feeds positions through Robolectric's LocationManager shadow.
 */
package com.a2a.wallet.features.settings

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.AppTest
import com.google.android.gms.maps.model.LatLng
import mapstandin.MapStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InfoTest : AppTest() {
    @Test
    fun aboutPrivacyAndTermsShowTheServersTextsAboutFromTheCache() {
        openSettings("About")
        waitFor { html().contains("A mobile wallet for payments and transfers.") }
        // The server's about text changes after the first visit, so a second visit that still
        // shows the old text proves the page came from the cache.
        synchronized(server) { server.lookups().getAsJsonObject("about").addProperty("eDesc", "Changed on the server") }
        back("settings_home")
        click("About")
        waitFor { html().isNotBlank() }
        assertEquals("A mobile wallet for payments and transfers.", html().trim())
        back("settings_home")
        click("Privacy policy")
        waitFor { html().contains("How the wallet keeps your data.") }
        back("settings_home")
        click("Terms and conditions")
        waitFor { html().contains("Terms and conditions of the wallet.") }
    }

    @Test
    fun contactUsShowsTheServersContactsAndSendsTheirIntents() {
        openSettings("Contact us")
        click("Call us")
        // Each link is checked by the intent it started; Call us dials the server's number.
        assertEquals("tel:065000000", started(Intent.ACTION_DIAL).dataString)
        click("Write to us")
        val mail = started(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail link goes through a chooser, and the wrapped intent is a SENDTO with an empty
        // subject and body.
        assertEquals(Intent.ACTION_SENDTO to "mailto:care@wallet.test?subject=&body=", mail.action to mail.dataString)
        click("Our website")
        assertEquals("http://wallet.test", started(Intent.ACTION_VIEW).dataString)
        click("Instagram")
        val instagram = started(Intent.ACTION_VIEW)
        // The Instagram link targets the app's package with a profile URL.
        assertEquals("com.instagram.android" to "http://instagram.com/_u/walletapp", instagram.`package` to instagram.dataString)
    }

    @Test
    fun tutorialPagesTurnAndSkipLeaves() {
        logIn()
        waitForRoute("home_dashboard")
        menu("Tutorials")
        waitForRoute("settings_tutorial")
        waitForText("Dashboard")
        // Swipes the tutorial pager one page left, from Dashboard to Money transfer.
        compose.onNode(hasScrollAction()).performTouchInput { swipeLeft() }
        waitForText("Money transfer")
        click("Skip")
        waitForRoute("home_dashboard")
    }

    /**
     * Google Maps draws nothing here: MapStandIn (stubs/) is the renderer and keeps the markers the screen adds and its
     * camera's target. The device's position comes from Robolectric's LocationManager, which the fused location stand-in reads.
     */
    @Test
    fun locatorMapMarksTheServersPlacesOfTheChosenTypeAndTheUsersPosition() {
        MapStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The shadow is kept so that the test can simulate the device's position later.
        val device = shadowOf(app.getSystemService(LocationManager::class.java)).apply { setLocationEnabled(true) }
        logIn()
        waitForRoute("home_dashboard")
        menu("Locator")
        waitForText("Abdali ATM")
        tapTopBarIcon()
        waitForRoute("settings_locator_map")
        // At first the single marker is the ATM, at the server's coordinates.
        waitFor { MapStandIn.markers().map { it.title to it.position } == listOf("Abdali ATM" to LatLng(31.9539, 35.9106)) }
        click("Nearest merchants")
        // Choosing merchants replaces the markers with the one merchant.
        waitFor { MapStandIn.markers().map { it.title to it.position } == listOf("Corner Shop" to LatLng(31.97, 35.91)) }
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.99; longitude = 35.87 }
        // The device reports its position (as it does at each interval) until the map's camera follows it.
        waitFor { device.simulateLocation(here); MapStandIn.cameraTarget() == LatLng(31.99, 35.87) }
    }

    /** The top bar's end icon (drawn without a description): the clickable node level with the back arrow, furthest right. */
    private fun tapTopBarIcon() {
        // The vertical centre of the back arrow. For example, with it at y 56, a node centred at
        // 60 counts as level and one centred at 70 does not.
        val back = compose.onNodeWithContentDescription("Back").fetchSemanticsNode().boundsInRoot.center.y
        val nodes = compose.onAllNodes(hasClickAction())
        val level = nodes.fetchSemanticsNodes().withIndex().filter { kotlin.math.abs(it.value.boundsInRoot.center.y - back) < 10f }
        // Of the level nodes, the one whose left edge is largest is the right-most.
        nodes[level.maxBy { it.value.boundsInRoot.left }.index].performClick()
    }

    /** The texts the screen's HtmlText views (Android TextViews) show. */
    private fun html(): String {
        var text = ""
        // The text is collected on the activity's thread and carried out through the local
        // variable.
        main.onActivity { text = texts(it.window.decorView) }
        return text
    }

    /**
     * Concatenates depth-first in child order; views that are neither a TextView nor a ViewGroup
     * add nothing.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** The top bar's back arrow, until the route is reached and the left screen's text view is gone. */
    private fun back(route: String) {
        compose.onNodeWithContentDescription("Back").performClick()
        waitForRoute(route)
        // Waiting for blank text keeps the next html() read from seeing the page just left.
        waitFor { html().isBlank() }
    }
}
