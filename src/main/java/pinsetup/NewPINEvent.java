/*
 * Events raised by the new-PIN screen: edits to the new PIN text and its confirmation text,
 * cancel, submit, and an error carrying a UiComponent to display. Events that carry a value
 * compare and hash by that single field. CancelAction and SubmitAction hold no data and are shared
 * through INSTANCE. Every subclass passes null to the marker constructor.
 */
package pinsetup;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class NewPINEvent {

  /**
   * Subclasses reach this constructor through super(null); the marker argument is ignored.
   */
  public NewPINEvent(DefaultConstructorMarker defaultConstructorMarker) {
  }

  public NewPINEvent() {
  }

  @StabilityInferred(parameters = 0)
  public static final class NewPinValueChange extends NewPINEvent {

    /**
     * PIN text as entered, stored without any length or digit check in this class.
     */
    public final String value;

    public NewPinValueChange(String value) {
      super(null);
      this.value = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NewPinValueChange)) {
        return false;
      }
      // areEqual also treats two null values as equal, so equality holds for null fields too.
      if (!Intrinsics.areEqual(this.value, ((NewPinValueChange) other).value)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.value.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      return ColumnLayoutHelpers.appendString(
          ColumnLayoutHelpers.startBuilder("OnNewPINValueChange(value="), this.value, ')');
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class ConfirmNewPinValueChange extends NewPINEvent {

    public final String value;

    public ConfirmNewPinValueChange(String value) {
      super(null);
      this.value = value;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ConfirmNewPinValueChange)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.value, ((ConfirmNewPinValueChange) other).value)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.value.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      return ColumnLayoutHelpers.appendString(
          ColumnLayoutHelpers.startBuilder("OnConfirmNewPINValueChange(value="), this.value, ')');
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class CancelAction extends NewPINEvent {

    /**
     * CancelAction overrides no equals, so only the same object compares equal. A second instance
     * made through the public constructor would not equal INSTANCE; the same holds for
     * SubmitAction.
     */
    public static final CancelAction INSTANCE;

    static {
      CancelAction cancelAction = new CancelAction();
      INSTANCE = cancelAction;
    }

    public CancelAction() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class ShowError extends NewPINEvent {

    /**
     * Error to display; equality delegates to UiComponent.equals, so two errors match exactly when
     * their components do.
     */
    public final UiComponent uiComponent;

    public ShowError(UiComponent uiComponent) {
      super(null);
      this.uiComponent = uiComponent;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ShowError)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.uiComponent, ((ShowError) other).uiComponent)) {
        return false;
      }
      return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
      return this.uiComponent.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
      return ColumnLayoutHelpers.appendValue(
          ColumnLayoutHelpers.startBuilder("Error(uiComponent="), this.uiComponent, ')');
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class SubmitAction extends NewPINEvent {

    public static final SubmitAction INSTANCE;

    static {
      SubmitAction submitAction = new SubmitAction();
      INSTANCE = submitAction;
    }

    public SubmitAction() {
      super(null);
    }
  }
}
