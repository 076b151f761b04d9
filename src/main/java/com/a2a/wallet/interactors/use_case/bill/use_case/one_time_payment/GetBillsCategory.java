/*
 * Gathers a remote service, a request factory and a user cache, and returns a flow whose body is
 * GetBillsCategoryExecuteKt.collectBillsCategories. That body is called with this instance, the
 * collector and the continuation, so all emission happens there.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case.one_time_payment;

import com.a2a.wallet.data_source.settings.cache.user.UserCache;
import com.a2a.wallet.data_source.temp.RemoteService;
import com.a2a.wallet.data_source.temp.new_.RequestFactory;

import app.model2.Resource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class GetBillsCategory {
    public final RemoteService remoteService;
    public final RequestFactory requestFactory;
    public final UserCache userCache;

    /**
     * No null checks are made, so the three arguments are stored exactly as passed.
     */
    public GetBillsCategory(
            RemoteService remoteService,
            RequestFactory requestFactory,
            UserCache userCache
    ) {
        this.remoteService = remoteService;
        this.requestFactory = requestFactory;
        this.userCache = userCache;
    }

    public final Flow<Resource<?>> execute() {
        // The call takes no input of its own, so what runs depends only on the three fields
        // reached through this instance.
        return FlowKt.flow((collector, continuation) -> GetBillsCategoryExecuteKt.collectBillsCategories(this, (FlowCollector) collector, continuation));
    }
}
