/*
 * Checks the derived fields of Transaction: which value counts as the receiver, when the extra
 * data becomes an operator or a biller name, and how the type text follows the default locale.
 */
package com.a2a.wallet.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

class TransactionTest {
    private fun transaction(receiver: String, extraData: String, billingNumber: String) = Transaction(
        receiver, 1, "Transfer", "تحويل", "Virement", 10.0, "sender", "2024-01-01",
        extraData, billingNumber, "10:00", 0.5, "10.5", "P2P"
    )

    @Test
    fun receiverBillerAndOperatorFollowTheRawReceiver() {
        // A "Phone-Recharge" receiver stays as the receiver, and the extra data is exposed as the
        // operator.
        val recharge = transaction("Phone-Recharge", "Operator", "")
        assertEquals("Phone-Recharge", recharge.getReceiver())
        assertEquals("Operator", recharge.operator)
        assertNull(recharge.billerName)

        // A "Biller" receiver is replaced by the billing number, and the extra data becomes
        // billerName.
        val bill = transaction("Biller", "Water", "12345")
        assertEquals("12345", bill.getReceiver())
        assertEquals("Water", bill.billerName)
        assertNull(bill.operator)
    }

    @Test
    fun typeFollowsTheLanguageWithFrenchFallback() {
        // The locale is saved here and restored in finally, so other tests don't inherit the
        // changed locale.
        val saved = Locale.getDefault()
        try {
            val t = transaction("x", "", "")
            Locale.setDefault(Locale.ENGLISH); assertEquals("Transfer", t.type)
            Locale.setDefault(Locale("ar")); assertEquals("تحويل", t.type)
            // German has no text of its own, so the third description, the French one here, is
            // used.
            Locale.setDefault(Locale.GERMAN); assertEquals("Virement", t.type)
        } finally {
            Locale.setDefault(saved)
        }
    }
}
