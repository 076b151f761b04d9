/*
 * Defines the closed set of user actions that the create-password screen can send, as an abstract
 * base with one nested final subclass per action. Actions with no argument (dismiss, back) are
 * exposed as singletons through INSTANCE. The other actions carry a payload and compare, hash and
 * print by that payload, so two actions built from equal data are equal. Each subclass constructor
 * reaches the base through the marker constructor at the end of the class, passing null, and that
 * constructor just delegates to the no-argument one.
 */
package app.createpassword;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.screen.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.model2.UiComponent;
import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class CreatePasswordAction {

    public CreatePasswordAction() {
    }

    @StabilityInferred(parameters = 0)
    public static final class OnDismiss extends CreatePasswordAction {
        /**
         * Shared instance for dispatching. The class has no equals override, so an instance made
         * with new equals only itself and not INSTANCE.
         */
        public static final OnDismiss INSTANCE = new OnDismiss();

        public OnDismiss() {
            // Passing null selects the marker constructor, which ignores its argument and runs the
            // base no-argument constructor.
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnBack extends CreatePasswordAction {
        /**
         * Shared instance. Equality here is identity as well, so compare against INSTANCE rather
         * than a freshly built object.
         */
        public static final OnBack INSTANCE = new OnBack();

        public OnBack() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends CreatePasswordAction {
        /**
         * Null only when built with the no-argument constructor; such instances compare equal,
         * hash to 0 and print "screen=null".
         */
        public final Screen screen;

        static {
            // Reads Screen's companion so that Screen gets initialized together with this class.
            Screen.Companion companion = Screen.Companion;
        }

        /**
         * Takes no screen, so the field above stays null.
         */
        public OnNavigate() {
            this(null);
        }

        /**
         * Stores the screen without a null check, unlike the payload of Error below.
         */
        public OnNavigate(Screen screen) {
            super(null);
            this.screen = screen;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNavigate)) {
                return false;
            }
            // The instanceof test requires another OnNavigate; for two non-null screens the result
            // is whatever Screen.equals says.
            return Intrinsics.areEqual(this.screen, ((OnNavigate) obj).screen);
        }

        @Override
        public int hashCode() {
            Screen current = this.screen;
            if (current == null) {
                return 0;
            }
            return current.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.create("OnNavigate(screen=").append(this.screen).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends CreatePasswordAction {
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super(null);
            // Throws on a null payload before the field is set, which is what lets hashCode below
            // call uiComponent.hashCode() without its own null check.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.uiComponent, ((Error) obj).uiComponent);
        }

        @Override
        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendAndClose(ColumnLayoutHelpers.create("Error(uiComponent="), this.uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnPasswordValueChange extends CreatePasswordAction {
        /**
         * Raw text of the password field. The constructor does not check it for null, but hashCode
         * dereferences it, so callers must pass a non-null string.
         */
        public final String value;

        public OnPasswordValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPasswordValueChange)) {
                return false;
            }
            // Compares the text with String.equals. For example, two actions built from "abc" are
            // equal and share the hash "abc".hashCode(), which is 96354 (97*961 + 98*31 + 99).
            return Intrinsics.areEqual(this.value, ((OnPasswordValueChange) obj).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.create("OnPasswordValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnConfirmPasswordValueChange extends CreatePasswordAction {
        /**
         * Text of the password confirmation field. It follows the same contract as
         * OnPasswordValueChange.value: compared and hashed as text, and it must be non-null for
         * hashCode.
         */
        public final String value;

        public OnConfirmPasswordValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnConfirmPasswordValueChange)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((OnConfirmPasswordValueChange) obj).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.create("OnConfirmPasswordValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnPinCodeValueChange extends CreatePasswordAction {
        /**
         * Text of the PIN field. It must be non-null for hashCode, and equals treats two actions
         * with the same digits as the same action.
         */
        public final String value;

        public OnPinCodeValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnPinCodeValueChange)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((OnPinCodeValueChange) obj).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.create("OnPinCodeValueChange(value="), this.value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnConfirmPinCodeValueChange extends CreatePasswordAction {
        /**
         * Text of the PIN confirmation field. It has the same non-null requirement as the other
         * value payloads, because hashCode calls value.hashCode() directly.
         */
        public final String value;

        public OnConfirmPinCodeValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnConfirmPinCodeValueChange)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((OnConfirmPinCodeValueChange) obj).value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.create("OnConfirmPinCodeValueChange(value="), this.value, ')');
        }
    }

    /**
     * The marker argument is ignored. Every nested subclass above calls this with null, so
     * construction runs the no-argument base constructor and nothing else.
     */
    public CreatePasswordAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
