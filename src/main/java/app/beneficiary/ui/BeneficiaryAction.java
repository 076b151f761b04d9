/*
 * Defines the user events a beneficiary screen can emit, each as a subclass of one abstract action
 * type. Events without data are singletons reached through INSTANCE and keep identity equality.
 * Events carrying a value compare, hash and print by that value. Every subclass calls the marker
 * constructor with null, which simply runs the no-argument constructor.
 */
package app.beneficiary.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Beneficiary;

import kotlin.jvm.functions.Function0;

import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import unnamed.ColumnLayoutHelpers;
/**
 * There are eight nested subclasses: back, add, edit, delete, navigate, error, run a dialog action
 * and dismiss a dialog.
 */
@StabilityInferred(parameters = 0)
public abstract class BeneficiaryAction {

    @StabilityInferred(parameters = 0)
    public static final class OnBack extends BeneficiaryAction {
        /**
         * equals is not overridden, so a freshly constructed OnBack() is not equal to INSTANCE;
         * compare against INSTANCE or test the type.
         */
        public static final OnBack INSTANCE = new OnBack();

        public OnBack() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnAddBeneficiary extends BeneficiaryAction {
        /**
         * Like OnBack, it is identity-equal, so callers should use INSTANCE.
         */
        public static final OnAddBeneficiary INSTANCE = new OnAddBeneficiary();

        public OnAddBeneficiary() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnEdit extends BeneficiaryAction {
        /**
         * This is the only mutable payload field in the hierarchy, and changing it changes both
         * equals and hashCode for an action already stored in a hashed collection.
         */
        public int id;

        public OnEdit(int id) {
            super(null);
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnEdit)) {
                return false;
            }
            // For example, OnEdit(3) equals another OnEdit(3) but not OnEdit(4).
            return this.id == ((OnEdit) obj).id;
        }

        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnEdit(id=");
            return ColumnLayoutHelpers.closeWithInt(sb, this.id, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnDelete extends BeneficiaryAction {
        public final Beneficiary beneficiary;

        public OnDelete(Beneficiary beneficiary) {
            super(null);
            // The constructor does no null check; equals handles null through areEqual, but
            // hashCode calls beneficiary.hashCode and so needs a non-null value.
            this.beneficiary = beneficiary;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDelete)) {
                return false;
            }
            return Intrinsics.areEqual(this.beneficiary, ((OnDelete) obj).beneficiary);
        }

        public int hashCode() {
            return this.beneficiary.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnDelete(beneficiary=");
            sb.append(this.beneficiary);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends BeneficiaryAction {
        public final String screen;

        public OnNavigate() {
            // This form leaves screen null, which hashCode maps to 0 and equals matches only
            // against another null screen.
            this(null);
        }

        public OnNavigate(String str) {
            super(null);
            this.screen = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNavigate)) {
                return false;
            }
            return Intrinsics.areEqual(this.screen, ((OnNavigate) obj).screen);
        }

        public int hashCode() {
            String str = this.screen;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnNavigate(screen=");
            return ColumnLayoutHelpers.closeWithString(sb, this.screen, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends BeneficiaryAction {
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super(null);
            // Unlike OnDelete and OnNavigate, this action rejects a null payload when it is built.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiComponent, ((Error) obj).uiComponent);
        }

        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(uiComponent=");
            sb.append(this.uiComponent);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnExecuteDialogAction extends BeneficiaryAction {
        /**
         * Equality is delegated to the wrapped action, so two actions match only if those
         * values are equal.
         */
        public final Function0<Unit> action;

        public OnExecuteDialogAction(Function0<Unit> action) {
            super(null);
            this.action = action;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnExecuteDialogAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.action, ((OnExecuteDialogAction) obj).action);
        }

        public int hashCode() {
            // The hash comes from the wrapped function's own hashCode, which keeps it consistent
            // with the equality described on the field.
            return this.action.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnExecuteDialogAction(action=");
            sb.append(this.action);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnDismissDialog extends BeneficiaryAction {
        /**
         * Like the other no-data actions it is identity-equal, so callers should use INSTANCE.
         */
        public static final OnDismissDialog INSTANCE = new OnDismissDialog();

        public OnDismissDialog() {
            super(null);
        }
    }

    /**
     * Subclasses pass null for the marker, which is ignored before the no-argument constructor
     * runs.
     */
    public BeneficiaryAction(DefaultConstructorMarker marker) {
        this();
    }

    public BeneficiaryAction() {
    }
}
