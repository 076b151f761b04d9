/*
 * Bundles thirteen bill-related use case objects into one immutable holder that behaves as a
 * value. The constructor stores each argument in a final field, and callers reach a use case by
 * reading its public field directly. equals, hashCode and toString all walk the fields in the
 * constructor's parameter order. Two holders compare equal only when every corresponding field
 * compares equal.
 */
package app.bills.interactors;

import billing.BillInquiry;
import billing.BulkInquiry;
import billing.BulkPayment;

import cache.BillsCache;

import com.a2a.wallet.interactors.use_case.bill.use_case.AddNewBill;
import com.a2a.wallet.interactors.use_case.bill.use_case.DeleteBill;
import com.a2a.wallet.interactors.use_case.bill.use_case.Payment;
import com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment.GetBillerList;
import com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment.GetBillsCategory;

import inquiry.ComposeNavigationKt;

import fees.CalculateBillsFees;

import kotlin.jvm.internal.Intrinsics;

import history.GetBillHistory;
import history.ValidatePrepaidBill;

import unnamed.ColumnLayoutHelpers;
/**
 * Groups the bill use cases.
 */
public final class BillsInteractors
{
    /**
     * Fields are declared in a different order from the constructor parameters: getBillHistory is
     * first here but fifth in the constructor. equals, hashCode and toString follow the
     * constructor order.
     */
    public final GetBillHistory getBillHistory;
    public final GetBillsCategory getBillsCategory;
    public final GetBillerList getBillerList;
    public final AddNewBill addNewBill;
    public final DeleteBill deleteBill;
    public final ComposeNavigationKt inquireBill;
    public final BulkInquiry bulkInquiry;
    public final BulkPayment bulkPayment;
    public final CalculateBillsFees calculateBillsFees;
    public final ValidatePrepaidBill validatePrepaidBill;
    public final BillInquiry selnoRel;
    public final BillsCache cache;
    public final Payment payment;

    /**
     * No argument is checked for null here, so a null is stored as is. equals tolerates null
     * fields but hashCode does not.
     */
    public BillsInteractors(GetBillsCategory getBillsCategory, GetBillerList getBillerList, AddNewBill addNewBill, DeleteBill deleteBill, GetBillHistory getBillHistory, ComposeNavigationKt inquireBill, BulkInquiry bulkInquiry, BulkPayment bulkPayment, CalculateBillsFees calculateBillsFees, ValidatePrepaidBill validatePrepaidBill, BillInquiry selnoRel, BillsCache cache, Payment payment)
    {
        super();
        this.getBillsCategory = getBillsCategory;
        this.getBillerList = getBillerList;
        this.addNewBill = addNewBill;
        this.deleteBill = deleteBill;
        this.getBillHistory = getBillHistory;
        this.inquireBill = inquireBill;
        this.bulkInquiry = bulkInquiry;
        this.bulkPayment = bulkPayment;
        this.calculateBillsFees = calculateBillsFees;
        this.validatePrepaidBill = validatePrepaidBill;
        this.selnoRel = selnoRel;
        this.cache = cache;
        this.payment = payment;
    }

    @Override
    public boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        // The instanceof test also rejects null, so other is only cast once it is known to be a
        // BillsInteractors.
        if(!(other instanceof BillsInteractors))
        {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null fields count as equal, and otherwise it
        // defers to the field's own equals. The first mismatch returns false without checking
        // later fields.
        if(!Intrinsics.areEqual(getBillsCategory, ((BillsInteractors)other).getBillsCategory))
        {
            return false;
        }
        if(!Intrinsics.areEqual(getBillerList, ((BillsInteractors)other).getBillerList))
        {
            return false;
        }
        if(!Intrinsics.areEqual(addNewBill, ((BillsInteractors)other).addNewBill))
        {
            return false;
        }
        if(!Intrinsics.areEqual(deleteBill, ((BillsInteractors)other).deleteBill))
        {
            return false;
        }
        if(!Intrinsics.areEqual(getBillHistory, ((BillsInteractors)other).getBillHistory))
        {
            return false;
        }
        if(!Intrinsics.areEqual(inquireBill, ((BillsInteractors)other).inquireBill))
        {
            return false;
        }
        if(!Intrinsics.areEqual(bulkInquiry, ((BillsInteractors)other).bulkInquiry))
        {
            return false;
        }
        if(!Intrinsics.areEqual(bulkPayment, ((BillsInteractors)other).bulkPayment))
        {
            return false;
        }
        if(!Intrinsics.areEqual(calculateBillsFees, ((BillsInteractors)other).calculateBillsFees))
        {
            return false;
        }
        if(!Intrinsics.areEqual(validatePrepaidBill, ((BillsInteractors)other).validatePrepaidBill))
        {
            return false;
        }
        if(!Intrinsics.areEqual(selnoRel, ((BillsInteractors)other).selnoRel))
        {
            return false;
        }
        if(!Intrinsics.areEqual(cache, ((BillsInteractors)other).cache))
        {
            return false;
        }
        if(!Intrinsics.areEqual(payment, ((BillsInteractors)other).payment))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the field hashes with multiplier 31, starting from getBillsCategory: h =
        // ((category*31 + billerList)*31 + addNewBill)*31 ... and finally + payment. For example,
        // if category hashes to 1, billerList to 2 and the rest to 0, the inner step gives 33, and
        // each of the 11 later steps multiplies by 31, wrapping on int overflow. Each field's
        // hashCode is called directly, so a null field throws NullPointerException here.
        return payment.hashCode() + (cache.hashCode() + (selnoRel.hashCode() + (validatePrepaidBill.hashCode() + (calculateBillsFees.hashCode() + (bulkPayment.hashCode() + (bulkInquiry.hashCode() + (inquireBill.hashCode() + (getBillHistory.hashCode() + (deleteBill.hashCode() + (addNewBill.hashCode() + (getBillerList.hashCode() + getBillsCategory.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public String toString()
    {
        // Produces text such as BillsInteractors(getBillsCategory=..., getBillerList=..., ...,
        // payment=...), using each field's own string form in constructor order.
        var builder = ColumnLayoutHelpers.newBuilder("BillsInteractors(getBillsCategory=");
        builder.append(getBillsCategory);
        builder.append(", getBillerList=");
        builder.append(getBillerList);
        builder.append(", addNewBill=");
        builder.append(addNewBill);
        builder.append(", deleteBill=");
        builder.append(deleteBill);
        builder.append(", getBillHistory=");
        builder.append(getBillHistory);
        builder.append(", inquireBill=");
        builder.append(inquireBill);
        builder.append(", bulkInquiry=");
        builder.append(bulkInquiry);
        builder.append(", bulkPayment=");
        builder.append(bulkPayment);
        builder.append(", calculateBillsFees=");
        builder.append(calculateBillsFees);
        builder.append(", validatePrepaidBill=");
        builder.append(validatePrepaidBill);
        builder.append(", selnoRel=");
        builder.append(selnoRel);
        builder.append(", cache=");
        builder.append(cache);
        builder.append(", payment=");
        builder.append(payment);
        builder.append(')');
        return builder.toString();
    }
}
