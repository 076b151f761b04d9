/*
 * Holds the transfer-to-merchant form state: three text fields, a QR code value, the progress bar
 * state and a queue of error dialogs. The no-argument constructor fills every field with defaults
 * through the masked constructor. copy$default builds an updated state, taking each field whose
 * mask bit is set from an existing state. The merchant, amount and reason fields are public and
 * non-final, so they can be replaced after construction; equals, hashCode and toString all read
 * all six fields.
 */
package merchant;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class TransferToMerchantState {
	public TextFieldState merchant;
	public TextFieldState amount;
	public TextFieldState reason;
	public final String qrCodeValue;
	public final ProgressBarState progressBarState;
	public final DialogQueue errorQueue;

	public TransferToMerchantState(TextFieldState merchant, TextFieldState amount, TextFieldState reason, String qrCodeValue, ProgressBarState progressBarState, DialogQueue errorQueue) {
		this.merchant = merchant;
		this.amount = amount;
		this.reason = reason;
		this.qrCodeValue = qrCodeValue;
		this.progressBarState = progressBarState;
		this.errorQueue = errorQueue;
	}

	public TransferToMerchantState() {
		// 63 is binary 111111, so all six bits are set and every field gets its default: labelled
		// merchant, amount and reason fields, an empty QR value, Idle progress and an empty dialog
		// queue.
		this(null, null, null, null, null, null, 63);
	}

	// Each bit set in mask replaces the matching argument with its default value.
	public TransferToMerchantState(TextFieldState merchant, TextFieldState amount, TextFieldState reason, String qrCodeValue, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
		// Each default is built fresh per call, so two default states never share a TextFieldState
		// or DialogQueue instance. Bits 1 to 32 match merchant through errorQueue in argument
		// order.
		this((mask & 1) != 0
				? new TextFieldState(R.string.to_merchant, R.string.hint_enter_merchant_id_or_nickname, null, false, false,
				R.string.cant_be_empty, 0.0, 92) : merchant,
				(mask & 2) != 0 ? new TextFieldState(R.string.amount, 0, null, false, false, R.string.amount_not_valid, 0.0, 94) : amount,
				(mask & 4) != 0 ? new TextFieldState(R.string.reason, 0, null, false, false, 0, 0.0, 126) : reason,
				(mask & 8) != 0 ? "" : qrCodeValue, (mask & 16) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
				(mask & 32) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
	}

	// Each bit set in mask takes the matching field from value instead of the argument.
	public static TransferToMerchantState copy$default(TransferToMerchantState value, TextFieldState merchant, TextFieldState amount, TextFieldState reason, String qrCodeValue, ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
		// Example: mask 1 takes merchant from value and keeps the other five arguments as passed;
		// mask 63 gives a field-by-field copy of value.
		if ((mask & 1) != 0) {
			merchant = value.merchant;
		}
		if ((mask & 2) != 0) {
			amount = value.amount;
		}
		if ((mask & 4) != 0) {
			reason = value.reason;
		}
		if ((mask & 8) != 0) {
			qrCodeValue = value.qrCodeValue;
		}
		if ((mask & 16) != 0) {
			progressBarState = value.progressBarState;
		}
		if ((mask & 32) != 0) {
			errorQueue = value.errorQueue;
		}
		// The six-argument constructor applies no defaults, so a field whose bit is clear is
		// stored as passed, even when it is null.
		return new TransferToMerchantState(merchant, amount, reason, qrCodeValue, progressBarState, errorQueue);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TransferToMerchantState)) {
			return false;
		}
		TransferToMerchantState that = (TransferToMerchantState) other;
		// The first mismatch returns false. The three text fields are mutable, so the result for
		// the same pair can change after construction.
		if (!Intrinsics.areEqual(this.merchant, that.merchant)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.amount, that.amount)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.reason, that.reason)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.qrCodeValue, that.qrCodeValue)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.progressBarState, that.progressBarState)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.errorQueue, that.errorQueue)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from merchant's hash times 31, then passes the running result and 31 to a helper
		// for each later field, covering the same fields that equals compares.
		int result = this.merchant.hashCode() * 31;
		result = ColumnLayoutHelpers.combineHash(this.amount, result, 31);
		result = ColumnLayoutHelpers.combineHash(this.reason, result, 31);
		result = ColumnLayoutHelpers.combineStringHash(this.qrCodeValue, result, 31);
		result = ColumnLayoutHelpers.addHash(this.progressBarState, result, 31);
		return this.errorQueue.hashCode() + result;
	}

	@Override
	public String toString() {
		// The text begins with MerchantState rather than the class name, which matters when
		// searching logs for this state.
		StringBuilder sb = ColumnLayoutHelpers.create("MerchantState(merchant=");
		sb.append(this.merchant);
		sb.append(", amount=");
		sb.append(this.amount);
		sb.append(", reason=");
		sb.append(this.reason);
		sb.append(", qrCodeValue=");
		sb.append(this.qrCodeValue);
		sb.append(", progressBarState=");
		sb.append(this.progressBarState);
		sb.append(", errorQueue=");
		return ColumnLayoutHelpers.closeWith(sb, this.errorQueue, ')');
	}
}
