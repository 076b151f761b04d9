/*
 * Checks each SQLDelight-backed cache against a fresh database: insert, lookup by key, flows,
 * delete and clear. Every cache is built from the shared UserDatabase and an Unconfined
 * dispatcher. Most tests insert an existing key again and confirm the row is replaced rather than
 * added. Where a cache maps them, null text fields read back as empty strings. The helpers at the
 * end build domain objects whose fields vary with the id, so rows can be told apart.
 */
package com.a2a.wallet.data_source.cache

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache
import com.a2a.wallet.data_source.bill.cache.BillCache
import com.a2a.wallet.data_source.home.cache.HomeCache
import com.a2a.wallet.data_source.home.cache.notification.NotificationCache
import com.a2a.wallet.data_source.home.cache.transaction.TransactionCache
import com.a2a.wallet.data_source.settings.cache.SettingsCache
import com.a2a.wallet.data_source.settings.cache.locator.LocatorCache
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.domain.ATM
import com.a2a.wallet.domain.ATMType
import com.a2a.wallet.domain.Beneficiary
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.DashboardService
import com.a2a.wallet.domain.Notification
import com.a2a.wallet.domain.Setting
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.User
import com.squareup.sqldelight.android.AndroidSqliteDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachesTest {
    /**
     * Closed after each test, which discards that test's database.
     */
    private lateinit var driver: AndroidSqliteDriver
    private lateinit var db: UserDatabase
    /**
     * Unconfined starts cache coroutines on the calling runBlocking thread instead of dispatching
     * them to a pool.
     */
    private val io = Dispatchers.Unconfined

    @Before
    fun open() {
        // A null name gives an in-memory SQLite database, so each test starts with empty tables
        // created from UserDatabase.Schema.
        driver = AndroidSqliteDriver(UserDatabase.Schema, ApplicationProvider.getApplicationContext(), null)
        db = UserDatabase(driver)
    }

    @After
    fun close() = driver.close()

    @Test
    fun beneficiaries() = runBlocking {
        val cache = BeneficiaryCache.build(db, io)
        assertTrue(cache.isEmpty())
        cache.insert(Beneficiary(1, "0790000001", null, "Ali", "img1", true))
        cache.insert(Beneficiary(2, "0790000002", "Mo", "Omar", "img2", false))
        // Id 1 is inserted again, so its row is replaced: get(1) returns the later values and the
        // list holds two entries, not three.
        cache.insert(Beneficiary(1, "0790000009", "Al", "Ali B", "img1", false))
        assertEquals(Beneficiary(1, "0790000009", "Al", "Ali B", "img1", false), cache.get(1))
        assertEquals(listOf("Ali B", "Omar"), cache.getAllFlow().first().map { it.name })
        // The null mobile number and null nickname come back as empty strings.
        cache.insert(Beneficiary(3, null, null, "Nada", "img3", true))
        assertEquals(Beneficiary(3, "", "", "Nada", "img3", true), cache.get(3))
        cache.delete(1)
        assertNull(cache.get(1))
        // After deleting id 1, only ids 2 and 3 remain.
        assertEquals(listOf(2, 3), cache.getAll().map { it.id })
        cache.clear()
        assertTrue(cache.isEmpty() && cache.getAll().isEmpty())
    }

    @Test
    fun bills() = runBlocking {
        val cache = BillCache.build(db, io)
        assertTrue(cache.isEmpty())
        cache.insert(bill(10, "Home"))
        cache.insert(bill(11, "Office"))
        // Re-inserting bill 10 replaces its nickname, and every other column is then checked to
        // make sure it round-trips.
        cache.insert(bill(10, "House"))
        val read = cache.get(10)!!
        assertEquals(listOf("House", "WAT", "Water", "Miyah", "B-10", "POST", "Postpaid", "Ajel"),
            listOf(read.nickname, read.billerCode, read.billerEDesc, read.billerADesc, read.billingNumber, read.serviceType, read.serviceTypeEDesc, read.serviceTypeADesc))
        // The flow holds one row per id, even though three inserts were made.
        assertEquals(listOf(10L, 11L), cache.getFlow().first().map { it.id })
        cache.delete(10)
        assertNull(cache.get(10))
        assertEquals(listOf(11L), cache.getFlow().first().map { it.id })
        cache.clear()
        assertTrue(cache.isEmpty())
    }

    @Test
    fun dashboardServices() = runBlocking {
        val cache = HomeCache.build(db, io)
        cache.insert(DashboardService("s1", "Transfer", "TRF", true, true))
        cache.insert(DashboardService("s2", "Bills", "BIL", false, false))
        // Inserting s1 again replaces the first s1. The flow is sorted by id before comparing
        // because its order isn't asserted.
        cache.insert(DashboardService("s1", "Send", "TRF", true, false))
        assertEquals(listOf(DashboardService("s1", "Send", "TRF", true, false), DashboardService("s2", "Bills", "BIL", false, false)),
            cache.getFlow().first().sortedBy { it.id })
        cache.clear()
        assertTrue(cache.getFlow().first().isEmpty())
    }

    @Test
    fun notifications() = runBlocking {
        val cache = NotificationCache.build(db, io)
        assertTrue(cache.isEmpty())
        cache.insert(Notification(1, 1_700_000_000_000, false, "body 1", "title 1"))
        cache.insert(Notification(3, 1_700_000_300_000, true, "body 3", "title 3"))
        cache.insert(Notification(2, 1_700_000_200_000, false, "body 2", "title 2"))
        // Re-inserting notification 1 with the read flag set replaces the unread copy.
        cache.insert(Notification(1, 1_700_000_000_000, true, "body 1", "title 1"))
        val all = cache.flow.first()
        // The flow lists the newest first. In this data the ids and timestamps fall in the same
        // order (3 has the latest time), so this check can't tell ordering by id from ordering by
        // time.
        assertEquals(listOf(3L, 2L, 1L), all.map { it.id })
        assertEquals(Notification(1, 1_700_000_000_000, true, "body 1", "title 1"), all.last())
        cache.clear()
        assertTrue(cache.isEmpty() && cache.flow.first().isEmpty())
    }

    @Test
    fun transactions() = runBlocking {
        val cache = TransactionCache.build(db, io)
        assertTrue(cache.isEmpty())
        (1L..5L).forEach { cache.insert(transaction(it, 10.0 * it)) }
        // Replaces transaction 2; the helper makes its total "100.0".
        cache.insert(transaction(2, 99.5))
        assertEquals(transaction(2, 99.5), cache.get(2))
        // Sorted before comparing because the order of the flow isn't asserted.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), cache.flow.first().map { it.id }.sorted())
        // The "few" flow returns four of the five stored rows.
        assertEquals(4, cache.getFewFlow().first().size)
        cache.delete(3)
        assertNull(cache.get(3))
        assertEquals(listOf(1L, 2L, 4L, 5L), cache.flow.first().map { it.id }.sorted())
        cache.clear()
        assertTrue(cache.isEmpty())
    }

    @Test
    fun settings() = runBlocking {
        val cache = SettingsCache.build(db, io)
        cache.insert(Setting("terms", "شروط", "Terms"))
        cache.insert(Setting("about", "حول", "About"))
        // The second "terms" setting overwrites the first, and "about" is left as it was.
        cache.insert(Setting("terms", "الشروط", "Terms v2"))
        assertEquals(Setting("terms", "الشروط", "Terms v2"), cache.get("terms"))
        assertEquals(Setting("about", "حول", "About"), cache.get("about"))
        cache.clear()
        assertNull(cache.get("terms"))
    }

    @Test
    fun locators() = runBlocking {
        val default = Locale.getDefault()
        // The default locale is pinned to US for the test body and restored in finally, so later
        // tests see the machine's own locale again.
        Locale.setDefault(Locale.US)
        try {
            val cache = LocatorCache.build(db, io)
            assertTrue(cache.isEmpty())
            val atm = ATM(1, "065000000", "Main Street Branch", "فرع الشارع", "31.95", "35.91", "24h", "cash", ATMType.Atm)
            cache.insert(atm)
            cache.insert(ATM(2, "065000001", "Airport Agent", "المطار", "31.7", "35.99", "9-5", "cash", ATMType.Agent))
            cache.insert(ATM(3, "065000002", "Mall Merchant", "المول", "32.0", "35.8", "10-22", "pay", ATMType.Merchant))
            assertEquals(atm, cache.get(1))
            assertEquals(ATMType.Merchant, cache.get(3)!!.type)
            // The query "main branch" matches "Main Street Branch" even though the words aren't
            // adjacent and differ in case, and it matches neither of the other two locators.
            assertEquals(listOf(1L), cache.getFlow("main branch").first().map { it.id })
            // An empty query returns all three locators.
            assertEquals(3, cache.getFlow("").first().size)
            // Re-inserting id 1 with a new English name replaces the row.
            cache.insert(atm.copy(eName = "Main Branch"))
            assertEquals("Main Branch", cache.get(1)!!.eName)
            cache.clear()
            assertTrue(cache.isEmpty())
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun user() = runBlocking {
        val cache = UserCache.build(db, io)
        assertNull(cache.getUser().first())
        val user = sami()
        cache.saveUser(user)
        // The city and district saved as null read back as "".
        assertEquals(user.copy(city = "", district = ""), cache.getCurrentUser())
        cache.updateBalance("75.250")
        // updateUser keeps the balance set by updateBalance, as the expected user below shows.
        cache.updateUser(user.copy(fullName = "Sami H.", email = "s@h.jo", city = "Amman", district = "Abdoun", buildingNumber = 7))
        assertEquals(user.copy(availableBalance = "75.250", fullName = "Sami H.", email = "s@h.jo", city = "Amman", district = "Abdoun", buildingNumber = 7),
            cache.getUser().first())
        // A different id adds a second row instead of replacing the first, as the raw query count
        // confirms.
        cache.saveUser(user.copy(id = 43))
        assertEquals(2, db.userEntityQueries.getUser().executeAsList().size)
        // clearData empties both the user flow and the current-user lookup.
        cache.clearData()
        assertNull(cache.getUser().first())
        assertNull(cache.getCurrentUser())
    }

    private fun bill(id: Long, nickname: String) = Bill(id = id, nickname = nickname, billerCode = "WAT", billerEDesc = "Water", billerADesc = "Miyah",
        billingNumber = "B-$id", serviceType = "POST", serviceTypeEDesc = "Postpaid", serviceTypeADesc = "Ajel")

    /**
     * The total is the amount plus the 0.5 passed before it, as a string; for example, amount 20.0
     * gives "20.5". The date, time and reference strings embed the id.
     */
    private fun transaction(id: Long, amount: Double) = Transaction("0790000002", id, "Transfer", "تحويل", "", amount, "0790000001",
        "2024-01-0$id", "", "", "10:0$id", 0.5, (amount + 0.5).toString(), "P2P", "REF$id")

    /**
     * City and district are null so that the cache's null handling is exercised.
     */
    private fun sami() = User(isMerchant = false, address = "Amman", governorate = "Amman", alias = "sami", availableBalance = "100.000",
        countryCode = "JO", creationDate = "2024-01-01", dateOfBirth = "1990-05-05", documentTypeId = "1", email = "sami@x.jo",
        fullName = "Sami Haddad", gender = "M", id = 42, language = "en", loginBiometricDeviceId = "bio", mobileNumber = "0790000001",
        nationalityId = "400", notificationDeviceId = "dev", notificationToken = "tok", occupation = "eng", profileImage = "img",
        secondAuthenticationDeviceId = "2fa", smsLanguage = "ar", status = 1, userId = 7, userType = 2, walletId = 9, switchId = "sw",
        zipCode = "11181", lastSuccessfulLogin = "2024-02-02", buildingNumber = 12, streetName = "Rainbow", city = null, district = null,
        postOfficeBox = "PO 1")
}
