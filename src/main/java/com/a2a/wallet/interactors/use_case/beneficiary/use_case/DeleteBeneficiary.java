/*
 * Holds the repository, beneficiary cache and user cache that a deletion needs. It hands them,
 * with the chosen beneficiary, to a DeleteBeneficiaryExecute object and returns that object's
 * asFlow result as a Flow of Resource.
 */
package com.a2a.wallet.interactors.use_case.beneficiary.use_case;

import com.a2a.wallet.data_source.beneficiary.BeneficiaryRepository;
import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;
import com.a2a.wallet.domain.Beneficiary;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import app.model2.Resource;

public final class DeleteBeneficiary {
    public final BeneficiaryRepository beneficiaryRepository;
    public final BeneficiaryCache beneficiaryCache;
    public final UserCache userCache;

    public DeleteBeneficiary(BeneficiaryRepository beneficiaryRepository, BeneficiaryCache cache, UserCache userCache) {
        // The null checks run before assignment, so a missing dependency fails when the object is
        // built rather than during execute.
        Intrinsics.checkNotNullParameter(beneficiaryRepository, "beneficiaryRepository");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        this.beneficiaryRepository = beneficiaryRepository;
        this.beneficiaryCache = cache;
        this.userCache = userCache;
    }

    /**
     * A new executor object is made on each call, holding this instance and the given beneficiary.
     */
    public final Flow<Resource<?>> execute(Beneficiary beneficiary) {
        return new DeleteBeneficiaryExecute(this, beneficiary).asFlow();
    }
}
