/*
 * Defines the events a transfer-to-merchant screen can raise: edits to the merchant, amount and
 * reason text, the data-free Submit, Back and Refresh signals, a permission state update,
 * navigation and an error to show. Events that carry one field compare and hash by that field
 * alone, so two events of the same subclass with equal content are interchangeable. Events with no
 * data are shared INSTANCE singletons without an equals override, so they compare by identity.
 * Consumers tell events apart by their subclass.
 */
package merchant;

import androidx.compose.runtime.internal.StabilityInferred;

import app.model2.NavigationRequest;
import app.model2.UiComponent;
import kotlin.jvm.internal.Intrinsics;
import permission.PermissionRequest;
import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class TransferToMerchantEvent {

	@StabilityInferred(parameters = 0)
	public static final class OnMerchantValueChange extends TransferToMerchantEvent {
		/**
		 * Carried as plain text; nothing here trims, parses or validates it, so the amount in
		 * OnAmountValueChange is also a String.
		 */
		public final String value;

		public OnMerchantValueChange(String value) {
			this.value = value;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OnMerchantValueChange)) {
				return false;
			}
			OnMerchantValueChange that = (OnMerchantValueChange) other;
			// Intrinsics.areEqual is null-safe, so two events that both hold a null value count as
			// equal here.
			if (!Intrinsics.areEqual(this.value, that.value)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// The hash is just the value's hash, so events that are equal by value get equal
			// hashes, as equals requires.
			return this.value.hashCode();
		}

		@Override
		public String toString() {
			return ColumnLayoutHelpers.closeWithString(ColumnLayoutHelpers.create("OnMerchantValueChange(value="), this.value, ')');
		}
	}


	@StabilityInferred(parameters = 0)
	public static final class OnAmountValueChange extends TransferToMerchantEvent {
		public final String value;

		public OnAmountValueChange(String value) {
			this.value = value;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OnAmountValueChange)) {
				return false;
			}
			OnAmountValueChange that = (OnAmountValueChange) other;
			if (!Intrinsics.areEqual(this.value, that.value)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.value.hashCode();
		}

		@Override
		public String toString() {
			return ColumnLayoutHelpers.closeWithString(ColumnLayoutHelpers.create("OnAmountValueChange(value="), this.value, ')');
		}
	}


	@StabilityInferred(parameters = 0)
	public static final class OnReasonValueChange extends TransferToMerchantEvent {
		public final String value;

		public OnReasonValueChange(String value) {
			this.value = value;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OnReasonValueChange)) {
				return false;
			}
			OnReasonValueChange that = (OnReasonValueChange) other;
			if (!Intrinsics.areEqual(this.value, that.value)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.value.hashCode();
		}

		@Override
		public String toString() {
			return ColumnLayoutHelpers.closeWithString(ColumnLayoutHelpers.create("OnReasonValueChange(value="), this.value, ')');
		}
	}


	@StabilityInferred(parameters = 0)
	public static final class Submit extends TransferToMerchantEvent {
		/**
		 * Carries no data, so one shared instance serves every Submit; with no equals override,
		 * comparison is by identity and holds only when callers reuse INSTANCE.
		 */
		public static final Submit INSTANCE = new Submit();
	}


	@StabilityInferred(parameters = 0)
	public static final class Back extends TransferToMerchantEvent {
		public static final Back INSTANCE = new Back();
	}


	@StabilityInferred(parameters = 0)
	public static final class SetPermissionState extends TransferToMerchantEvent {

		/**
		 * Equality and hashing go straight to PermissionRequest's own equals and hashCode.
		 */
		public final PermissionRequest state;

		public SetPermissionState(PermissionRequest permissionRequest) {
			this.state = permissionRequest;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof SetPermissionState)) {
				return false;
			}
			SetPermissionState that = (SetPermissionState) other;
			if (!Intrinsics.areEqual(this.state, that.state)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.state.hashCode();
		}

		@Override
		public String toString() {
			return ColumnLayoutHelpers.create("SetPermissionState(state=").append(this.state).append(')').toString();
		}
	}


	@StabilityInferred(parameters = 0)
	public static final class OnNavigate extends TransferToMerchantEvent {
		/**
		 * The only constructor sets this to null, so an OnNavigate never carries a target screen.
		 */
		public final NavigationRequest screen;

		public OnNavigate() {
			this.screen = null;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OnNavigate)) {
				return false;
			}
			OnNavigate that = (OnNavigate) other;
			if (!Intrinsics.areEqual(this.screen, that.screen)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			NavigationRequest navigationRequest = this.screen;
			// Because screen is always null, this returns 0 for every OnNavigate, and every
			// OnNavigate equals every other.
			return navigationRequest == null ? 0 : navigationRequest.hashCode();
		}

		@Override
		public String toString() {
			return ColumnLayoutHelpers.create("OnNavigate(screen=").append(this.screen).append(')').toString();
		}
	}


	@StabilityInferred(parameters = 0)
	public static final class Error extends TransferToMerchantEvent {
		/**
		 * Equality and hashing delegate to UiComponent, so two errors with equal components are
		 * the same event.
		 */
		public final UiComponent uiComponent;

		public Error(UiComponent uiComponent) {
			this.uiComponent = uiComponent;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Error)) {
				return false;
			}
			Error error = (Error) other;
			if (!Intrinsics.areEqual(this.uiComponent, error.uiComponent)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.uiComponent.hashCode();
		}

		@Override
		public String toString() {
			return ColumnLayoutHelpers.closeWithObject(ColumnLayoutHelpers.create("Error(uiComponent="), this.uiComponent, ')');
		}
	}


	@StabilityInferred(parameters = 0)
	public static final class Refresh extends TransferToMerchantEvent {
		/**
		 * Like Submit and Back, this is a data-free singleton compared by identity.
		 */
		public static final Refresh INSTANCE = new Refresh();
	}

	public TransferToMerchantEvent() {
	}

}
