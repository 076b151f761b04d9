/*
 * Named-argument copy for BeneficiariesState, in which omitted fields keep the receiver's values.
 */
package app.beneficiary.ui

import com.a2a.wallet.domain.Beneficiary
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * toDeleteBeneficiary is the one nullable field, so copy(toDeleteBeneficiary = null) clears it.
 */
fun BeneficiariesState.copy(isRtl: Boolean = this.isRtl, beneficiaries: List<Beneficiary> = this.beneficiaries, toDeleteBeneficiary: Beneficiary? = this.toDeleteBeneficiary, progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue): BeneficiariesState = BeneficiariesState(isRtl, beneficiaries, toDeleteBeneficiary, progressBarState, errorQueue)

