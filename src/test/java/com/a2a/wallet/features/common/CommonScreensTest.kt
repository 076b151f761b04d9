package com.a2a.wallet.features.common

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.a2a.wallet.AppTest
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowViewGroup
import java.nio.charset.StandardCharsets
import java.util.zip.CRC32

/** The screens the flows share, each reached from the launcher through a flow that uses it. */
@Config(shadows = [ScannerStandIn::class], instrumentedPackages = ["com.journeyapps.barcodescanner"])
class CommonScreensTest : AppTest() {

    /** The receive-QR text the server writes for a wallet (wallet, mobile, amount, CRC32). */
    private fun qrText(mobile: String, amount: String = ""): String {
        val text = "A2AWALLET|$mobile|$amount"
        val crc = CRC32().apply { update(text.toByteArray(StandardCharsets.UTF_8)) }
        return text + "|" + java.lang.Long.toHexString(crc.value)
    }

    @Test
    fun theScannerHandsTheScannedTextBackToTheDashboard() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        logIn()
        waitForRoute("home_dashboard")
        click("Scan QR code")
        waitForRoute("qr_scanner")
        compose.waitUntil(20_000) { ScannerStandIn.callback != null }
        ScannerStandIn.scan(qrText("0790000009"))
        waitForRoute("home_dashboard")
    }

}

/**
 * Stands in for the QR scanner's camera, which can't run under Robolectric: the app's scanner view
 * registers its decode callback here, and scan(text) hands it a decoded code as the camera would.
 */
@Implements(BarcodeView::class)
class ScannerStandIn : ShadowViewGroup() {
    companion object {
        var callback: BarcodeCallback? = null

        @JvmStatic
        @Resetter
        fun forget() {
            callback = null
        }

        fun scan(text: String) = callback!!.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
    }

    @Implementation
    fun decodeSingle(callback: BarcodeCallback) {
        ScannerStandIn.callback = callback
    }
}
