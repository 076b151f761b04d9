/*
 * Holds the complete state of the add-or-update-beneficiary screen and gives it value semantics:
 * equals compares all twelve fields in declaration order and hashCode folds the same fields, so
 * equal states hash alike. New states come from two mask-driven routines that share one bit
 * layout, one bit per field in parameter order, from 1 for isUpdate up to 0x800 for errorQueue.
 * The masked constructor fills a set bit with a default, while copy fills it from an existing
 * state; both end at the plain constructor, which rejects null for every reference field except
 * bitmapImage. Several fields are non-final, so an instance can also be changed in place.
 */
package app.beneficiary.state;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.domain.Beneficiary;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class AddUpdateBeneficiaryState {
   /**
    * isUpdate, beneficiary, beneficiaryName, base64Image, bitmapImage and isMobileNumber are
    * writable; changing one changes equals and hashCode, so a state should not be mutated while it
    * is a key in a hash-based collection.
    */
   public boolean isUpdate;
   public Beneficiary beneficiary;
   public TextFieldState beneficiaryName;
   public final TextFieldState mobileNumber;
   public final TextFieldState nickname;
   public String base64Image;
   /**
    * The only reference field that may be null; the constructors do not check it, and equals and
    * hashCode handle null.
    */
   public Bitmap bitmapImage;
   public boolean isMobileNumber;
   public final boolean BeneficiaryIdError;
   public final boolean BeneficiaryNameError;
   public final ProgressBarState progressBarState;
   public final DialogQueue errorQueue;

   // A set bit in mask keeps the field of the given state
   public static AddUpdateBeneficiaryState copy(AddUpdateBeneficiaryState state, boolean isUpdate, Beneficiary beneficiary,
         TextFieldState beneficiaryName, TextFieldState mobileNumber, TextFieldState nickname, String base64Image,
         Bitmap bitmapImage, boolean isMobileNumber, boolean BeneficiaryIdError, boolean BeneficiaryNameError,
         ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
      // Bit 1 selects isUpdate and each following field uses the next power of two; for example
      // mask 0xFDF, all bits but 0x20, keeps every field of state and takes only the caller's
      // base64Image.
      boolean newIsUpdate = (mask & 1) != 0 ? state.isUpdate : isUpdate;
      Beneficiary newBeneficiary;
      if ((mask & 2) != 0) {
         newBeneficiary = state.beneficiary;
      } else {
         newBeneficiary = beneficiary;
      }
      TextFieldState newBeneficiaryName;
      if ((mask & 4) != 0) {
         newBeneficiaryName = state.beneficiaryName;
      } else {
         newBeneficiaryName = beneficiaryName;
      }
      TextFieldState newMobileNumber;
      if ((mask & 8) != 0) {
         newMobileNumber = state.mobileNumber;
      } else {
         newMobileNumber = mobileNumber;
      }
      TextFieldState newNickname;
      if ((mask & 0x10) != 0) {
         newNickname = state.nickname;
      } else {
         newNickname = nickname;
      }
      String newBase64Image;
      if ((mask & 0x20) != 0) {
         newBase64Image = state.base64Image;
      } else {
         // With bit 0x20 clear the base64Image given by the caller is used.
         newBase64Image = base64Image;
      }
      Bitmap newBitmapImage = (mask & 0x40) != 0 ? state.bitmapImage : bitmapImage;
      boolean newIsMobileNumber = (mask & 0x80) != 0 ? state.isMobileNumber : isMobileNumber;
      boolean newIdError = (mask & 0x100) != 0 ? state.BeneficiaryIdError : BeneficiaryIdError;
      boolean newNameError = (mask & 0x200) != 0 ? state.BeneficiaryNameError : BeneficiaryNameError;
      ProgressBarState newProgressBarState;
      if ((mask & 0x400) != 0) {
         newProgressBarState = state.progressBarState;
      } else {
         newProgressBarState = progressBarState;
      }
      DialogQueue newErrorQueue;
      if ((mask & 0x800) != 0) {
         newErrorQueue = state.errorQueue;
      } else {
         newErrorQueue = errorQueue;
      }
      // The null checks run after selection, so a null passed for a field whose bit is set is
      // ignored, while null for a cleared bit makes checkNotNullParameter throw.
      Intrinsics.checkNotNullParameter(newBeneficiary, "beneficiary");
      Intrinsics.checkNotNullParameter(newBeneficiaryName, "beneficiaryName");
      Intrinsics.checkNotNullParameter(newMobileNumber, "mobileNumber");
      Intrinsics.checkNotNullParameter(newNickname, "nickname");
      Intrinsics.checkNotNullParameter(newBase64Image, "base64Image");
      Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
      Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
      // The result is a new instance; state itself is not modified, and kept fields are shared by
      // reference with it.
      return new AddUpdateBeneficiaryState(newIsUpdate, newBeneficiary, newBeneficiaryName, newMobileNumber, newNickname,
            newBase64Image, newBitmapImage, newIsMobileNumber, newIdError, newNameError, newProgressBarState, newErrorQueue);
   }

   public AddUpdateBeneficiaryState() {
      // 4095 is 0xFFF, all twelve bits set, so every null and false argument here is replaced by
      // the default chosen in the masked constructor.
      this(false, null, null, null, null, null, null, false, false, false, null, null, 4095);
   }

   public AddUpdateBeneficiaryState(boolean isUpdate, Beneficiary beneficiary, TextFieldState beneficiaryName,
         TextFieldState mobileNumber, TextFieldState nickname, String base64Image, Bitmap bitmapImage,
         boolean isMobileNumber, boolean BeneficiaryIdError, boolean BeneficiaryNameError,
         ProgressBarState progressBarState, DialogQueue errorQueue) {
      Intrinsics.checkNotNullParameter(beneficiary, "beneficiary");
      Intrinsics.checkNotNullParameter(beneficiaryName, "beneficiaryName");
      Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
      Intrinsics.checkNotNullParameter(nickname, "nickname");
      Intrinsics.checkNotNullParameter(base64Image, "base64Image");
      Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
      Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
      this.isUpdate = isUpdate;
      this.beneficiary = beneficiary;
      this.beneficiaryName = beneficiaryName;
      this.mobileNumber = mobileNumber;
      this.nickname = nickname;
      this.base64Image = base64Image;
      this.bitmapImage = bitmapImage;
      this.isMobileNumber = isMobileNumber;
      this.BeneficiaryIdError = BeneficiaryIdError;
      this.BeneficiaryNameError = BeneficiaryNameError;
      this.progressBarState = progressBarState;
      this.errorQueue = errorQueue;
   }

   // A set bit in mask selects the default value for that argument
   public AddUpdateBeneficiaryState(boolean isUpdate, Beneficiary beneficiary, TextFieldState beneficiaryName,
         TextFieldState mobileNumber, TextFieldState nickname, String base64Image, Bitmap bitmapImage,
         boolean isMobileNumber, boolean BeneficiaryIdError, boolean BeneficiaryNameError,
         ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
      // Defaults per set bit: isUpdate false, a blank Beneficiary, three fresh TextFieldStates
      // labelled by string resources, empty base64Image, null bitmap, isMobileNumber true, both
      // error flags false, ProgressBarState.Idle and an empty DialogQueue. Each call builds new
      // Beneficiary, TextFieldState and DialogQueue objects, so default states share none of them.
      this(
         (mask & 1) != 0 ? false : isUpdate,
         (mask & 2) != 0 ? new Beneficiary(0, "", "", "", "", true) : beneficiary,
         (mask & 4) != 0 ? new TextFieldState(R.string.beneficiary_name, 0, null, false, false, 0, 0.0, 126) : beneficiaryName,
         (mask & 8) != 0 ? new TextFieldState(R.string.beneficiary_mobile_number, 0, null, false, false, 0, 0.0, 126) : mobileNumber,
         (mask & 0x10) != 0 ? new TextFieldState(R.string.beneficiary_nickname, 0, null, false, false, 0, 0.0, 126) : nickname,
         (mask & 0x20) != 0 ? "" : base64Image,
         (mask & 0x40) != 0 ? null : bitmapImage,
         (mask & 0x80) != 0 ? true : isMobileNumber,
         (mask & 0x100) != 0 ? false : BeneficiaryIdError,
         (mask & 0x200) == 0 ? BeneficiaryNameError : false,
         (mask & 0x400) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
         (mask & 0x800) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue
      );
   }

   @Override
   public String toString() {
      // Fields are appended in declaration order, and errorQueue together with the closing
      // parenthesis is handed to finishWithObject to end the text.
      return ColumnLayoutHelpers.finishWithObject(ColumnLayoutHelpers.builderOf("AddUpdateBeneficiaryState(isUpdate=")
            .append(this.isUpdate)
            .append(", beneficiary=")
            .append(this.beneficiary)
            .append(", beneficiaryName=")
            .append(this.beneficiaryName)
            .append(", mobileNumber=")
            .append(this.mobileNumber)
            .append(", nickname=")
            .append(this.nickname)
            .append(", base64Image=")
            .append(this.base64Image)
            .append(", bitmapImage=")
            .append(this.bitmapImage)
            .append(", isMobileNumber=")
            .append(this.isMobileNumber)
            .append(", BeneficiaryIdError=")
            .append(this.BeneficiaryIdError)
            .append(", BeneficiaryNameError=")
            .append(this.BeneficiaryNameError)
            .append(", progressBarState=")
            .append(this.progressBarState)
            .append(", errorQueue="), this.errorQueue, ')');
   }

   @Override
   public int hashCode() {
      // Booleans contribute 1 for true and 0 for false; for isUpdate true h0 is 31, for false it
      // is 0.
      int updateBit = this.isUpdate ? 1 : 0;
      int trueHash = 1;
      int h0 = (updateBit != 0 ? 1 : updateBit) * 31;
      // The inline steps add a field's hash to the running value and multiply by 31; fields are
      // folded in the same order that equals compares them.
      int h1 = (this.beneficiary.hashCode() + h0) * 31;
      int h2 = ColumnLayoutHelpers.hashAndScale(this.beneficiaryName, h1, 31);
      int h3 = ColumnLayoutHelpers.hashAndScale(this.mobileNumber, h2, 31);
      int h4 = ColumnLayoutHelpers.hashAndScale(this.nickname, h3, 31);
      int h5 = ColumnLayoutHelpers.hashStringAndScale(this.base64Image, h4, 31);
      Bitmap bitmap = this.bitmapImage;
      // A null bitmapImage contributes 0, matching equals, which treats two null bitmaps as equal.
      int h6 = (h5 + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
      int mobileBit = this.isMobileNumber ? 1 : 0;
      int h7 = (h6 + (mobileBit != 0 ? 1 : mobileBit)) * 31;
      int idErrorBit = this.BeneficiaryIdError ? 1 : 0;
      int h8 = (h7 + (idErrorBit != 0 ? 1 : idErrorBit)) * 31;
      int nameErrorBit = this.BeneficiaryNameError ? 1 : 0;
      // The ternary is written the other way round but still adds trueHash, 1, for true and 0 for
      // false.
      int h9 = (h8 + (nameErrorBit == 0 ? nameErrorBit : trueHash)) * 31;
      int h10 = ColumnLayoutHelpers.hashObjectAndScale(this.progressBarState, h9, 31);
      // errorQueue is added last without a further multiplication by 31; int overflow in the chain
      // wraps silently.
      return this.errorQueue.hashCode() + h10;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddUpdateBeneficiaryState)) {
         return false;
      } else {
         AddUpdateBeneficiaryState that = (AddUpdateBeneficiaryState) other;
         // Primitive flags and references are compared in declaration order, and the method
         // returns false at the first difference.
         if (this.isUpdate != that.isUpdate) {
            return false;
         } else if (!Intrinsics.areEqual(this.beneficiary, that.beneficiary)) {
            return false;
         } else if (!Intrinsics.areEqual(this.beneficiaryName, that.beneficiaryName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mobileNumber, that.mobileNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.base64Image, that.base64Image)) {
            // areEqual is null-safe, so two states with null bitmaps can still be equal.
            return false;
         } else if (!Intrinsics.areEqual(this.bitmapImage, that.bitmapImage)) {
            return false;
         } else if (this.isMobileNumber != that.isMobileNumber) {
            return false;
         } else if (this.BeneficiaryIdError != that.BeneficiaryIdError) {
            return false;
         } else if (this.BeneficiaryNameError != that.BeneficiaryNameError) {
            return false;
         } else if (!Intrinsics.areEqual(this.progressBarState, that.progressBarState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorQueue, that.errorQueue);
         }
      }
   }
}
