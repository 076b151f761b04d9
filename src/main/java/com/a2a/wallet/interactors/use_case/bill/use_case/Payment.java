/*
 * Turns a list of products, an Auth value and a remember flag into a cold flow. The flow runs a
 * block that also receives this instance, and through it the bill repository and user cache.
 */
package com.a2a.wallet.interactors.use_case.bill.use_case;

import com.a2a.wallet.data_source.bill.BillRepository;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Auth;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

public final class Payment {
    public final BillRepository billRepository;
    public final UserCache userCache;

    public Payment(
            BillRepository billRepository,
            UserCache userCache
    ) {
        Intrinsics.checkNotNullParameter(billRepository, "billRepository");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        this.billRepository = billRepository;
        this.userCache = userCache;
    }

    /**
     * The list is raw and the result is Object, so neither the element type nor the Flow type is
     * checked at compile time. The arguments are captured as given and reach the block on every
     * collection.
     */
    public final Object execute(List products, Auth auth, boolean remember) {
        Payment$execute$4 payment$execute$4 = new Payment$execute$4(products,
                this,
                auth,
                remember,
                null);
        return FlowKt.flow(payment$execute$4);
    }
}
