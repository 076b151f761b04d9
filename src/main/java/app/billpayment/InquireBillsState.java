/*
 * Holds the state of a bill inquiry and payment screen: two boolean flags, a nullable full bill
 * and a nullable bill, several biller and payment strings, an amount text field, lower and upper
 * strings, a list of bill payment entries, and progress and error dialog state. A state is built
 * either with every value given or through the mask constructor, which fills the chosen slots with
 * empty strings, nulls, a fresh state list and a fresh dialog queue. Equality and hashing cover
 * all fifteen fields, so two states are equal only when every field matches.
 */
package app.billpayment;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.domain.Bill;
import com.a2a.wallet.domain.BillPaymentInfo;
import com.a2a.wallet.domain.FullBill;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;

@StabilityInferred(
   parameters = 0
)
public final class InquireBillsState {
   /**
    * Public and mutable like most fields here; only progressBarState and errorQueue are final, so
    * other code may reassign the rest after construction.
    */
   public boolean isFessTime;
   public boolean isResultTime;
   /**
    * payment and bill are the only reference fields allowed to be null: the constructor does not
    * check them, and hashCode counts them as 0 when absent.
    */
   public FullBill payment;
   public String billerName;
   public String serviceType;
   public String referenceNumber;
   public String billerCategory;
   public String paymentAmount;
   public TextFieldState amountToPay;
   public String lower;
   public String upper;
   /**
    * A Compose snapshot list, so reads made during composition are observed and adding or removing
    * entries can trigger recomposition without replacing this field.
    */
   public SnapshotStateList<BillPaymentInfo> bills;
   public final ProgressBarState progressBarState;
   public final DialogQueue errorQueue;
   public Bill bill;

   public InquireBillsState() {
      // The mask 32767 is 2^15 - 1, which sets all fifteen bits from 1 to 16384, so every argument
      // is replaced by its default and the nulls passed here are never used.
      this(false, false, (FullBill)null, (String)null, (String)null, (String)null, (String)null, (String)null, (TextFieldState)null, (String)null, (String)null, (SnapshotStateList)null, (Bill)null, (ProgressBarState)null, (DialogQueue)null, 32767);
   }

   public InquireBillsState(boolean isFessTime2, boolean isResultTime2, FullBill payment, String billerName, String serviceType, String referenceNumber, String billerCategory, String paymentAmount, TextFieldState amountToPay, String lower, String upper, SnapshotStateList<BillPaymentInfo> bills, Bill bill, ProgressBarState progressBarState, DialogQueue errorQueue) {
      super();
      // Rejects null for every reference argument except payment and bill; all checks run before
      // any assignment, so a failing check throws before any field is set.
      Intrinsics.checkNotNullParameter(billerName, "billerName");
      Intrinsics.checkNotNullParameter(serviceType, "serviceType");
      Intrinsics.checkNotNullParameter(referenceNumber, "referenceNumber");
      Intrinsics.checkNotNullParameter(billerCategory, "billerCategory");
      Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
      Intrinsics.checkNotNullParameter(amountToPay, "amountToPay");
      Intrinsics.checkNotNullParameter(lower, "lower");
      Intrinsics.checkNotNullParameter(upper, "upper");
      Intrinsics.checkNotNullParameter(bills, "bills");
      Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
      Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
      this.isFessTime = isFessTime2;
      this.isResultTime = isResultTime2;
      this.payment = payment;
      this.billerName = billerName;
      this.serviceType = serviceType;
      this.referenceNumber = referenceNumber;
      this.billerCategory = billerCategory;
      this.paymentAmount = paymentAmount;
      this.amountToPay = amountToPay;
      this.lower = lower;
      this.upper = upper;
      this.bills = bills;
      this.bill = bill;
      this.progressBarState = progressBarState;
      this.errorQueue = errorQueue;
   }

