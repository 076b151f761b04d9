/*
 * Holds one snapshot of a bill form, its loading progress and its pending errors as a value object
 * with field-by-field equals, hashCode and toString. Updates go through the static copy, which
 * takes a bitmask choosing which fields keep their current value. The masked constructor uses a
 * similar bitmask to choose defaults, and the no-argument constructor sets all ten bits to get a
 * fully defaulted state. Every path ends in the ten-argument constructor, which rejects null for
 * the five required fields.
 */
package addbill;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.domain.OTPBillerServiceItem;
import com.a2a.wallet.domain.TypeConfig;
import com.a2a.wallet.domain.ui.OtpBillerItem;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class AddBillState {

    /**
     * Seven fields here are non-final and can be reassigned; all ten take part in equals and
     * hashCode, so reassigning one changes the hash of a state already stored in a hash-based
     * collection.
     */
    public boolean isRtl;

    /**
     * if true we are adding a new bill, else we are
     * viewing an existing one
     */
    public boolean isNewBill;

    public TextFieldState nickname;

    public OtpBillerItem biller;

    public List<OTPBillerServiceItem> services;

    public OTPBillerServiceItem selectedService;

    public TextFieldState referenceNumber;

    public final ProgressBarState progressBarState;

    public final DialogQueue errorQueue;

    public final TypeConfig typeConfig;

    // Fills in the default for each field whose bit is set in mask.
    public AddBillState(boolean isRtl, boolean isNewBill, TextFieldState nickname, OtpBillerItem biller, List services,
            OTPBillerServiceItem selectedService, TextFieldState referenceNumber, ProgressBarState progressBarState,
            DialogQueue errorQueue, TypeConfig typeConfig, int mask) {
        // Bits: 1 isRtl, 2 isNewBill, 4 nickname, 0x10 services, 0x40 referenceNumber, 0x80
        // progressBarState, 0x100 errorQueue. Biller (8), selectedService (0x20) and typeConfig
        // (0x200) default to null.
        this((mask & 1) != 0 ? false : isRtl, (mask & 2) == 0 ? isNewBill : false,
                (mask & 4) != 0 ? new TextFieldState(R.string.nickname, 0, null, false, false, 0, 0.0, 126) : nickname,
                (mask & 8) != 0 ? null : biller,
                (mask & 0x10) != 0 ? EmptyList.INSTANCE : services, (mask & 0x20) != 0 ? null : selectedService,
                (mask & 0x40) != 0 ? new TextFieldState(R.string.referance_number, 0, null, false, false, 0, 0.0, 126) : referenceNumber,
                (mask & 0x80) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 0x100) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue,
                (mask & 0x200) != 0 ? null : typeConfig);
    }

    // Copies the state, keeping the old value for each field whose bit is set in mask.
    public static AddBillState copy(AddBillState state, boolean isRtl, boolean isNewBill, TextFieldState nickname,
            OtpBillerItem biller, List services, OTPBillerServiceItem selectedService, TextFieldState referenceNumber,
            ProgressBarState progressBarState, DialogQueue errorQueue, TypeConfig typeConfig, int mask) {
        // Each field follows one rule: a set bit keeps the value from state, a clear bit takes the
        // argument. Example: mask 1019 (1023 with bit 4 cleared) returns a copy that differs only
        // in nickname.
        boolean newIsRtl = (mask & 1) != 0 ? state.isRtl : isRtl;
        boolean newIsNewBill = (mask & 2) != 0 ? state.isNewBill : isNewBill;
        TextFieldState newNickname;
        if ((mask & 4) != 0) {
            newNickname = state.nickname;
        } else {
            newNickname = nickname;
        }
        // Starts as the argument and is replaced below when bit 0x100 is set.
        DialogQueue newErrorQueue = errorQueue;
        OtpBillerItem newBiller = (mask & 8) != 0 ? state.biller : biller;
        List newServices;
        if ((mask & 0x10) != 0) {
            newServices = state.services;
        } else {
            newServices = services;
        }
        OTPBillerServiceItem newSelectedService = (mask & 0x20) != 0 ? state.selectedService : selectedService;
        TextFieldState newReferenceNumber;
        if ((mask & 0x40) != 0) {
            newReferenceNumber = state.referenceNumber;
        } else {
            newReferenceNumber = referenceNumber;
        }
        ProgressBarState newProgressBarState;
        if ((mask & 0x80) != 0) {
            newProgressBarState = state.progressBarState;
        } else {
            newProgressBarState = progressBarState;
        }
        if ((mask & 0x100) != 0) {
            newErrorQueue = state.errorQueue;
        }
        TypeConfig newTypeConfig = (mask & 0x200) != 0 ? state.typeConfig : typeConfig;
        // Runs after the field reads above: a set bit already dereferences state, while mask 0
        // reads no field, leaving this call to reject a null state.
        Objects.requireNonNull(state);
        // Checks the resolved values, so a null argument is accepted when its bit is set, because
        // the old value replaces it.
        Intrinsics.checkNotNullParameter(newNickname, "nickname");
        Intrinsics.checkNotNullParameter(newServices, "services");
        Intrinsics.checkNotNullParameter(newReferenceNumber, "referenceNumber");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        // The ten-argument constructor repeats these checks, so a required field cannot end up
        // null.
        return new AddBillState(newIsRtl, newIsNewBill, newNickname, newBiller, newServices, newSelectedService,
                newReferenceNumber, newProgressBarState, newErrorQueue, newTypeConfig);
    }

    public AddBillState() {
        // 1023 is 0x3FF, all ten bits, so every field takes its default: both flags false, fresh
        // nickname and reference-number fields, an empty list, Idle progress, a new empty error
        // queue, and null biller, selectedService and typeConfig.
        this(false, false, null, null, null, null, null, null, null, null, 1023);
    }

    public AddBillState(boolean isRtl, boolean isNewBill, TextFieldState nickname, OtpBillerItem biller,
            List<OTPBillerServiceItem> services, OTPBillerServiceItem selectedService, TextFieldState referenceNumber,
            ProgressBarState progressBarState, DialogQueue errorQueue, TypeConfig typeConfig) {
        // nickname, services, referenceNumber, progressBarState and errorQueue are required;
        // biller, selectedService and typeConfig may be null.
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(referenceNumber, "referenceNumber");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isRtl = isRtl;
        this.isNewBill = isNewBill;
        this.nickname = nickname;
        this.biller = biller;
        // The list reference is stored as given, not copied.
        this.services = services;
        this.selectedService = selectedService;
        this.referenceNumber = referenceNumber;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.typeConfig = typeConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddBillState)) {
            return false;
        }
        AddBillState other = (AddBillState) o;
        if (isRtl != other.isRtl) {
            return false;
        }
        if (isNewBill != other.isNewBill) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, other.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(biller, other.biller)) {
            return false;
        }
        // Intrinsics.areEqual falls through to List.equals, so services lists match element by
        // element and in order.
        if (!Intrinsics.areEqual(services, other.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedService, other.selectedService)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceNumber, other.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(progressBarState, other.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorQueue, other.errorQueue)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeConfig, other.typeConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int rtl = isRtl ? 1 : 0;
        // (rtl != 0 ? 1 : rtl) is just rtl, 1 for true and 0 for false. Example: isRtl true and
        // isNewBill false give 31, then (31 + 0) * 31 = 961 before nickname is folded in.
        int result = (rtl != 0 ? 1 : rtl) * 31;
        int newBill = this.isNewBill ? 1 : 0;
        int withNewBill = (result + (newBill == 0 ? newBill : 1)) * 31;
        int withNickname = ColumnLayoutHelpers.addHash(this.nickname, withNewBill, 31);
        OtpBillerItem biller = this.biller;
        // Nullable fields add 0 when null, matching equals, which treats two nulls as equal.
        int withBiller = (withNickname + (biller == null ? 0 : biller.hashCode())) * 31;
        int withServices = ColumnLayoutHelpers.addListHash(services, withBiller, 31);
        OTPBillerServiceItem selectedService = this.selectedService;
        int withSelectedService = (withServices + (selectedService == null ? 0 : selectedService.hashCode())) * 31;
        int withReferenceNumber = ColumnLayoutHelpers.addHash(referenceNumber, withSelectedService, 31);
        int withProgressBar = ColumnLayoutHelpers.addHash(progressBarState, withReferenceNumber, 31);
        // errorQueue is dereferenced without a null test because the constructor rejects null.
        int withErrorQueue = (errorQueue.hashCode() + withProgressBar) * 31;
        TypeConfig typeConfig = this.typeConfig;
        // The last field is added without a further multiply by 31.
        return withErrorQueue + (typeConfig != null ? typeConfig.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields appear in declaration order.
        return ColumnLayoutHelpers.builder("AddBillState(isRtl=").append(isRtl).append(", isNewBill=")
                .append(isNewBill).append(", nickname=").append(nickname).append(", biller=").append(biller)
                .append(", services=").append(services).append(", selectedService=").append(selectedService)
                .append(", referenceNumber=").append(referenceNumber).append(", progressBarState=")
                .append(progressBarState).append(", errorQueue=").append(errorQueue).append(", typeConfig=")
                .append(typeConfig).append(')').toString();
    }
}
