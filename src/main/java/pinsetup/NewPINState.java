/*
 * Holds the new-PIN screen state: the two PIN text fields, a success flag, a progress bar state
 * and a queue of error dialogs. copy$default builds a new instance from a source plus a bit mask
 * that picks which fields to keep. The mask-taking constructor uses the same bit order to fill
 * defaults: 1 newPin, 2 confirmNewPin, 4 createdSuccessfully, 8 progressBarState, 16 errorQueue.
 * equals, hashCode and toString all cover the same five fields.
 */
package pinsetup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class NewPINState {

  /**
   * Not final, unlike most fields, so it can be reassigned on an existing instance. Doing so
   * changes the results of equals and hashCode for that instance.
   */
  public TextFieldState confirmNewPin;

  public final DialogQueue errorQueue;

  public final ProgressBarState progressBarState;

  public TextFieldState newPin;
  public final boolean createdSuccessfully;

  public NewPINState() {
    // 31 is 1+2+4+8+16, so every argument is replaced by its default and the null values passed
    // here are never read.
    this(null, null, false, null, null, 31);
  }

  public NewPINState(TextFieldState newPin, TextFieldState confirmNewPin,
      boolean createdSuccessfully, ProgressBarState progressBarState,
      DialogQueue errorQueue) {
    // Object arguments are checked before any field is assigned; createdSuccessfully is primitive
    // and needs no check.
    Intrinsics.checkNotNullParameter(newPin, "newPIN");
    Intrinsics.checkNotNullParameter(confirmNewPin, "confirmNewPIN");
    Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
    Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
    this.newPin = newPin;
    this.confirmNewPin = confirmNewPin;
    this.createdSuccessfully = createdSuccessfully;
    this.progressBarState = progressBarState;
    this.errorQueue = errorQueue;
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public NewPINState(TextFieldState newPin, TextFieldState confirmNewPin,
      boolean createdSuccessfully, ProgressBarState progressBarState, DialogQueue errorQueue,
      int mask) {
    // Defaults are built fresh on each call, so two default states hold distinct TextFieldState
    // and DialogQueue objects. Whether such states are equal depends on how those types define
    // equals.
    this((mask & 1) != 0 ? new TextFieldState(R.string.create_new_pin_code, 0, null, false, false, 0,
        0.0d, 126) : newPin,
        (mask & 2) != 0 ? new TextFieldState(R.string.confirm_new_pin_code, 0, null, false, false, 0,
            0.0d, 126) : confirmNewPin, (mask & 4) != 0 ? false : createdSuccessfully,
        (mask & 8) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
        (mask & 16) != 0 ? new DialogQueue(new ArrayList()) : errorQueue);
  }

  @Override // java.lang.Object
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NewPINState)) {
      return false;
    }
    NewPINState newPINState = (NewPINState) other;
    if (!Intrinsics.areEqual(this.newPin, newPINState.newPin)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.confirmNewPin, newPINState.confirmNewPin)) {
      return false;
    }
    if (this.createdSuccessfully != newPINState.createdSuccessfully) {
      return false;
    }
    if (!Intrinsics.areEqual(this.progressBarState, newPINState.progressBarState)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.errorQueue, newPINState.errorQueue)) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Mixes the fields in declaration order and folds in the success flag as 1 or 0. Any field
    // added to equals must also be added here.
    return this.errorQueue.hashCode() + ColumnLayoutHelpers.hashItem(this.progressBarState, (
        ColumnLayoutHelpers.hashOfItem(this.confirmNewPin, this.newPin.hashCode() * 31,
            31) + (this.createdSuccessfully ? 1 : 0)) * 31, 31);
  }

  @Override // java.lang.Object
  public String toString() {
    return ColumnLayoutHelpers.appendObject(
        ColumnLayoutHelpers.startBuilder("NewPINState(newPIN=").append(this.newPin)
            .append(", confirmNewPIN=").append(this.confirmNewPin)
            .append(", createdSuccessfully=").append(this.createdSuccessfully)
            .append(", progressBarState=").append(this.progressBarState)
            .append(", errorQueue="), this.errorQueue, ')');
  }

  // Each set bit in mask keeps the matching value of source instead of the argument.
  public static NewPINState copy$default(NewPINState source,
      TextFieldState newPin, TextFieldState confirmNewPin, boolean createdSuccessfully,
      ProgressBarState progressBarState, DialogQueue errorQueue, int mask) {
    // For example, mask 27 (1+2+8+16) keeps every field of source except createdSuccessfully,
    // which comes from the argument.
    if ((mask & 1) != 0) {
      newPin = source.newPin;
    }
    if ((mask & 2) != 0) {
      confirmNewPin = source.confirmNewPin;
    }
    TextFieldState resolvedConfirmNewPin = confirmNewPin;
    if ((mask & 4) != 0) {
      createdSuccessfully = source.createdSuccessfully;
    }
    boolean resolvedCreatedSuccessfully = createdSuccessfully;
    if ((mask & 8) != 0) {
      progressBarState = source.progressBarState;
    }
    ProgressBarState resolvedProgressBarState = progressBarState;
    if ((mask & 16) != 0) {
      errorQueue = source.errorQueue;
    }
    // With mask 0 the source is never read, and this check is what rejects a null source.
    Objects.requireNonNull(source);
    Intrinsics.checkNotNullParameter(newPin, "newPIN");
    Intrinsics.checkNotNullParameter(resolvedConfirmNewPin, "confirmNewPIN");
    Intrinsics.checkNotNullParameter(resolvedProgressBarState, "progressBarState");
    Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
    return new NewPINState(newPin, resolvedConfirmNewPin, resolvedCreatedSuccessfully,
        resolvedProgressBarState, errorQueue);
  }
}
