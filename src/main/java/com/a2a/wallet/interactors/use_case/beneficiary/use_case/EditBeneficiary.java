/*
 * Holds the repository, beneficiary cache and user cache that an edit needs. It passes them, with
 * the beneficiary, to a new EditBeneficiaryExecute and returns that object's asFlow result as a
 * Flow of Resource.
 */
package com.a2a.wallet.interactors.use_case.beneficiary.use_case;

import com.a2a.wallet.data_source.beneficiary.BeneficiaryRepository;
import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache;
import com.a2a.wallet.data_source.settings.cache.user.UserCache;
import com.a2a.wallet.domain.Beneficiary;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import app.model2.Resource;

public final class EditBeneficiary {
    public final BeneficiaryRepository beneficiaryRepository;
    public final BeneficiaryCache beneficiaryCache;
    public final UserCache userCache;

    public EditBeneficiary(BeneficiaryRepository beneficiaryRepository, BeneficiaryCache cache, UserCache userCache) {
        // The null checks come before any assignment, so a null dependency stops construction
        // immediately.
        Intrinsics.checkNotNullParameter(beneficiaryRepository, "beneficiaryRepository");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        this.beneficiaryRepository = beneficiaryRepository;
        this.beneficiaryCache = cache;
        this.userCache = userCache;
    }

    /**
     * A fresh executor is built on every call. Only the three fields and the given beneficiary
     * reach it.
     */
    public final Flow<Resource<?>> execute(Beneficiary beneficiary) {
        return new EditBeneficiaryExecute(this, beneficiary).asFlow();
    }
}
