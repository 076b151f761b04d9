/*
 * Defines every action the person-to-person transfer screen can raise, as one abstract base with a
 * nested final subclass per action, told apart by concrete class. Each event with a payload holds
 * a single public final field and compares, hashes and prints by that field alone. The three
 * events without a payload are shared INSTANCE singletons that keep Object's identity equality. No
 * other state is shared between events.
 */
package features.transfer.person;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.Beneficiary;
import com.a2a.wallet.features.transfer.ui.person.PersonReceiverType;

import app.model2.NavigationRequest;
import app.model2.UiComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class PersonTransferEvent {
    public PersonTransferEvent() {
    }

    /**
     * Every subclass calls super(null) to reach this overload. The marker argument is ignored and
     * control passes straight to the no-argument constructor, so both paths build the same base
     * object.
     */
    public PersonTransferEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class OnAmountValueChange extends PersonTransferEvent {
        /**
         * Holds the amount text exactly as entered; nothing here parses or validates it.
         */
        public final String value;

        public OnAmountValueChange(String value) {
            super(null);
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnAmountValueChange)) {
                return false;
            }
            // Two events are equal when both are this class and Intrinsics.areEqual finds the
            // strings equal, which also counts two nulls as equal.
            return Intrinsics.areEqual(this.value, ((OnAmountValueChange) other).value);
        }

        public int hashCode() {
            // Dereferences value, so a null value makes hashCode throw NullPointerException even
            // though equals accepts null. The value must therefore be non-null.
            return this.value.hashCode();
        }

        public String toString() {
            // Starts a builder with the class-name prefix, then adds value and a closing
            // parenthesis, giving text of the form OnAmountValueChange(value=…).
            return ColumnLayoutHelpers.appendChar(ColumnLayoutHelpers.concatTwo("OnAmountValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnBackClicked extends PersonTransferEvent {
        /**
         * Payload-free event held as one shared instance. It does not override equals, so
         * comparison is by identity: only INSTANCE matches INSTANCE, and a separately constructed
         * OnBackClicked does not.
         */
        public static final OnBackClicked INSTANCE = new OnBackClicked();

        public OnBackClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnBackPressed extends PersonTransferEvent {
        /**
         * Same singleton pattern as OnBackClicked but a distinct class, so the two events never
         * compare equal to each other.
         */
        public static final OnBackPressed INSTANCE = new OnBackPressed();

        public OnBackPressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnBeneficiarySelected extends PersonTransferEvent {
        /**
         * Equality and hashing delegate to Beneficiary's own equals and hashCode. A null
         * beneficiary makes hashCode throw.
         */
        public final Beneficiary beneficiary;

        public OnBeneficiarySelected(Beneficiary beneficiary) {
            super(null);
            this.beneficiary = beneficiary;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnBeneficiarySelected)) {
                return false;
            }
            return Intrinsics.areEqual(this.beneficiary, ((OnBeneficiarySelected) other).beneficiary);
        }

        public int hashCode() {
            return this.beneficiary.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.concatTwo("OnBeneficiarySelected(beneficiary=").append(this.beneficiary).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnCancel extends PersonTransferEvent {
        /**
         * Identity-compared singleton like the back events; compare against INSTANCE.
         */
        public static final OnCancel INSTANCE = new OnCancel();

        public OnCancel() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnChangeReceiverType extends PersonTransferEvent {
        public final PersonReceiverType receiverType;

        public OnChangeReceiverType(PersonReceiverType receiverType) {
            super(null);
            this.receiverType = receiverType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares receiverType with ==, by reference, rather than through Intrinsics.areEqual
            // as the other events do.
            return (other instanceof OnChangeReceiverType) && this.receiverType == ((OnChangeReceiverType) other).receiverType;
        }

        public int hashCode() {
            return this.receiverType.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.concatTwo("OnChangeReceiverType(receiverType=").append(this.receiverType).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnError extends PersonTransferEvent {
        public final UiComponent uiComponent;

        public OnError(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnError)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiComponent, ((OnError) other).uiComponent);
        }

        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        public String toString() {
            // The printed text starts with Error(uiComponent= rather than the class name, so this
            // event appears as Error(…) in output.
            return ColumnLayoutHelpers.appendValue(ColumnLayoutHelpers.concatTwo("Error(uiComponent="), this.uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnMobileNumberValueChange extends PersonTransferEvent {
        /**
         * Raw mobile-number text as entered; like the amount event, a null value makes hashCode
         * throw.
         */
        public final String value;

        public OnMobileNumberValueChange(String value) {
            super(null);
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnMobileNumberValueChange)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((OnMobileNumberValueChange) other).value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.appendChar(ColumnLayoutHelpers.concatTwo("OnMobileNumberValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnMobileUriCollected extends PersonTransferEvent {
        /**
         * Carries the Uri of a picked contact; equality and hashing use the Uri's own equals and
         * hashCode.
         */
        public final Uri contactUri;

        public OnMobileUriCollected(Uri contactUri) {
            super(null);
            this.contactUri = contactUri;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnMobileUriCollected)) {
                return false;
            }
            return Intrinsics.areEqual(this.contactUri, ((OnMobileUriCollected) other).contactUri);
        }

        public int hashCode() {
            return this.contactUri.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.concatTwo("OnMobileUriCollected(contactUri=").append(this.contactUri).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends PersonTransferEvent {
        public final NavigationRequest screen;

        /**
         * The only constructor sets screen to null, so every OnNavigate equals every other one,
         * hashes to 0 and prints as OnNavigate(screen=null).
         */
        public OnNavigate() {
            super(null);
            this.screen = null;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnNavigate)) {
                return false;
            }
            return Intrinsics.areEqual(this.screen, ((OnNavigate) other).screen);
        }

        public int hashCode() {
            NavigationRequest navigationRequest = this.screen;
            // The null branch is the path actually taken, because screen is always null; returning
            // 0 keeps hashCode consistent with equals.
            if (navigationRequest == null) {
                return 0;
            }
            return navigationRequest.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.concatTwo("OnNavigate(screen=").append(this.screen).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnReasonValueChange extends PersonTransferEvent {
        /**
         * Reason text as entered; the same non-null rule for hashCode applies as for the other
         * text events.
         */
        public final String value;

        public OnReasonValueChange(String value) {
            super(null);
            this.value = value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnReasonValueChange)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((OnReasonValueChange) other).value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.appendChar(ColumnLayoutHelpers.concatTwo("OnReasonValueChange(value="), this.value, ')');
        }
    }
}
