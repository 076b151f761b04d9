/*
 * Takes only a bill repository. It wraps a block holding a transaction id, a reason and this
 * instance in a cold flow, and that block runs each time the result is collected.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case;

import com.a2a.wallet.data_source.bill.BillRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

public final class RefundTransaction {
    public final BillRepository billRepository;

    public RefundTransaction(
            BillRepository billsRepository
    ) {
        Intrinsics.checkNotNullParameter(billsRepository, "billsRepository");
        this.billRepository = billsRepository;
    }

    /**
     * Neither string is checked here; both pass into the block unchanged. The Object return type
     * means callers must cast to Flow.
     */
    public final Object execute(
            String transactionId,
            String reason
    ) {
        RefundTransaction$execute$2 refundTransaction$execute$2 = new RefundTransaction$execute$2(this,
                transactionId,
                reason,
                null);
        return FlowKt.flow(refundTransaction$execute$2);
    }
}
