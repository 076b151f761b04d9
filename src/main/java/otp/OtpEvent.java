/*
 * Models the events the OTP screen can raise as a set of subclasses: a singleton Empty, an
 * ErrorEvent carrying a UiComponent, an ItemClick carrying the chosen category item, and a
 * Navigate carrying an optional screen name. Each payload subclass compares and hashes by its
 * single field, so two events with equal payloads are equal.
 */
package otp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.domain.OTPCategoryItem;

import kotlin.jvm.internal.Intrinsics;

import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class OtpEvent {
    public OtpEvent() {
    }

    /**
     * Subclasses call super(null), which resolves to this marker constructor because the no-arg
     * one takes no argument. It only delegates.
     */
    public OtpEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Empty extends OtpEvent {
        /**
         * Empty does not override equals, so it compares by identity. Use this shared instance so
         * comparisons hold.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ErrorEvent extends OtpEvent {
        public final UiComponent uiComponent;

        public ErrorEvent(UiComponent uiComponent) {
            super(null);
            // A null component is rejected here, which lets hashCode call uiComponent.hashCode
            // directly.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ErrorEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiComponent, ((ErrorEvent) object).uiComponent);
        }

        @Override
        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendObjectAndClose(ColumnLayoutHelpers.newBuilder("Error(uiComponent="), this.uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ItemClick extends OtpEvent {
        public final OTPCategoryItem item;

        public ItemClick(OTPCategoryItem item) {
            super(null);
            // The item is stored as given, and equals and hashCode both work from it.
            this.item = item;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ItemClick)) {
                return false;
            }
            return Intrinsics.areEqual(this.item, ((ItemClick) object).item);
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.newBuilder("OnItemClick(item=").append(this.item).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Navigate extends OtpEvent {
        public final String screen;

        /**
         * Leaves screen null. equals then matches any other Navigate whose screen is null, and
         * hashCode returns 0.
         */
        public Navigate() {
            super(null);
            this.screen = null;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Navigate)) {
                return false;
            }
            return Intrinsics.areEqual(this.screen, ((Navigate) object).screen);
        }

        @Override
        public int hashCode() {
            // Null screens hash to 0, so a Navigate without a screen can still be hashed.
            if (this.screen == null) {
                return 0;
            }
            return this.screen.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendStringAndClose(ColumnLayoutHelpers.newBuilder("OnNavigate(screen="), this.screen, ')');
        }

        public Navigate(String str) {
            super(null);
            this.screen = str;
        }
    }
}
