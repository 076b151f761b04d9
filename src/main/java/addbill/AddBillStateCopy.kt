/*
 * Gives AddBillState a named-argument copy: a caller names only the fields that change, and every
 * other field keeps the receiver's current value.
 */
package addbill

import com.a2a.wallet.domain.OTPBillerServiceItem
import com.a2a.wallet.domain.TypeConfig
import com.a2a.wallet.domain.ui.OtpBillerItem
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/**
 * Eight of the ten parameters are nullable, so copy(biller = null) clears the biller while copy()
 * keeps it. The values go to the constructor by position, in this order.
 */
fun AddBillState.copy(
    isRtl: Boolean = this.isRtl,
    isNewBill: Boolean = this.isNewBill,
    nickname: TextFieldState? = this.nickname,
    biller: OtpBillerItem? = this.biller,
    services: List<OTPBillerServiceItem>? = this.services,
    selectedService: OTPBillerServiceItem? = this.selectedService,
    referenceNumber: TextFieldState? = this.referenceNumber,
    progressBarState: ProgressBarState? = this.progressBarState,
    errorQueue: DialogQueue? = this.errorQueue,
    typeConfig: TypeConfig? = this.typeConfig,
): AddBillState = AddBillState(isRtl, isNewBill, nickname, biller, services, selectedService, referenceNumber, progressBarState, errorQueue, typeConfig)
