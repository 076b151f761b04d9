/*
 * Events of the BankOrWallet flow, modelled as one abstract class with nested subclasses: the
 * singletons Close, Retry and Dismiss, an OnError type with no fields, and OnNavigate carrying a
 * target Screen and a list of string arguments. OnNavigate compares and hashes by both of its
 * fields, and its masked constructor supplies a null screen and an empty list where mask bits are
 * set. The singletons do not override equals, so they compare by identity.
 */
package app.ralnetor;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.screen.Screen;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class BankOrWalletEvent {

    /**
     * Ignores the marker; subclasses pass null to reach the no-argument constructor.
     */
    public BankOrWalletEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * OnError declares no constructor, so its implicit one calls the no-argument BankOrWalletEvent
     * constructor directly.
     */
    @StabilityInferred(parameters = 0)
    public static final class OnError extends BankOrWalletEvent {

        // The error component is always null, so any two instances are equal
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnError)) {
                return false;
            }
            // obj is already known to be a non-null OnError after the instanceof test, so this
            // check always passes.
            Objects.requireNonNull((OnError) obj);
            return Intrinsics.areEqual((Object) null, null);
        }

        // The error component is always null, so every instance hashes alike
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            // The text is fixed and labelled "Error" rather than with the class name.
            return "Error(uiComponent=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Close extends BankOrWalletEvent {
        /**
         * Shared instance that callers match against, since comparison is by identity.
         */
        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends BankOrWalletEvent {
        public final List<String> arguments;
        public final Screen screen;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNavigate)) {
                return false;
            }
            OnNavigate onNavigate = (OnNavigate) obj;
            return Intrinsics.areEqual(this.screen, onNavigate.screen) && Intrinsics.areEqual(this.arguments, onNavigate.arguments);
        }

        @Override
        public int hashCode() {
            Screen screen = this.screen;
            // A null screen hashes as 0; arguments cannot be null after construction, so its hash
            // is taken directly.
            return ((screen == null ? 0 : screen.hashCode()) * 31) + this.arguments.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendListAndClose(ColumnLayoutHelpers.newBuilder("OnNavigate(screen=").append(this.screen).append(", arguments="), this.arguments, ')');
        }

        // Mask bit 1 clears the screen; the arguments are the empty list when bit 2 is set, else the passed list
        public OnNavigate(Screen screen, List list, int mask) {
            super(null);
            if ((mask & 1) != 0) {
                screen = null;
            }
            List<String> arguments = (mask & 2) != 0 ? EmptyList.INSTANCE : list;
            // With bit 2 unset the passed list is used and this check requires it to be
            // non-null.
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            this.screen = screen;
            this.arguments = arguments;
        }

        public OnNavigate() {
            // Mask 3 sets both bits, giving a null screen and an empty argument list.
            this(null, null, 3);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends BankOrWalletEvent {
        /**
         * Shared instance, compared by identity like Close and Dismiss.
         */
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends BankOrWalletEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public BankOrWalletEvent() {
    }
}
