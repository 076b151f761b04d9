/*
 * Holds one immutable snapshot of the login screen: an account-type flag, drawer items, the
 * user-id and password field states, remember-me and fingerprint flags, progress, an error dialog
 * queue and two update-dialog flags. The ten-argument constructor rejects null references. A
 * bitmask constructor fills in defaults for chosen fields, and copy$default builds a changed copy
 * that keeps current values for chosen fields. Equality, hashing and the text form cover all ten
 * fields in declaration order.
 */
package app.login.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import app.ui.model.Option;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class LoginState {
    public final boolean isMerchant;
    /**
     * Compared through List equality, so two states with equal item sequences match even when the
     * list objects differ.
     */
    public final List<Object> drawerItems;
    public final TextFieldState userId;
    public final TextFieldState password;
    public final boolean rememberMe;
    public final boolean showFingerPrint;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;
    public final boolean showForceUpdateDialog;
    public final boolean showOptionalUpdateDialog;

    // Each field takes the passed value when its bit is unset
    public LoginState(boolean bl, List list, TextFieldState textFieldState, TextFieldState textFieldState2, boolean bl2, boolean bl3, ProgressBarState progressBarState, DialogQueue dialogQueue, boolean bl4, boolean bl5, int n) {
        // Bits map in field order: 1 isMerchant, 2 drawerItems, 4 userId, 8 password, 16
        // rememberMe, 32 showFingerPrint, 64 progressBarState, 128 errorQueue, 256
        // showForceUpdateDialog, 512 showOptionalUpdateDialog. The merchant default is true only
        // when Option.options has exactly one entry and that entry is OtherOption. The same test
        // picks the username label over the mobile-number label for the default userId field. Each
        // defaulted instance gets its own new DialogQueue and ArrayList.
        this((n & 1) != 0 ? Option.options.contains(Option.OtherOption.instance) && Option.options.size() == 1 : bl, (n & 2) != 0 ? (List) EmptyList.INSTANCE : list, (n & 4) != 0 ? new TextFieldState(Option.options.contains(Option.OtherOption.instance) && Option.options.size() == 1 ? R.string.username : R.string.mobile_number, 0, (String)null, false,false,0, 0.0,126) : textFieldState, (n & 8) != 0 ? new TextFieldState(R.string.password, 0, "", false, false, 0, 0.0, 122) : textFieldState2, (n & 16) != 0 ? false : bl2, (n & 32) != 0 ? false : bl3, (n & 64) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (n & 128) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue, (n & 256) != 0 ? false : bl4, (n & 512) != 0 ? false : bl5);
    }

    /**
     * Works in the opposite sense to the defaulting constructor: a set bit keeps the field from
     * loginState, and a clear bit takes the argument. For example, n = 1023 - 16 = 1007 keeps
     * every field except rememberMe, which becomes bl2.
     */
    public static LoginState copy$default(LoginState loginState, boolean bl, List list, TextFieldState textFieldState, TextFieldState textFieldState2, boolean bl2, boolean bl3, ProgressBarState progressBarState, DialogQueue dialogQueue, boolean bl4, boolean bl5, int n) {
        boolean bl6 = (n & 1) != 0 ? loginState.isMerchant : bl;
        list = (n & 2) != 0 ? loginState.drawerItems : list;
        TextFieldState textFieldState3 = (n & 4) != 0 ? loginState.userId : textFieldState;
        TextFieldState textFieldState4 = (n & 8) != 0 ? loginState.password : textFieldState2;
        boolean bl7 = (n & 16) != 0 ? loginState.rememberMe : bl2;
        boolean bl8 = (n & 32) != 0 ? loginState.showFingerPrint : bl3;
        ProgressBarState progressBarState2 = (n & 64) != 0 ? loginState.progressBarState : progressBarState;
        DialogQueue dialogQueue2 = (n & 128) != 0 ? loginState.errorQueue : dialogQueue;
        boolean bl9 = (n & 256) != 0 ? loginState.showForceUpdateDialog : bl4;
        boolean bl10 = (n & 512) != 0 ? loginState.showOptionalUpdateDialog : bl5;
        Objects.requireNonNull(loginState);
        // The checks run on the chosen values, so clearing a bit while passing null for that
        // reference field throws here.
        Intrinsics.checkNotNullParameter(list, "drawerItems");
        Intrinsics.checkNotNullParameter(textFieldState3, "userId");
        Intrinsics.checkNotNullParameter(textFieldState4, "password");
        Intrinsics.checkNotNullParameter(progressBarState2, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue2, "errorQueue");
        return new LoginState(bl6, list, textFieldState3, textFieldState4, bl7, bl8, progressBarState2, dialogQueue2, bl9, bl10);
    }

    public LoginState() {
        // 1023 sets all ten bits, so every null and false passed here is replaced by its default.
        this(false, null, null, null, false, false, null, null, false, false, 1023);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginState)) {
            return false;
        }
        LoginState loginState = (LoginState) obj;
        // Fields are compared in declaration order, and the first difference ends the check.
        // Reference fields go through Intrinsics.areEqual.
        if (this.isMerchant != loginState.isMerchant) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawerItems, loginState.drawerItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, loginState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginState.password)) {
            return false;
        }
        if (this.rememberMe != loginState.rememberMe) {
            return false;
        }
        if (this.showFingerPrint != loginState.showFingerPrint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, loginState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, loginState.errorQueue)) {
            return false;
        }
        if (this.showForceUpdateDialog != loginState.showForceUpdateDialog) {
            return false;
        }
        return this.showOptionalUpdateDialog == loginState.showOptionalUpdateDialog;
    }

    public int hashCode() {
        // Field hashes are combined in declaration order with the factor 31
        int n = this.isMerchant ? 1 : 0;
        int n2 = ColumnLayoutHelpers.hashList(this.drawerItems, n * 31, 31);
        int n3 = ColumnLayoutHelpers.hashValue(this.userId, n2, 31);
        int n4 = ColumnLayoutHelpers.hashValue(this.password, n3, 31);
        // A boolean adds 1 for true and 0 for false before the running total is multiplied by 31.
        // For example, a running value of 10 with rememberMe true gives (10 + 1) * 31 = 341.
        int n5 = (n4 + (this.rememberMe ? 1 : 0)) * 31;
        int n6 = (n5 + (this.showFingerPrint ? 1 : 0)) * 31;
        int n7 = ColumnLayoutHelpers.hashValue(this.progressBarState, n6, 31);
        // errorQueue is non-null here because the constructor rejects null.
        int n8 = (this.errorQueue.hashCode() + n7) * 31;
        int n9 = (n8 + (this.showForceUpdateDialog ? 1 : 0)) * 31;
        // The last field is added without a further multiply, which ends the chain.
        return n9 + (this.showOptionalUpdateDialog ? 1 : 0);
    }

    public String toString() {
        // Fields are printed in declaration order, each reference field through its own toString.
        StringBuilder sb = ColumnLayoutHelpers.builderOf("LoginState(isMerchant=");
        sb.append(this.isMerchant);
        sb.append(", drawerItems=");
        sb.append(this.drawerItems);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", rememberMe=");
        sb.append(this.rememberMe);
        sb.append(", showFingerPrint=");
        sb.append(this.showFingerPrint);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        sb.append(this.errorQueue);
        sb.append(", showForceUpdateDialog=");
        sb.append(this.showForceUpdateDialog);
        sb.append(", showOptionalUpdateDialog=");
        return ColumnLayoutHelpers.closeWithBoolean(sb, this.showOptionalUpdateDialog, ')');
    }

    public LoginState(boolean isMerchant, List<Object> drawerItems, TextFieldState userId, TextFieldState password, boolean rememberMe, boolean showFingerPrint, ProgressBarState progressBarState, DialogQueue errorQueue, boolean showForceUpdateDialog, boolean showOptionalUpdateDialog) {
        // Only the five reference fields are checked, since primitives cannot be null. A null here
        // throws before any field is assigned.
        Intrinsics.checkNotNullParameter(drawerItems, "drawerItems");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
        this.isMerchant = isMerchant;
        this.drawerItems = drawerItems;
        this.userId = userId;
        this.password = password;
        this.rememberMe = rememberMe;
        this.showFingerPrint = showFingerPrint;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
        this.showForceUpdateDialog = showForceUpdateDialog;
        this.showOptionalUpdateDialog = showOptionalUpdateDialog;
    }
}
