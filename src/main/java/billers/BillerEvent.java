/*
 * Models the events a biller screen can raise: a clicked service item, a dismissal, a move to a
 * named screen, and a failure. ItemClicked and Navigate compare and hash by their single field.
 * Failure carries no data, so all its instances compare equal. Dismissed keeps default identity
 * equality and offers a shared INSTANCE.
 */
package billers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.OTPBillerServiceItem;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class BillerEvent {
    /**
     * The marker argument is ignored, and every subclass passes null to it.
     */
    public BillerEvent(DefaultConstructorMarker marker) {
    }

    public BillerEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class ItemClicked extends BillerEvent {
        /**
         * The constructor does not check item, but hashCode dereferences it, so only a non-null
         * item can be hashed.
         */
        public final OTPBillerServiceItem item;

        public ItemClicked(OTPBillerServiceItem item) {
            super(null);
            this.item = item;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillerEvent.ItemClicked)) {
                return false;
            }
            // areEqual counts two nulls as equal and otherwise delegates to equals.
            if (!Intrinsics.areEqual(this.item, ((BillerEvent.ItemClicked) object).item)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.item.hashCode();
        }

        public String toString() {
            // The label passed here is OnItemClick rather than the class name.
            StringBuilder builder = ColumnLayoutHelpers.startBuilder("OnItemClick(item=");
            builder.append(this.item);
            builder.append(')');
            return builder.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends BillerEvent {

        /**
         * Dismissed does not override equals, so two separately built instances differ; compare
         * against this shared instance.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Navigate extends BillerEvent {

        public final String screen;

        /**
         * A null screen hashes to 0, and it equals any other Navigate whose screen is also null.
         */
        public Navigate() {
            super(null);
            this.screen = null;
        }

        public Navigate(String screen) {
            super(null);
            this.screen = screen;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillerEvent.Navigate)) {
                return false;
            }
            return Intrinsics.areEqual(this.screen, ((BillerEvent.Navigate) object).screen);
        }

        public int hashCode() {
            String screen = this.screen;
            // Mapping null to 0 keeps hashCode consistent with equals for screen-less events.
            if (screen == null) {
                return 0;
            }
            return screen.hashCode();
        }

        public String toString() {
            return ColumnLayoutHelpers.appendTextAndClose(ColumnLayoutHelpers.startBuilder("OnNavigate(screen="), this.screen, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Failure extends BillerEvent {

        /**
         * Every Failure equals every other Failure because it carries no data. hashCode always
         * returns 0, so all Failures hash alike.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof BillerEvent.Failure)) {
                return false;
            }
            // The instanceof check above already rules out null, so this call cannot throw.
            Objects.requireNonNull((BillerEvent.Failure) object);
            return Intrinsics.areEqual((Object) null, null);
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            // The same fixed text is returned for every instance.
            return "Error(uiComponent=null)";
        }
    }
}
