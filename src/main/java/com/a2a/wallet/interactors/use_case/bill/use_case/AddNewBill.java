/*
 * Collects a remote service, a request factory, a user cache and a bill cache, and exposes a Flow
 * of Resource for one Bill. The flow's body is delegated to AddNewBillExecute2, which is built
 * from this instance and the bill, so those four fields are its whole context.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case;

import com.a2a.wallet.data_source.bill.cache.BillCache;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;
import com.a2a.wallet.data_source.temp.RemoteService;
import com.a2a.wallet.data_source.temp.new_.RequestFactory;
import com.a2a.wallet.domain.Bill;

import app.model2.Resource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class AddNewBill {
    public final RemoteService remoteService;
    public final RequestFactory requestFactory;
    public final UserCache userCache;
    public final BillCache billCache;

    /**
     * No null checks are made here, so null arguments are stored unchanged.
     */
    public AddNewBill(
            RemoteService remoteService,
            RequestFactory requestFactory,
            UserCache userCache,
            BillCache billCache
    ) {
        this.remoteService = remoteService;
        this.requestFactory = requestFactory;
        this.userCache = userCache;
        this.billCache = billCache;
    }

    public final Flow<Resource<?>> execute(Bill bill) {
        // The lambda runs once per collector, so a new AddNewBillExecute2 is created for each
        // collection. Its invoke receives the collector to emit into and the continuation to
        // suspend on.
        return FlowKt.flow((collector, continuation) -> new AddNewBillExecute2(this, bill).invoke((FlowCollector) collector, continuation));
    }
}
