/*
 * Models profile events as a class hierarchy. Events without data are singletons reached through
 * INSTANCE, while events that carry data are value classes whose equality, hash and text come from
 * their single field. Handlers can therefore match data-free events by identity and data events by
 * value. The abstract base holds no state, and both of its constructors do nothing.
 */
package app.profile2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

@StabilityInferred(
   parameters = 0
)
public abstract class ProfileEvent {
   /**
    * Takes an unused marker and does nothing; the nested subclasses call the plain constructor
    * instead.
    */
   public ProfileEvent(DefaultConstructorMarker marker) {
   }

   public ProfileEvent() {
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class Cancel extends ProfileEvent {
      /**
       * Use INSTANCE rather than new instances: this class keeps Object's identity equality, so
       * two separately built Cancel objects would not be equal.
       */
      public static final ProfileEvent.Cancel INSTANCE = new ProfileEvent.Cancel();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class Close extends ProfileEvent {
      public static final ProfileEvent.Close INSTANCE = new ProfileEvent.Close();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class Confirm extends ProfileEvent {
      public static final ProfileEvent.Confirm INSTANCE = new ProfileEvent.Confirm();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class Error extends ProfileEvent {
      /**
       * equals and hashCode delegate to this component, so two errors holding equal components are
       * interchangeable as map keys or in comparisons.
       */
      public final UiComponent uiComponent;

      public Error(UiComponent uiComponent) {
         super();
         this.uiComponent = uiComponent;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ProfileEvent.Error)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.uiComponent, ((ProfileEvent.Error) other).uiComponent);
         }
      }

      @Override
      public int hashCode() {
         // Calls hashCode on the component directly, so it expects a non-null component.
         return this.uiComponent.hashCode();
      }

      @Override
      public String toString() {
         return "Error(uiComponent=" + this.uiComponent + ')';
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class Navigate extends ProfileEvent {
      /**
       * May be null: the no-argument constructor leaves it unset.
       */
      public final String screen;

      public Navigate() {
         super();
         this.screen = null;
      }

      public Navigate(String screen) {
         super();
         this.screen = screen;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ProfileEvent.Navigate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.screen, ((ProfileEvent.Navigate) other).screen);
         }
      }

      @Override
      public int hashCode() {
         String screen = this.screen;
         // Example: new Navigate() and new Navigate(null) are equal and both hash to 0.
         return screen == null ? 0 : screen.hashCode();
      }

      @Override
      public String toString() {
         return "OnNavigate(screen=" + this.screen + ')';
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class OpenImagePreview extends ProfileEvent {
      /**
       * Compared with areEqual, but hashCode dereferences it, so a non-null string is expected.
       */
      public final String image;

      public OpenImagePreview(String image) {
         super();
         this.image = image;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ProfileEvent.OpenImagePreview)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.image, ((ProfileEvent.OpenImagePreview) other).image);
         }
      }

      @Override
      public int hashCode() {
         return this.image.hashCode();
      }

      @Override
      public String toString() {
         return "OnOpenImagePreview(image=" + this.image + ')';
      }
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class Reset extends ProfileEvent {
      /**
       * A stateless event like Cancel, Close, Confirm, Retry and Submit; compare it by identity
       * with INSTANCE.
       */
      public static final ProfileEvent.Reset INSTANCE = new ProfileEvent.Reset();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class Retry extends ProfileEvent {
      public static final ProfileEvent.Retry INSTANCE = new ProfileEvent.Retry();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class Submit extends ProfileEvent {
      public static final ProfileEvent.Submit INSTANCE = new ProfileEvent.Submit();
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class UserPictureSelected extends ProfileEvent {
      /**
       * Has the same shape as OpenImagePreview but is a distinct type: equals checks instanceof,
       * so the two kinds never compare equal even when their image strings match.
       */
      public final String image;

      public UserPictureSelected(String image) {
         super();
         this.image = image;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ProfileEvent.UserPictureSelected)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.image, ((ProfileEvent.UserPictureSelected) other).image);
         }
      }

      @Override
      public int hashCode() {
         // Like OpenImagePreview, this requires a non-null image string to hash.
         return this.image.hashCode();
      }

      @Override
      public String toString() {
         return "OnUserPictureSelected(image=" + this.image + ')';
      }
   }
}
