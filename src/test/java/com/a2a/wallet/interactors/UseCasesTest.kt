/*
 * Checks the app's use cases directly, without screens. Before each test, a WalletServer is
 * started and its URL is put in the wallet.server.url system property. The test then takes the
 * component the application generates and runs token generation to its end. Each test calls use
 * cases, drains their flows into lists of Resource values, and checks both those emissions and
 * what the server, the persisted session or the user cache hold afterwards.
 */
package com.a2a.wallet.interactors

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.WalletApplicationBase
import app.model2.Auth
import app.model2.Resource
import app.model2.UiComponent
import com.a2a.wallet.data_source.common.dto.Fees
import com.a2a.wallet.domain.TransactionsQuery
import com.a2a.wallet.domain.ui.TransferData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import walletserver.WalletServer

/** The use cases the app's component builds, against the wallet-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UseCasesTest {
    private val server = WalletServer()
    private lateinit var app: AppComponent

    @Before
    fun start() = runBlocking {
        // server.start() gives the URL, which the property carries to the app; stop clears it
        // after each test.
        System.setProperty("wallet.server.url", server.start())
        app = ApplicationProvider.getApplicationContext<WalletApplicationBase>().generatedComponent() as AppComponent
        // toList collects the whole flow, so token generation has finished before any test starts.
        app.generateToken().execute().toList()
        // Without Unit the method would return runBlocking's list, and JUnit runs only methods
        // that return nothing.
        Unit
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty("wallet.server.url")
    }

    private fun logIn(password: String) = runBlocking {
        app.loginUseCase().execute(false, "0790000001", password, false, false).toList()
    }

    /**
     * Expects exactly one Failure among the emissions (single throws otherwise) and returns the
     * English caption of its detailed component.
     */
    private fun message(results: List<Resource<*>>) =
        ((results.filterIsInstance<Resource.Failure<*>>().single().uiComponent as UiComponent.Detailed).message.caption.english)

    @Test
    fun loginStoresTheSessionAndUserOnlyWhenTheServerAccepts() = runBlocking {
        assertEquals("Wrong user name or password", message(logIn("nope")))
        // A refused login must leave an empty session ID and no cached user.
        assertEquals("", app.userPersistProvider.get().getSessionId())
        assertNull(app.userCacheProvider.get().getUser().first())

        assertTrue(logIn("Wallet@123").any { it is Resource.Success })
        assertTrue(app.userPersistProvider.get().getSessionId().isNotEmpty())
        assertEquals("0790000001", app.userCacheProvider.get().getCurrentUser()!!.mobileNumber)
    }

    @Test
    fun theTransferUsesTheServiceTheFeesNamedAndMovesTheBalances() = runBlocking {
        logIn("Wallet@123")
        val payer = server.account("0790000001").balance()
        val payee = server.account("0790000002").balance()
        val transfers = app.executeTransferUseCase()
        val fees = transfers.calculateFees("P2P", 10.0, "0790000002").toList()
            .filterIsInstance<Resource.Success<List<Any>>>().single().data.single() as Fees
        val sent = transfers.execute(TransferData("0790000002", "10", fees.srvID!!), false, Auth("1234", false), "", false).toList()
        // The successful transfer is emitted as a Failure whose detailed component is flagged as a
        // success message.
        assertTrue((sent.filterIsInstance<Resource.Failure<*>>().single().uiComponent as UiComponent.Detailed).isSucessMessage)
        // The payer loses the quoted total and the payee gains only the 10; a delta of 0.001
        // absorbs floating-point rounding.
        assertEquals(payer - fees.totalAmount, server.account("0790000001").balance(), 0.001)
        assertEquals(payee + 10, server.account("0790000002").balance(), 0.001)

        // The same service with 100000 must be refused for the balance, and message expects
        // exactly one Failure.
        val tooMuch = transfers.execute(TransferData("0790000002", "100000", fees.srvID!!), false, Auth("1234", false), "", false).toList()
        assertEquals("Your balance is not enough for this amount and its fees", message(tooMuch))
    }

    @Test
    fun transactionsPageUntilTheLastPage() = runBlocking {
        logIn("Wallet@123")
        // With a page size of 1, each page holds one transaction.
        val paging = app.getTransactions().apply { query = TransactionsQuery(pageSize = 1) }
        // Refreshing with a null key gives no previous key and 2 as the next. Appending with key 2
        // gives 1 as the previous key and no next, so the list ends there.
        val first = paging.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(null, 2), listOf(first.prevKey, first.nextKey))
        val last = paging.load(PagingSource.LoadParams.Append(2, 1, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(1, null), listOf(last.prevKey, last.nextKey))
        // Different reference numbers show that the two pages hold different transactions.
        assertTrue(first.data.single().referenceNumber != last.data.single().referenceNumber)
    }
}
