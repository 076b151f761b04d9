/*
 * Wraps a suspending block in a cold flow built by FlowKt.flow. The block is given this instance,
 * so it can use the Fundamentals object and the beneficiary repository, and nothing runs until the
 * flow is collected.
 */
package com.a2a.wallet.interactors.use_case.beneficiary.use_case;

import com.a2a.wallet.data_source.beneficiary.BeneficiaryRepository;

import kotlin.jvm.internal.Intrinsics;

import e4.Fundamentals;

import kotlinx.coroutines.flow.FlowKt;

public final class GetBeneficiaries {
    public final Fundamentals fundamentals;
    public final BeneficiaryRepository beneficiaryRepository;

    public GetBeneficiaries(
            Fundamentals fundamentals,
            BeneficiaryRepository beneficiaryRepository
    ) {
        Intrinsics.checkNotNullParameter(fundamentals, "fundamentals");
        Intrinsics.checkNotNullParameter(beneficiaryRepository, "beneficiaryRepository");
        this.fundamentals = fundamentals;
        this.beneficiaryRepository = beneficiaryRepository;
    }

    /**
     * The method returns Object, not Flow, so callers must cast. Every collection of the flow runs
     * the block again.
     */
    public final Object execute() {
        GetBeneficiaries$execute$2 getBeneficiaries$execute$2 = new GetBeneficiaries$execute$2(this, null);
        return FlowKt.flow(getBeneficiaries$execute$2);
    }
}
