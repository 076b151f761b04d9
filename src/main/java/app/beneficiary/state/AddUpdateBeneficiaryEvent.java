/*
 * Defines the events the add-or-update-beneficiary screen can raise, as one abstract base with a
 * final nested subclass per event. Most subclasses carry a single value and implement equals,
 * hashCode and toString over that value alone, so two events with the same payload compare equal.
 * Two value-change events carry no field at all, so all their instances are equal, and Reset is a
 * shared instance that keeps identity equality. Explicit subclass constructors reach the base
 * through super(null), directly or via this(null), which selects the marker constructor.
 */
package app.beneficiary.state;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class AddUpdateBeneficiaryEvent {
   public AddUpdateBeneficiaryEvent() {
   }

   /**
    * A single null argument resolves to this overload rather than the no-argument one, which is
    * how the explicit subclass constructors reach the base; the marker itself is ignored.
    */
   public AddUpdateBeneficiaryEvent(DefaultConstructorMarker marker) {
      this();
   }

   @StabilityInferred(parameters = 0)
   public static final class Error extends AddUpdateBeneficiaryEvent {
      public final UiComponent uiComponent;

      public Error(UiComponent uiComponent) {
         super(null);
         // Rejects a null uiComponent up front, which lets hashCode below call
         // uiComponent.hashCode without a null check.
         Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
         this.uiComponent = uiComponent;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.Error)) {
            return false;
         } else {
            AddUpdateBeneficiaryEvent.Error that = (AddUpdateBeneficiaryEvent.Error) other;
            // Equality depends only on uiComponent, so two Error events for the same component are
            // interchangeable.
            return Intrinsics.areEqual(this.uiComponent, that.uiComponent);
         }
      }

      @Override
      public int hashCode() {
         return this.uiComponent.hashCode();
      }

      @Override
      public String toString() {
         // The text starts with Error(, without the On prefix that the other overridden toString
         // methods use.
         return ColumnLayoutHelpers.finishWithValue(ColumnLayoutHelpers.builderOf("Error(uiComponent="), this.uiComponent, ')');
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class MobileNumberValueChange extends AddUpdateBeneficiaryEvent {
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.MobileNumberValueChange)) {
            return false;
         } else {
            // The class has no field, so this compares null with null and is always true: any two
            // MobileNumberValueChange instances are equal.
            if (!Intrinsics.areEqual((Object) null, null)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // All instances are equal, so they all hash to 0.
         return 0;
      }

      @Override
      public String toString() {
         // The value is printed as the literal null because no value is stored.
         return "OnMobileNumberValueChange(value=null)";
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class MobileUriCollected extends AddUpdateBeneficiaryEvent {
      public final Uri uri;

      /**
       * uri is stored without a null check; equals tolerates a null uri through areEqual, but
       * hashCode calls uri.hashCode directly.
       */
      public MobileUriCollected(Uri uri) {
         super(null);
         this.uri = uri;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.MobileUriCollected)) {
            return false;
         } else {
            AddUpdateBeneficiaryEvent.MobileUriCollected that = (AddUpdateBeneficiaryEvent.MobileUriCollected) other;
            return Intrinsics.areEqual(this.uri, that.uri);
         }
      }

      @Override
      public int hashCode() {
         return this.uri.hashCode();
      }

      @Override
      public String toString() {
         return "OnMobileUriCollected(uri=" + this.uri + ')';
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class NameValueChange extends AddUpdateBeneficiaryEvent {
      public final String value;

      /**
       * value is stored unchecked; hashCode calls value.hashCode, so a NameValueChange must hold a
       * non-null string before it is hashed.
       */
      public NameValueChange(String value) {
         super(null);
         this.value = value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.NameValueChange)) {
            return false;
         } else {
            AddUpdateBeneficiaryEvent.NameValueChange that = (AddUpdateBeneficiaryEvent.NameValueChange) other;
            return Intrinsics.areEqual(this.value, that.value);
         }
      }

      @Override
      public int hashCode() {
         return this.value.hashCode();
      }

      @Override
      public String toString() {
         return ColumnLayoutHelpers.finishWithString(ColumnLayoutHelpers.builderOf("OnNameValueChange(value="), this.value, ')');
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class Navigate extends AddUpdateBeneficiaryEvent {
      /**
       * The screen is null when built with the no-argument constructor; such instances are equal
       * and all hash to 0.
       */
      public final String screen;

      public Navigate() {
         this(null);
      }

      public Navigate(String screen) {
         super(null);
         this.screen = screen;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.Navigate)) {
            return false;
         } else {
            AddUpdateBeneficiaryEvent.Navigate that = (AddUpdateBeneficiaryEvent.Navigate) other;
            return Intrinsics.areEqual(this.screen, that.screen);
         }
      }

      @Override
      public int hashCode() {
         String screen = this.screen;
         int result;
         if (screen == null) {
            result = 0;
         } else {
            // A non-null screen hashes like its String, so equal screen names give equal hashes as
            // equals requires.
            result = screen.hashCode();
         }

         return result;
      }

      @Override
      public String toString() {
         return ColumnLayoutHelpers.finishWithText(ColumnLayoutHelpers.builderOf("OnNavigate(screen="), this.screen, ')');
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class Reset extends AddUpdateBeneficiaryEvent {
      /**
       * Shared instance; since Reset overrides neither equals nor hashCode, a Reset built with new
       * is not equal to INSTANCE, so checks against INSTANCE rely on callers using it.
       */
      public static final AddUpdateBeneficiaryEvent.Reset INSTANCE = new AddUpdateBeneficiaryEvent.Reset();

      public Reset() {
         super(null);
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class RelationValueChange extends AddUpdateBeneficiaryEvent {
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.RelationValueChange)) {
            return false;
         } else {
            // No field here either, so the check is always true and every RelationValueChange
            // equals every other.
            if (!Intrinsics.areEqual((Object) null, null)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // All instances are equal, so they all hash to 0.
         return 0;
      }

      @Override
      public String toString() {
         return "OnRelationValueChange(value=null)";
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class RemoveHeadFromQueue extends AddUpdateBeneficiaryEvent {
      /**
       * Stores the outcome carried by the event; it is the only state, so equals and hashCode use
       * it alone.
       */
      public final boolean success;

      public RemoveHeadFromQueue(boolean success) {
         super(null);
         this.success = success;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.RemoveHeadFromQueue)) {
            return false;
         } else {
            AddUpdateBeneficiaryEvent.RemoveHeadFromQueue that = (AddUpdateBeneficiaryEvent.RemoveHeadFromQueue) other;
            return this.success == that.success;
         }
      }

      @Override
      public int hashCode() {
         int result = this.success ? 1 : 0;
         // Maps true to 1 and false to 0; the second step leaves those values unchanged, e.g.
         // success true gives result 1 and returns 1.
         return result != 0 ? 1 : result;
      }

      @Override
      public String toString() {
         return ColumnLayoutHelpers.finishWithBoolean(ColumnLayoutHelpers.builderOf("OnRemoveHeadFromQueue(success="), this.success, ')');
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class TypeValueChange extends AddUpdateBeneficiaryEvent {
      public final boolean value;

      public TypeValueChange(boolean value) {
         super(null);
         this.value = value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.TypeValueChange)) {
            return false;
         } else {
            AddUpdateBeneficiaryEvent.TypeValueChange that = (AddUpdateBeneficiaryEvent.TypeValueChange) other;
            return this.value == that.value;
         }
      }

      @Override
      public int hashCode() {
         int result = this.value ? 1 : 0;
         // Same scheme as RemoveHeadFromQueue: value true hashes to 1, false to 0, consistent with
         // equals on the boolean.
         return result != 0 ? 1 : result;
      }

      @Override
      public String toString() {
         return ColumnLayoutHelpers.finishWithBoolean(ColumnLayoutHelpers.builderOf("OnTypeValueChange(value="), this.value, ')');
      }
   }

   @StabilityInferred(parameters = 0)
   public static final class UserPictureSelected extends AddUpdateBeneficiaryEvent {
      public final Uri uri;

      /**
       * uri is not null-checked; equals is null-safe through areEqual, while hashCode calls
       * uri.hashCode, so a null uri works only until the event is hashed.
       */
      public UserPictureSelected(Uri uri) {
         super(null);
         this.uri = uri;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AddUpdateBeneficiaryEvent.UserPictureSelected)) {
            return false;
         } else {
            AddUpdateBeneficiaryEvent.UserPictureSelected that = (AddUpdateBeneficiaryEvent.UserPictureSelected) other;
            return Intrinsics.areEqual(this.uri, that.uri);
         }
      }

      @Override
      public int hashCode() {
         return this.uri.hashCode();
      }

      @Override
      public String toString() {
         // String concatenation prints a null uri as null rather than throwing.
         return "OnUserPictureSelected(uri=" + this.uri + ')';
      }
   }
}
