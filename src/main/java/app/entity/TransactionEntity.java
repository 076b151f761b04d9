/*
 * Holds one transaction's data as twelve final public fields, set once by the constructor, and
 * gives it value semantics. equals compares every field. hashCode mixes every field into one int
 * through ColumnLayoutHelpers.combineHash with multiplier 31. toString renders each field on its
 * own labelled line. Because no field can change after construction, an instance's hash and text
 * stay the same for its lifetime.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ColumnLayoutHelpers;
public final class TransactionEntity {
   public final long id;
   public final String descriptionEn;
   public final String descriptionAr;
   /**
    * Stored as a double while total is a String. equals compares it with Double.compare, so 0.0
    * and -0.0 count as different and NaN equals NaN.
    */
   public final double amount;
   public final String sender;
   public final String receiver;
   /**
    * Date and time are plain strings with no parsing, so equality depends on exact text and
    * format.
    */
   public final String date;
   public final String time;
   public final double fees;
   /**
    * Kept as text, so equals compares it character by character: "10" and "10.0" are unequal.
    */
   public final String total;
   public final String transactionType;
   public final String referenceNumber;

   /**
    * Stores each argument as given with no checks, so nulls and empty strings are kept and show up
    * in equals and toString.
    */
   public TransactionEntity(long id, String descriptionEn, String descriptionAr, double amount, String sender, String receiver, String date, String time, double fees, String total, String transactionType, String referenceNumber) {
      this.id = id;
      this.descriptionEn = descriptionEn;
      this.descriptionAr = descriptionAr;
      this.amount = amount;
      this.sender = sender;
      this.receiver = receiver;
      this.date = date;
      this.time = time;
      this.fees = fees;
      this.total = total;
      this.transactionType = transactionType;
      this.referenceNumber = referenceNumber;
   }

   /**
    * Returns true on the same reference and false at the first field that differs, checking fields
    * in declaration order. Strings go through Intrinsics.areEqual, under which two nulls are
    * equal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TransactionEntity)) {
         return false;
      } else {
         TransactionEntity that = (TransactionEntity)other;
         if(this.id != that.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.descriptionEn, that.descriptionEn)) {
            return false;
         } else if(!Intrinsics.areEqual(this.descriptionAr, that.descriptionAr)) {
            return false;
         } else if(Double.compare(this.amount, that.amount) != 0) {
            return false;
         } else if(!Intrinsics.areEqual(this.sender, that.sender)) {
            return false;
         } else if(!Intrinsics.areEqual(this.receiver, that.receiver)) {
            return false;
         } else if(!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else if(!Intrinsics.areEqual(this.time, that.time)) {
            return false;
         } else if(Double.compare(this.fees, that.fees) != 0) {
            return false;
         } else if(!Intrinsics.areEqual(this.total, that.total)) {
            return false;
         } else if(!Intrinsics.areEqual(this.transactionType, that.transactionType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.referenceNumber, that.referenceNumber);
         }
      }
   }

   public int hashCode() {
      long idValue = this.id;
      // Folds the 64-bit id into 32 bits by xoring its high half into its low half, e.g. id
      // 0x100000002 gives 1 ^ 2 = 3.
      int hash = (int)(this.id ^ idValue >>> 32);
      hash = ColumnLayoutHelpers.combineHash(this.descriptionEn, hash * 31, 31);
      hash = ColumnLayoutHelpers.combineHash(this.descriptionAr, hash, 31);
      long bits = Double.doubleToLongBits(this.amount);
      // The amount's folded bits are added to the running hash and the sum is multiplied by 31
      // before sender is combined, so amount enters the chain like one more field.
      hash = ColumnLayoutHelpers.combineHash(this.sender, (hash + (int)(bits ^ bits >>> 32)) * 31, 31);
      hash = ColumnLayoutHelpers.combineHash(this.receiver, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.date, hash, 31);
      hash = ColumnLayoutHelpers.combineHash(this.time, hash, 31);
      bits = Double.doubleToLongBits(this.fees);
      // fees is folded and mixed the same way as amount, just before total.
      hash = ColumnLayoutHelpers.combineHash(this.total, (hash + (int)(bits >>> 32 ^ bits)) * 31, 31);
      hash = ColumnLayoutHelpers.combineHash(this.transactionType, hash, 31);
      // The last field is added without a further multiply by 31.
      return this.referenceNumber.hashCode() + hash;
   }

   public String toString() {
      // Each label follows a newline, indent and "|" so trimMargin can strip that margin.
      StringBuilder builder = ColumnLayoutHelpers.startBuilder("\n  |Transaction_Entity [\n  |  id: ");
      builder.append(this.id);
      builder.append("\n  |  descriptionEn: ");
      builder.append(this.descriptionEn);
      builder.append("\n  |  descriptionAr: ");
      builder.append(this.descriptionAr);
      builder.append("\n  |  amount: ");
      builder.append(this.amount);
      builder.append("\n  |  sender: ");
      builder.append(this.sender);
      builder.append("\n  |  receiver_: ");
      builder.append(this.receiver);
      builder.append("\n  |  date: ");
      builder.append(this.date);
      builder.append("\n  |  time: ");
      builder.append(this.time);
      builder.append("\n  |  fees: ");
      builder.append(this.fees);
      builder.append("\n  |  total: ");
      builder.append(this.total);
      builder.append("\n  |  transactionType: ");
      builder.append(this.transactionType);
      builder.append("\n  |  referanceNumber: ");
      builder.append(this.referenceNumber);
      builder.append("\n  |]\n  ");
      // trimMargin drops the first and last blank lines and strips leading whitespace plus "|"
      // from each line, giving "Transaction_Entity [", one "  name: value" line per field, then
      // "]".
      return StringsKt.trimMargin(builder.toString(), "|");
   }
}
