/*
 * Holds the state of a form for an OTP bill service: the reference-number field, an optional local
 * bill, a label, a biller code, an optional service item, the denomination options with the one
 * selected, a nickname field, a progress indicator, an error-dialog queue and an optional type
 * config. As in NicknameState, a mask constructor fills flagged fields with defaults and a static
 * copy keeps flagged fields from an existing state. Both end in the eleven-argument constructor,
 * which null-checks the seven non-null fields. Eight fields are reassignable, while
 * progressBarState, errorQueue and typeConfig are final.
 */
package app.otp.input;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.domain.LocalBill;
import com.a2a.wallet.domain.OTPServiceDenominationItem;
import com.a2a.wallet.domain.TypeConfig;
import com.a2a.wallet.domain.ui.OtpBillerServiceItem;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class OtpUserInputState {
    /**
     * Reassignable, so callers can swap in a new field state without building a new object.
     */
    @org.jetbrains.annotations.NotNull()
    public TextFieldState referenceNumber;
    @org.jetbrains.annotations.Nullable()
    public LocalBill localBill;
    @org.jetbrains.annotations.NotNull()
    public String inputLabel;
    @org.jetbrains.annotations.NotNull()
    public String billerCode;
    @org.jetbrains.annotations.Nullable()
    public OtpBillerServiceItem serviceItem;
    /**
     * Denomination choices. Defaults to EmptyList.INSTANCE through bit 0x20.
     */
    @org.jetbrains.annotations.NotNull()
    public List<OTPServiceDenominationItem> options;
    /**
     * Nothing in this class ties the selected item to an entry of options, and null means no
     * selection.
     */
    @org.jetbrains.annotations.Nullable()
    public OTPServiceDenominationItem selectedOption;
    /**
     * The default is built with R.string.nickname as its first argument, while referenceNumber's
     * default passes 0 there.
     */
    @org.jetbrains.annotations.NotNull()
    public TextFieldState nickname;
    @org.jetbrains.annotations.NotNull()
    public final ProgressBarState progressBarState;
    @org.jetbrains.annotations.NotNull()
    public final DialogQueue errorQueue;
    /**
     * Final and nullable. It is also not checked, so a null config passes both constructors and
     * copy.
     */
    @org.jetbrains.annotations.Nullable()
    public final TypeConfig typeConfig;

    // A set bit in mask gives that field its default value.
    public OtpUserInputState(TextFieldState referenceNumber, LocalBill localBill, String inputLabel,
            String billerCode, OtpBillerServiceItem serviceItem, List options, OTPServiceDenominationItem selectedOption,
            TextFieldState nickname, ProgressBarState progressBarState, DialogQueue errorQueue, TypeConfig typeConfig,
            int mask) {
        // Mask bits follow parameter order: 1 referenceNumber, 4 inputLabel, 8 billerCode, 0x20
        // options, 0x80 nickname, 0x100 progressBarState, 0x200 errorQueue. The nullable fields
        // localBill (2), serviceItem (0x10), selectedOption (0x40) and typeConfig (0x400) default
        // to null. A clear bit takes the argument. For example, 2047 (0x7FF) sets all eleven bits.
        this((mask & 1) != 0 ? new TextFieldState(0, 0, null, false, false, 0, 0.0, 126) : referenceNumber,
                (mask & 2) != 0 ? null : localBill,
                (mask & 4) != 0 ? "" : inputLabel, (mask & 8) == 0 ? billerCode : "", (mask & 0x10) != 0 ? null : serviceItem,
                (mask & 0x20) != 0 ? EmptyList.INSTANCE : options, (mask & 0x40) != 0 ? null : selectedOption,
                (mask & 0x80) != 0 ? new TextFieldState(R.string.nickname, 0, null, false, false, 0, 0.0, 126) : nickname,
                (mask & 0x100) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (mask & 0x200) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue, (mask & 0x400) != 0 ? null : typeConfig);
    }

    // A set bit in mask keeps that field of state.
    public static OtpUserInputState copy(OtpUserInputState state, TextFieldState referenceNumber,
            LocalBill localBill, String inputLabel, String billerCode, OtpBillerServiceItem serviceItem, List options,
            OTPServiceDenominationItem selectedOption, TextFieldState nickname, ProgressBarState progressBarState,
            DialogQueue errorQueue, TypeConfig typeConfig, int mask) {
        // Bits match the mask constructor. For example, passing 0x7FF with 0x100 cleared (0x6FF,
        // 1791) keeps ten fields from state and takes only the progressBarState argument.
        TextFieldState newReferenceNumber = (mask & 1) != 0 ? state.referenceNumber : referenceNumber;
        LocalBill newLocalBill = (mask & 2) != 0 ? state.localBill : localBill;
        String newInputLabel = (mask & 4) != 0 ? state.inputLabel : inputLabel;
        String newBillerCode = (mask & 8) != 0 ? state.billerCode : billerCode;
        OtpBillerServiceItem newServiceItem = (mask & 0x10) != 0 ? state.serviceItem : serviceItem;
        List newOptions = (mask & 0x20) != 0 ? state.options : options;
        OTPServiceDenominationItem newSelectedOption = (mask & 0x40) != 0 ? state.selectedOption : selectedOption;
        TextFieldState newNickname = (mask & 0x80) != 0 ? state.nickname : nickname;
        ProgressBarState newProgressBarState = (mask & 0x100) != 0 ? state.progressBarState : progressBarState;
        DialogQueue newErrorQueue = (mask & 0x200) != 0 ? state.errorQueue : errorQueue;
        TypeConfig newTypeConfig = (mask & 0x400) != 0 ? state.typeConfig : typeConfig;
        // The checks run after the merge, so a null argument is fine when its bit is set. The four
        // nullable fields (localBill, serviceItem, selectedOption, typeConfig) are never checked.
        Intrinsics.checkNotNullParameter(newReferenceNumber, "referenceNumber");
        Intrinsics.checkNotNullParameter(newInputLabel, "inputLabel");
        Intrinsics.checkNotNullParameter(newBillerCode, "billerCode");
        Intrinsics.checkNotNullParameter(newOptions, "options");
        Intrinsics.checkNotNullParameter(newNickname, "nickname");
        Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
        // Kept fields are the same object references as in state, so the old and new states share
        // those objects, such as the options list and errorQueue.
        return new OtpUserInputState(newReferenceNumber, newLocalBill, newInputLabel, newBillerCode, newServiceItem,
                newOptions, newSelectedOption, newNickname, newProgressBarState, newErrorQueue, newTypeConfig);
    }

    public OtpUserInputState() {
        // 2047 (0x7FF) sets all eleven bits, so every null is replaced by its default: fresh
        // TextFieldStates, empty strings, EmptyList, Idle, a new DialogQueue, and null for the
        // four nullable fields.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    public OtpUserInputState(TextFieldState referenceNumber, LocalBill localBill, String inputLabel,
            String billerCode, OtpBillerServiceItem serviceItem, List<OTPServiceDenominationItem> options,
            OTPServiceDenominationItem selectedOption, TextFieldState nickname, ProgressBarState progressBarState,
            DialogQueue errorQueue, TypeConfig typeConfig) {
        // Only these seven fields are required. A null in any of them stops construction before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(referenceNumber, "referenceNumber");
        Intrinsics.checkNotNullParameter(inputLabel, "inputLabel");
        Intrinsics.checkNotNullParameter(billerCode, "billerCode");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.referenceNumber = referenceNumber;
        this.localBill = localBill;
        this.inputLabel = inputLabel;
        this.billerCode = billerCode;
        this.serviceItem = serviceItem;
        this.options = options;
        this.selectedOption = selectedOption;
        this.nickname = nickname;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.typeConfig = typeConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpUserInputState)) {
            return false;
        }
        OtpUserInputState that = (OtpUserInputState) other;
        // Fields are compared in declaration order with null-safe Intrinsics.areEqual, so the four
        // nullable fields match when both are null.
        if (!Intrinsics.areEqual(referenceNumber, that.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(localBill, that.localBill)) {
            return false;
        }
        if (!Intrinsics.areEqual(inputLabel, that.inputLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(billerCode, that.billerCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(serviceItem, that.serviceItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(options, that.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedOption, that.selectedOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, that.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(progressBarState, that.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorQueue, that.errorQueue)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeConfig, that.typeConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and a null nullable field adds 0.
        // For example, with localBill null the running value after the next line is
        // referenceNumber.hashCode() * 961.
        int result = referenceNumber.hashCode() * 31;
        LocalBill bill = localBill;
        result = (result + (bill == null ? 0 : bill.hashCode())) * 31;
        result = ColumnLayoutHelpers.hashString(inputLabel, result, 31);
        result = ColumnLayoutHelpers.hashString(billerCode, result, 31);
        OtpBillerServiceItem item = serviceItem;
        result = (result + (item == null ? 0 : item.hashCode())) * 31;
        result = ColumnLayoutHelpers.hashList(options, result, 31);
        OTPServiceDenominationItem option = selectedOption;
        result = (result + (option == null ? 0 : option.hashCode())) * 31;
        result = ColumnLayoutHelpers.hashField(nickname, result, 31);
        result = ColumnLayoutHelpers.hashObject(progressBarState, result, 31);
        // errorQueue is the only field hashed directly here. The product with 31 leaves room for
        // typeConfig, which is added last without a further multiply, contributing 0 when null.
        result = (errorQueue.hashCode() + result) * 31;
        TypeConfig config = typeConfig;
        return result + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all eleven fields in declaration order, including the nullable ones as null.
        return ColumnLayoutHelpers.newBuilder("OtpUserInputState(referenceNumber=").append(referenceNumber)
                .append(", localBill=").append(localBill).append(", inputLabel=").append(inputLabel)
                .append(", billerCode=").append(billerCode).append(", serviceItem=").append(serviceItem)
                .append(", options=").append(options).append(", selectedOption=").append(selectedOption)
                .append(", nickname=").append(nickname).append(", progressBarState=").append(progressBarState)
                .append(", errorQueue=").append(errorQueue).append(", typeConfig=").append(typeConfig).append(')')
                .toString();
    }
}
