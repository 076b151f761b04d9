/*
 * Holds a bill-payment selection (category, biller, service type and form config) as ViewModel
 * state, and derives a text description and per-bill fee updates from it. getDescription returns
 * the bill's own description when one is present; otherwise it joins labelled parts as
 * "label::value" pairs separated by "##". setWalletFees merges a fee list into the observable
 * bills list by position.
 */
package com.a2a.wallet.components.utils

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.data_source.common.dto.Fees
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.FieldType
import com.a2a.wallet.domain.FullBill
import com.a2a.wallet.domain.OTPBillerItem
import com.a2a.wallet.domain.OTPBillerServiceItem
import com.a2a.wallet.domain.OTPCategoryItem
import com.a2a.wallet.domain.OTPServiceDenominationItem
import com.a2a.wallet.domain.TypeConfig
import app.model2.UiCaption
import kotlinx.coroutines.launch

class Biller : ViewModel() {
    internal var isDescriptionReady = false
    internal var category: OTPCategoryItem? = null
    internal var biller: OTPBillerItem? = null
    internal var serviceType: OTPBillerServiceItem? = null
    internal var typeConfig: TypeConfig? = null
    internal lateinit var liteBill: Bill
    internal var isEnabled = true
    internal var serviceItems = mutableListOf<OTPBillerServiceItem>()
    internal var denominations = mutableListOf<OTPServiceDenominationItem>()
    internal var feeState: UiCaption = UiCaption("", "")
    internal var bills = mutableStateListOf<FullBill>()

    /**
     * Missing selections print as "null" because the nullable eDesc values are interpolated
     * directly; with no category, for example, the first part reads "Category::null##".
     */
    fun getDescription(bill: Bill): String {
        return if (bill.description != null) {
            bill.description.toString()
        } else {
            val category = "Category::${this.category?.eDesc}##"
            val billerName = "Biller Name::${biller?.eDesc}##"
            val serviceType = "Service Type::${this.serviceType?.eDesc}##"
            val form = this.typeConfig?.billingNumber?.field?.joinToString("") {
                // TEXT fields contribute their value, and every other field type contributes its
                // text.
                if (it.fieldType == FieldType.TEXT) "${it.englishLabel}::${it.value}##"
                else "${it.englishLabel}::${it.text}##"
            }

            val services = this.typeConfig?.billingNumber?.field ?: listOf()
            // Without form fields, the string keeps the trailing "##" left by the service type
            // part.
            if (this.typeConfig != null && services.isNotEmpty()) {
                // drop the trailing "##" separator
                (category + billerName + serviceType + form).dropLast(2)
            } else {
                category + billerName + serviceType
            }.apply {
                Log.e("TAG", this)
            }
        }
    }

    fun setWalletFees(walletFees: List<Fees>) {
        viewModelScope.launch {
            // Pairs walletFees and bills by index, so bills must have at least as many entries as
            // walletFees or the indexing throws. serviceFees is added to, not replaced.
            for (index in 0 until walletFees.size) {
                bills[index] = bills[index].copy(
                    payment = bills[index].payment.copy(
                        fees = walletFees[index].fees,
                        serviceFees = bills[index].payment.serviceFees + walletFees[index].totalAmount,
                        particularAliasCode = walletFees[index].amount
                    )
                )
            }
        }
    }
}
