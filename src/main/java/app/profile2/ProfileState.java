/*
 * Holds profile screen state: an optional bitmap, an image URI string, the customer name, an
 * optional user, progress state, an error dialog queue and a flag for the image option dialog. New
 * states come from the seven-argument constructor, from the mask constructor that fills in
 * defaults, or from the static copy helper, which builds a new state and reuses chosen fields of
 * an existing one. Equality and hashing use all seven fields.
 */
package app.profile2;

import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.User;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;
import java.util.Objects;

@StabilityInferred(
   parameters = 0
)
public final class ProfileState {
   /**
    * imageBitmap, imageUri and customerName can be reassigned in place; the other fields are
    * final, so changing them means building a new state through copy.
    */
   public Bitmap imageBitmap;
   public String imageUri;
   public String customerName;
   public final User currentUser;
   public final ProgressBarState progressBarState;
   public final DialogQueue errorQueue;
   public final boolean showSelectImageOptionDialog;

   // Each set bit in the mask keeps the matching field of the given state.
   public static ProfileState copy(ProfileState state, Bitmap imageBitmap, String imageUri, String customerName, User currentUser, ProgressBarState progressBarState, DialogQueue errorQueue, boolean showSelectImageOptionDialog, int defaults) {
      // Example: defaults = 127 (all seven bits set) rebuilds a state equal to the given one,
      // while defaults = 126 takes imageBitmap from the argument and every other field from state.
      Bitmap newImageBitmap = (defaults & 1) != 0 ? state.imageBitmap : imageBitmap;
      String newImageUri = (defaults & 2) != 0 ? state.imageUri : imageUri;
      String newCustomerName = (defaults & 4) != 0 ? state.customerName : customerName;
      User newCurrentUser = (defaults & 8) != 0 ? state.currentUser : currentUser;
      ProgressBarState newProgressBarState = (defaults & 16) != 0 ? state.progressBarState : progressBarState;
      DialogQueue newErrorQueue = (defaults & 32) != 0 ? state.errorQueue : errorQueue;
      boolean newShowDialog = (defaults & 64) != 0 ? state.showSelectImageOptionDialog : showSelectImageOptionDialog;
      Objects.requireNonNull(state);
      // The null checks run on the merged values, so a null argument is accepted when its bit is
      // set and the field is taken from state; imageBitmap and currentUser may stay null.
      Intrinsics.checkNotNullParameter(newImageUri, "imageUri");
      Intrinsics.checkNotNullParameter(newCustomerName, "customerName");
      Intrinsics.checkNotNullParameter(newProgressBarState, "progressBarState");
      Intrinsics.checkNotNullParameter(newErrorQueue, "errorQueue");
      // Returns a new object and leaves the given state unchanged, though kept reference fields
      // such as the error queue are then shared by both states.
      return new ProfileState(newImageBitmap, newImageUri, newCustomerName, newCurrentUser, newProgressBarState, newErrorQueue, newShowDialog);
   }

   public ProfileState() {
      // The mask 127 is 2^7 - 1, so all seven arguments take their defaults.
      this((Bitmap)null, (String)null, (String)null, (User)null, (ProgressBarState)null, (DialogQueue)null, false, 127);
   }

   public ProfileState(Bitmap imageBitmap, String imageUri, String customerName, User currentUser, ProgressBarState progressBarState, DialogQueue errorQueue, boolean showSelectImageOptionDialog) {
      super();
      // imageBitmap and currentUser are the only reference fields allowed to be null; any other
      // null throws before a field is assigned.
      Intrinsics.checkNotNullParameter(imageUri, "imageUri");
      Intrinsics.checkNotNullParameter(customerName, "customerName");
      Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
      Intrinsics.checkNotNullParameter(errorQueue, "errorQueue");
      this.imageBitmap = imageBitmap;
      this.imageUri = imageUri;
      this.customerName = customerName;
      this.currentUser = currentUser;
      this.progressBarState = progressBarState;
      this.errorQueue = errorQueue;
      this.showSelectImageOptionDialog = showSelectImageOptionDialog;
   }

   // Each set bit in the mask replaces the matching argument with its default value.
   public ProfileState(Bitmap imageBitmap, String imageUri, String customerName, User currentUser, ProgressBarState progressBarState, DialogQueue errorQueue, boolean showSelectImageOptionDialog, int defaults) {
      // The queue default wraps a new ArrayList on each call, so default states never share an
      // error list. Example: defaults = 4 replaces only customerName with an empty string.
      this(
         (defaults & 1) != 0 ? null : imageBitmap,
         (defaults & 2) != 0 ? "null" : imageUri,
         (defaults & 4) != 0 ? "" : customerName,
         (defaults & 8) != 0 ? null : currentUser,
         (defaults & 16) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
         (defaults & 32) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue,
         (defaults & 64) != 0 ? false : showSelectImageOptionDialog
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileState)) {
         return false;
      } else {
         ProfileState state = (ProfileState) other;
         // Object fields are compared in declaration order with the null-safe areEqual; the
         // boolean flag is compared last with ==.
         if (!Intrinsics.areEqual(this.imageBitmap, state.imageBitmap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUri, state.imageUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customerName, state.customerName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentUser, state.currentUser)) {
            return false;
         } else if (!Intrinsics.areEqual(this.progressBarState, state.progressBarState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorQueue, state.errorQueue)) {
            return false;
         } else {
            return this.showSelectImageOptionDialog == state.showSelectImageOptionDialog;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the same 31-based fold as the other states; a null bitmap or user counts as 0, and
      // the flag adds 1 or 0 at the end without another multiply.
      int result = (this.imageBitmap == null ? 0 : this.imageBitmap.hashCode()) * 31;
      result = (result + this.imageUri.hashCode()) * 31;
      result = (result + this.customerName.hashCode()) * 31;
      result = (result + (this.currentUser == null ? 0 : this.currentUser.hashCode())) * 31;
      result = (result + this.progressBarState.hashCode()) * 31;
      result = (this.errorQueue.hashCode() + result) * 31;
      return result + (this.showSelectImageOptionDialog ? 1 : 0);
   }

   @Override
   public String toString() {
      // Prints all seven fields in declaration order; a null bitmap or user prints as null.
      return "ProfileState(imageBitmap="
         + this.imageBitmap
         + ", imageUri="
         + this.imageUri
         + ", customerName="
         + this.customerName
         + ", currentUser="
         + this.currentUser
         + ", progressBarState="
         + this.progressBarState
         + ", errorQueue="
         + this.errorQueue
         + ", showSelectImageOptionDialog="
         + this.showSelectImageOptionDialog
         + ')';
   }
}
