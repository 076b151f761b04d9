package com.a2a.wallet

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadow.api.Shadow
import android.hardware.biometrics.BiometricManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.a2a.wallet.data_source.persist.UserPersist
import app.di.WalletApplicationBase
import app.di.AppComponent
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.features.prelogin.ui.login.LoginViewModel
import com.a2a.wallet.features.prelogin.ui.splash.SplashActivity
import com.a2a.wallet.ui.MainActivity
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import walletserver.WalletServer
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app from its launcher against the wallet-server stand-in: SplashActivity gets the
 * token and hands over to MainActivity, whose screens the tests drive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val server = WalletServer()
    protected lateinit var main: ActivityScenario<MainActivity>

    /** The app's requests sent, once the launcher has handed over, and not yet answered. */
    protected val requestsUnderWay = AtomicInteger()

    @Before
    fun start() {
        System.setProperty("wallet.server.url", server.start())
        // What the manifest's FirebaseInitProvider does on a device; Robolectric installs no providers.
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        // FileProvider keeps each authority's paths in a static map, and every test has its own data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        launchApp()
        component().httpClientProvider.get().plugin(HttpSend).intercept { request ->
            requestsUnderWay.incrementAndGet()
            try { execute(request) } finally { requestsUnderWay.decrementAndGet() }
        }
    }

    @After
    fun stop() {
        if (::main.isInitialized) runCatching { main.close() }
        server.close()
        System.clearProperty("wallet.server.url")
    }

    /** Starts the launcher and follows it to MainActivity. */
    protected fun launchApp() {
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var next: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            next = app.nextStartedActivity
        }
        splash.close()
        main = ActivityScenario.launch(next ?: error("the splash screen started nothing"))
    }

    protected fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    protected fun click(text: String) {
        waitForText(text)
        compose.onNodeWithText(text).performClick()
    }

    protected fun waitForTextPart(part: String) =
        waitFor { compose.onAllNodesWithText(part, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Clicks the first node showing text once no (progress) dialog stands over the screen. */
    protected fun tap(text: String) {
        waitForText(text)
        compose.waitUntil(20_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText(text)[0].performClick()
    }

    protected fun fields(): SemanticsNodeInteractionCollection = compose.onAllNodes(hasSetTextAction())

    /** The route MainActivity's navigation shows now. */
    protected fun route(): String? = onNav { it.currentDestination?.route }

    /** Reads MainActivity's navigation on the main thread. */
    protected fun <T> onNav(read: (NavHostController) -> T): T? {
        var value: T? = null
        main.onActivity {
            val field = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
            value = read(field.get(it) as NavHostController)
        }
        return value
    }

    /** Waits, running what the main looper holds due (navigation and the app's coroutines are posted there) before each look. */
    protected fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); condition() }

    protected fun waitForRoute(prefix: String) = waitFor { route()?.startsWith(prefix) == true }

    /**
     * A form's view model fills the form when it starts (the login's remembered credentials, the
     * nickname's alias), reading off the main thread; text typed before that is overwritten, so
     * typing waits until the current screen's view model of this class has ended its start-up.
     */
    /** Reads the view model of the screen shown now, on the main thread. */
    protected fun <T : ViewModel, R> onViewModel(viewModel: Class<T>, read: (T) -> R): R? =
        onNav { read(ViewModelProvider(it.currentBackStackEntry!!)[viewModel]) }

    protected fun waitForStartUp(viewModel: Class<out ViewModel>) = compose.waitUntil(20_000) {
        onNav { nav ->
            // Until the screen is composed its entry holds no view model (and none can be made here).
            runCatching { ViewModelProvider(nav.currentBackStackEntry!!)[viewModel] }.getOrNull()
                ?.viewModelScope?.coroutineContext?.get(Job)?.children?.none()
        } == true
    }

    /** The landing's wallet choice, then the customer login. */
    protected fun chooseWallet() {
        click("E-Account")
        waitForText("Remember me")
    }

    protected fun logIn(mobile: String = "0790000001", password: String = "Wallet@123") {
        chooseWallet()
        waitForStartUp(LoginViewModel::class.java)
        fields()[0].performTextInput(mobile)
        fields()[1].performTextInput(password)
        click("Login")
    }

    /** The app's own component, which holds its single instances. */
    protected fun component(): AppComponent =
        ApplicationProvider.getApplicationContext<WalletApplicationBase>().generatedComponent() as AppComponent

    protected fun persist(): UserPersist = component().userPersistProvider.get()

    /** The index-th clickable node showing text gets its click action, wherever it lies (drawer items sit off screen). */
    protected fun tapText(text: String, index: Int = 0) {
        waitForText(text)
        compose.onAllNodes(hasText(text) and hasClickAction())[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The icon's click action, on the icon or on the box holding it. */
    protected fun tapDescription(description: String) {
        waitFor { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onAllNodesWithContentDescription(description, useUnmergedTree = true)[0]
        runCatching { node.performSemanticsAction(SemanticsActions.OnClick) }
            .getOrElse { node.onParent().performSemanticsAction(SemanticsActions.OnClick) }
    }

    /**
     * Opens the dashboard's menu and one of its items with the test clock stopped: the dashboard's
     * loading spinner runs for as long as it is shown and would keep Compose from idling.
     */
    protected fun menu(item: String) {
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

    /** Logs in, opens Settings from the dashboard's menu and, if given, one of its items. */
    protected fun openSettings(item: String? = null) {
        logIn()
        waitForRoute("home_dashboard")
        menu("Settings")
        waitForRoute("settings_home")
        item?.let { click(it) }
    }

    /** The node as its window draws it, with what lies under it (Robolectric's native graphics). */
    protected fun drawn(node: SemanticsNodeInteraction): Bitmap {
        val semantics = node.fetchSemanticsNode()
        val window = (semantics.root as ViewRootForTest).view.rootView
        val shot = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        return semantics.boundsInWindow.let { Bitmap.createBitmap(shot, it.left.toInt(), it.top.toInt(), it.width.toInt(), it.height.toInt()) }
    }

    protected fun pixels(image: Bitmap) = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }

    /** The middle of the first node showing text (half its width and height, clear of a border) is drawn in more than one colour: the text stands out from what lies under it. */
    protected fun assertShows(text: String) {
        waitForText(text)
        val image = drawn(compose.onAllNodesWithText(text)[0])
        assertTrue("$text is drawn in one colour", pixels(Bitmap.createBitmap(image, image.width / 4, image.height / 4, image.width / 2, image.height / 2)).toSet().size > 1)
    }

    /** The next activity the app started, which must carry this action. */
    protected fun started(action: String): Intent {
        var intent: Intent? = null
        waitFor {
            intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            intent != null
        }
        assertEquals(action, intent!!.action)
        return intent!!
    }

    protected fun balance(mobile: String = "0790000001") = server.account(mobile).balance()

    protected fun profile(mobile: String = "0790000001") = server.account(mobile).profile

    /** A field of the stand-in's in-memory state that it offers no accessor for. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> serverField(name: String): T =
        server.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(server) as T

    /** The device has (or lacks) a fingerprint sensor that can authenticate (Robolectric's biometric shadow). */
    protected fun deviceHasBiometrics(has: Boolean = true) =
        Shadow.extract<ShadowBiometricManager>(
            ApplicationProvider.getApplicationContext<Application>().getSystemService(BiometricManager::class.java)
        ).setCanAuthenticate(has)

    /** Waits for the app's fingerprint prompt and passes it. */
    protected fun passBiometricPrompt() {
        waitFor { runCatching { ShadowBiometricPrompt.getCurrentPrompt() }.getOrNull() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    /** From the dashboard, the business transfer form filled with Sami's payment of amount to the Water Authority. */
    protected fun fillBusinessTransfer(amount: String) {
        tap("Transfer") // the quick action; the drawer's item is off screen
        waitForRoute("transfer_home")
        tap("Business")
        waitForRoute("transfer_business")
        fields()[0].performTextInput("Water Authority")
        fields()[1].performTextInput(amount)
        fields()[2].performTextInput("Invoice 7")
    }

    /** From the dashboard, Sami's business transfer of 40 is filled, sent for its fees and confirmed by the server's pricing. */
    protected fun sendBusinessTransfer() {
        fillBusinessTransfer("40")
        tap("Transfer")
        waitForRoute("confirmation_screen")
    }

    /**
     * The app's buttons drop a press that follows the last one within 300 ms of
     * System.currentTimeMillis (the wall clock; idling the looper doesn't move it).
     */
    protected fun waitOutClickGuard() = Thread.sleep(300)
}
