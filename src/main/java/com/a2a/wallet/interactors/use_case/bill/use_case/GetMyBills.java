package com.a2a.wallet.interactors.use_case.bill.use_case;

import com.a2a.wallet.data_source.bill.BillRepository;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Use case for listing the user's bills. Its execute block uses the user cache and the repository.
 */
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
     * Takes no arguments. All of its input comes from the two fields.
     */
    public final Object execute() {
        GetMyBills$execute$2 getMyBills$execute$2 = new GetMyBills$execute$2(this, null);
        return FlowKt.flow(getMyBills$execute$2);
    }
}
