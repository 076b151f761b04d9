package com.a2a.wallet

import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Test

/**
 * The README's start command: runs the app from its launcher against the wallet-server stand-in
 * and prints the first screen (the bank-or-wallet landing), then the login screen it leads to.
 */
class StartApp : AppTest() {
    @Test
    fun showsTheFirstScreens() {
        // Waits for the landing text first, so the dump shows a rendered screen rather than an
        // empty root.
        waitForText("E-Account")
        println(compose.onRoot().printToString())
        chooseWallet()
        println(compose.onRoot().printToString())
    }
}
