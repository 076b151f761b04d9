/*
 * Pairs a user cache with a bill repository. execute returns the Flow of Resource holding a list
 * of Bill that a new GetMyBillsExecute2 produces from this instance.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case;

import com.a2a.wallet.data_source.bill.BillRepository;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import app.model2.Resource;
import com.a2a.wallet.domain.Bill;
import java.util.List;

public final class GetMyBills {
    public final UserCache userCache;
    public final BillRepository billRepository;

    public GetMyBills(UserCache userCache, BillRepository billRepository) {
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        this.userCache = userCache;
        this.billRepository = billRepository;
    }

    /**
     * The executor object is constructed when this method is called, not when the flow is
     * collected.
     */
    public final Flow<Resource<List<Bill>>> execute() {
        return new GetMyBillsExecute2(this).execute();
    }
}
