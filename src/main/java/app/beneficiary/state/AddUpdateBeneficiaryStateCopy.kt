/*
 * Builds a changed AddUpdateBeneficiaryState from an existing one. Each parameter defaults to the
 * receiver's current value, so callers name only what changes.
 */
package app.beneficiary.state

import android.graphics.Bitmap
import com.a2a.bso_wallet.R
import com.a2a.wallet.domain.Beneficiary
import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState

/**
 * Only bitmapImage accepts null, so copy(bitmapImage = null) clears the bitmap while base64Image
 * keeps its text. All twelve values go to the constructor by position, so they must follow its
 * parameter order.
 */
fun AddUpdateBeneficiaryState.copy(isUpdate: Boolean = this.isUpdate, beneficiary: Beneficiary = this.beneficiary, beneficiaryName: TextFieldState = this.beneficiaryName, mobileNumber: TextFieldState = this.mobileNumber, nickname: TextFieldState = this.nickname, base64Image: String = this.base64Image, bitmapImage: Bitmap? = this.bitmapImage, isMobileNumber: Boolean = this.isMobileNumber, BeneficiaryIdError: Boolean = this.BeneficiaryIdError, BeneficiaryNameError: Boolean = this.BeneficiaryNameError, progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue): AddUpdateBeneficiaryState = AddUpdateBeneficiaryState(isUpdate, beneficiary, beneficiaryName, mobileNumber, nickname, base64Image, bitmapImage, isMobileNumber, BeneficiaryIdError, BeneficiaryNameError, progressBarState, errorQueue)