   // Each set bit in the mask replaces the matching argument with its default value.
   public InquireBillsState(boolean isFessTime, boolean isResultTime, FullBill payment, String billerName, String serviceType, String referenceNumber, String billerCategory, String paymentAmount, TextFieldState amountToPay, String lower, String upper, SnapshotStateList bills, Bill bill, ProgressBarState progressBarState, DialogQueue errorQueue, int defaults) {
      // Example: defaults = 24 (8 + 16) replaces billerName and serviceType with empty strings and
      // keeps the other thirteen arguments. Object defaults (the text field, the list and the
      // queue) are created anew on each call, so default states never share them.
      this(
         (defaults & 1) != 0 ? false : isFessTime,
         (defaults & 2) != 0 ? false : isResultTime,
         (defaults & 4) != 0 ? null : payment,
         (defaults & 8) != 0 ? "" : billerName,
         (defaults & 16) != 0 ? "" : serviceType,
         (defaults & 32) != 0 ? "" : referenceNumber,
         (defaults & 64) != 0 ? "" : billerCategory,
         (defaults & 128) != 0 ? "" : paymentAmount,
         (defaults & 256) != 0 ? new TextFieldState(R.string.amount_to_pay, 0, null, false, false, 0, 0.0, 126) : amountToPay,
         (defaults & 512) != 0 ? "" : lower,
         (defaults & 1024) != 0 ? "" : upper,
         (defaults & 2048) != 0 ? SnapshotStateKt.mutableStateListOf() : bills,
         (defaults & 4096) != 0 ? null : bill,
         (defaults & 8192) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
         (defaults & 16384) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InquireBillsState)) {
         return false;
      } else {
         InquireBillsState state = (InquireBillsState) other;
         // Booleans are compared with == and each object field with Intrinsics.areEqual, which
         // treats two nulls as equal; the first mismatch returns false, in declaration order.
         if (this.isFessTime != state.isFessTime) {
            return false;
         } else if (this.isResultTime != state.isResultTime) {
            return false;
         } else if (!Intrinsics.areEqual(this.payment, state.payment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.billerName, state.billerName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceType, state.serviceType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.referenceNumber, state.referenceNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.billerCategory, state.billerCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentAmount, state.paymentAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amountToPay, state.amountToPay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lower, state.lower)) {
            return false;
         } else if (!Intrinsics.areEqual(this.upper, state.upper)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bills, state.bills)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bill, state.bill)) {
            return false;
         } else if (!Intrinsics.areEqual(this.progressBarState, state.progressBarState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorQueue, state.errorQueue);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with a multiplier of 31. For example, isFessTime
      // true and isResultTime false give 1*31 = 31, then (31 + 0)*31 = 961, before payment is
      // added. Overflow wraps silently.
      int result = (this.isFessTime ? 1 : 0) * 31;
      result = (result + (this.isResultTime ? 1 : 0)) * 31;
      // Only payment and bill are guarded against null here; the other fields are dereferenced
      // directly, which relies on the constructor's null checks.
      result = (result + (this.payment == null ? 0 : this.payment.hashCode())) * 31;
      result = (result + this.billerName.hashCode()) * 31;
      result = (result + this.serviceType.hashCode()) * 31;
      result = (result + this.referenceNumber.hashCode()) * 31;
      result = (result + this.billerCategory.hashCode()) * 31;
      result = (result + this.paymentAmount.hashCode()) * 31;
      result = (result + this.amountToPay.hashCode()) * 31;
      result = (result + this.lower.hashCode()) * 31;
      result = (result + this.upper.hashCode()) * 31;
      // The fields are public and mutable, so this hash changes whenever one of them is
      // reassigned.
      result = (this.bills.hashCode() + result) * 31;
      result = (result + (this.bill == null ? 0 : this.bill.hashCode())) * 31;
      result = (result + this.progressBarState.hashCode()) * 31;
      return this.errorQueue.hashCode() + result;
   }

   @Override
   public String toString() {
      // Prints every field in declaration order as name=value pairs; a null payment or bill prints
      // as null.
      return "OtpInquireBillsState(isFessTime="
         + this.isFessTime
         + ", isResultTime="
         + this.isResultTime
         + ", payment="
         + this.payment
         + ", billerName="
         + this.billerName
         + ", serviceType="
         + this.serviceType
         + ", referenceNumber="
         + this.referenceNumber
         + ", billerCategory="
         + this.billerCategory
         + ", paymentAmount="
         + this.paymentAmount
         + ", amountToPay="
         + this.amountToPay
         + ", lower="
         + this.lower
         + ", upper="
         + this.upper
         + ", bills="
         + this.bills
         + ", bill="
         + this.bill
         + ", progressBarState="
         + this.progressBarState
         + ", errorQueue="
         + this.errorQueue
         + ')';
   }
}
