/*
 * Wires a BeneficiaryRepository, a BeneficiaryCache and a UserCache into a use case whose execute
 * call returns a cold kotlinx flow. The block that flow runs receives this instance, so it reaches
 * all three dependencies through the public fields.
 */
package com.a2a.wallet.interactors.use_case.beneficiary.use_case;

import com.a2a.wallet.data_source.beneficiary.BeneficiaryRepository;
import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;
import com.a2a.wallet.domain.Beneficiary;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

public final class AddBeneficiary {
    public final BeneficiaryRepository beneficiaryRepository;
    public final BeneficiaryCache beneficiaryCache;
    public final UserCache userCache;

    public AddBeneficiary(
            BeneficiaryRepository beneficiaryRepository,
            BeneficiaryCache cache,
            UserCache userCache
    ) {
        // Every dependency is checked before any field is set, so a null argument fails
        // construction instead of failing later inside the flow.
        Intrinsics.checkNotNullParameter(beneficiaryRepository, "beneficiaryRepository");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        this.beneficiaryRepository = beneficiaryRepository;
        this.beneficiaryCache = cache;
        this.userCache = userCache;
    }

    /**
     * The return type is declared as Object although the value is the Flow built by FlowKt.flow,
     * so callers must cast it. Each collection runs the block afresh.
     */
    public final Object execute(Beneficiary beneficiary) {
        AddBeneficiary$execute$2 addBeneficiary$execute$2 = new AddBeneficiary$execute$2(this,
                beneficiary,
                null);
        return FlowKt.flow(addBeneficiary$execute$2);
    }
}
