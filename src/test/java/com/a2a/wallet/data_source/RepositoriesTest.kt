/*
 * Exercises the data-source repositories over HTTP against an in-process wallet server, and also
 * checks the request envelope and the persisted user preferences. Before each test the server is
 * started and its address is set as the system property "wallet.server.url", then a preference
 * store and a RequestFactory over it are built. After each test the server is closed and the
 * property cleared. The repositories share the lazily built Ktor client and the factory, so token,
 * session and device values written through persist end up in the envelopes the factory builds.
 */
package com.a2a.wallet.data_source

import androidx.test.core.app.ApplicationProvider
import app.model2.ResultState
import com.a2a.wallet.data_source.common.NetworkModule
import com.a2a.wallet.data_source.common.RequestFactory
import com.a2a.wallet.data_source.common.Service
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.a2a.wallet.data_source.common.body
import com.a2a.wallet.data_source.common.message
import com.a2a.wallet.data_source.common.dto.MobileNumberRequest
import com.a2a.wallet.data_source.common.resultState
import com.a2a.wallet.data_source.otp.OtpRepositoryImpl
import com.a2a.wallet.data_source.otp.dto.AuthenticationOtpValidate
import com.a2a.wallet.data_source.otp.dto.ValidateOtpRequest
import android.app.Application
import androidx.datastore.core.DataStore
import com.a2a.wallet.data_source.persist.UserPersistImpl
import com.a2a.wallet.data_source.persist.UserPreferences
import com.a2a.wallet.data_source.prelogin.login.LoginRepositoryImpl
import com.a2a.wallet.data_source.prelogin.splash.SplashRepositoryImpl
import com.a2a.wallet.data_source.register.RegisterRepositoryImpl
import org.junit.Assert.assertArrayEquals
import com.a2a.wallet.di.DataStoreModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import walletserver.WalletServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own server, and issued
     * codes and stored images don't carry over between tests.
     */
    private val server = WalletServer()
    private lateinit var requests: RequestFactory
    private lateinit var persist: UserPersistImpl
    /**
     * Built on first use, which happens inside a test body and therefore after start() has set the
     * server property.
     */
    private val client by lazy { NetworkModule().provideKtorHttpClient() }

    @Before
    fun start() {
        // The address returned by start() is published before any repository is created or called.
        System.setProperty("wallet.server.url", server.start())
        // The provided store is cast to DataStore<UserPreferences> for UserPersistImpl, which runs
        // its work on Dispatchers.IO.
        persist = UserPersistImpl(DataStoreModule.provideUserDataStore(ApplicationProvider.getApplicationContext()) as DataStore<UserPreferences>, Dispatchers.IO)
        requests = RequestFactory(persist)
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty("wallet.server.url")
    }

    @Test
    fun tokenThenLogin() = runBlocking {
        val token = SplashRepositoryImpl(client, requests).getToken()
        assertEquals(ResultState.Ok.INSTANCE, token.resultState())
        assertNotNull(token.body().token)

        val login = LoginRepositoryImpl(client, requests)
        // A wrong password is checked through the message caption of the response, not through its
        // result state.
        val wrong = login.login(false, "0790000001", "nope")
        assertEquals("Wrong user name or password", wrong.message().caption.english)
        val right = login.login(false, "0790000001", "Wallet@123")
        assertEquals(ResultState.Ok.INSTANCE, right.resultState())
        assertEquals("Sami Haddad", right.body().custProfile.fullName)
        // A successful login must also return a session id in the response header.
        assertNotNull(right.A2AResponse.Header.SessionID)
    }

    @Test
    fun otpIsIssuedAndCheckedOnce() = runBlocking {
        val otp = OtpRepositoryImpl(client, requests)
        val issued = otp.generateOtp(MobileNumberRequest("0790000001"))
        // Issuing a code reports Success, unlike the validation below, which reports Ok.
        assertEquals(ResultState.Success.INSTANCE, issued.resultState())
        // The utr returned here ties the later validations to this issue.
        val utr = issued.body().authenticate.utr
        val wrong = otp.validateOtp(ValidateOtpRequest("0790000001", null, AuthenticationOtpValidate("0000x", utr)))
        assertEquals("Wrong verification code", wrong.message().caption.english)
        // The issued code is read straight from the server's record, keyed by mobile number;
        // getValue throws if no code was issued.
        val code = server.otps.getValue("0790000001")
        assertEquals(ResultState.Ok.INSTANCE, otp.validateOtp(ValidateOtpRequest("0790000001", null, AuthenticationOtpValidate(code, utr))).resultState())
        // Sending the same valid code and utr a second time yields Unknown, so a code is accepted
        // only once.
        assertEquals(ResultState.Unknown.INSTANCE, otp.validateOtp(ValidateOtpRequest("0790000001", null, AuthenticationOtpValidate(code, utr))).resultState())
    }

    @Test
    fun envelopeCarriesTheStoredTokenSessionAndDevice() = runBlocking {
        persist.setToken("tok")
        persist.setSessionId("sess")
        persist.setDeviceID("dev")
        // The envelope is serialised with Gson and parsed back, so the assertions check the JSON
        // field names the server receives, not the Kotlin property names.
        val json = JsonParser.parseString(Gson().toJson(requests.createNewRequest(MobileNumberRequest("0790000001"), Service.GenerateOTP)))
            .asJsonObject.getAsJsonObject("A2ARequest")
        val header = json.getAsJsonObject("header")
        assertEquals("GenerateOTP", header.get("srvID").asString)
        assertEquals("tok", header.get("token").asString)
        assertEquals("sess", header.get("sessionID").asString)
        assertEquals("dev", header.get("deviceID").asString)
        assertEquals("0790000001", json.getAsJsonObject("body").get("mobileNumber").asString)
    }

    @Test
    fun imageUploadIsStoredUnderTheNameTheServerAnswers() = runBlocking {
        // The bytes include 13 and 10 (carriage return and line feed), so any line-ending
        // rewriting on the way would make the arrays below differ.
        val file = java.io.File.createTempFile("front", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 13, 10, 4)) }
        val uploaded = RegisterRepositoryImpl(client, requests).uploadImage(file.path)
        assertEquals(ResultState.Ok.INSTANCE, uploaded.resultState())
        // The server stores the upload under the name it returns in the body, and the stored bytes
        // must equal the file's bytes.
        assertArrayEquals(file.readBytes(), server.images.getValue(uploaded.body().image))
    }

    @Test
    fun clearDataKeepsTheDeviceTokenAndRememberedLoginOnly() = runBlocking {
        persist.setDeviceID("dev")
        persist.setToken("tok")
        persist.setMobileNumber("0790000001")
        persist.setCustomerRememberMe(true)
        persist.setSessionId("sess")
        persist.setIsLoggedIn(true)
        // clearData keeps the device id, token, mobile number and remember-me flag, but resets the
        // session id to "" and the logged-in flag to false.
        persist.clearData()
        assertEquals("dev", persist.getDeviceID())
        assertEquals("tok", persist.getToken())
        assertEquals("0790000001", persist.getMobileNumber())
        assertEquals(true, persist.getCustomerRememberMe())
        assertEquals("", persist.getSessionId())
        assertEquals(false, persist.getIsLoggedIn())
    }
}
