/*
 * Holds a bill repository and a user cache, and turns a list of queries into a Flow of Resource.
 * The flow body is delegated to SelnoRelExecuteKt.collectSelnoRel, which receives this instance,
 * the list, the collector and the continuation. The anonymous Function2 is the block that
 * FlowKt.flow runs for each collector.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case.sep;

import com.a2a.wallet.data_source.bill.BillRepository;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import app.model2.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SelnoRel {
    public final BillRepository billRepository;
    public final UserCache userCache;

    public SelnoRel(
            BillRepository billRepository,
            UserCache userCache
    ) {
        // Both dependencies are checked before assignment, so a null argument fails construction.
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        this.billRepository = billRepository;
        this.userCache = userCache;
    }

    public final Flow<Resource<?>> execute(List queries) {
        return FlowKt.flow(new Function2<FlowCollector<? super Resource<?>>, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(FlowCollector<? super Resource<?>> collector, Continuation<? super Unit> continuation) {
                // SelnoRel.this names the outer use case, not the anonymous function. The cast
                // narrows the collector's wildcard type to the one collectSelnoRel takes, and
                // because of erasure it is unchecked at run time.
                return SelnoRelExecuteKt.collectSelnoRel(SelnoRel.this, queries, (FlowCollector<Resource<?>>) collector, continuation);
            }
        });
    }
}
