/*
 * Defines the locator screen's events as an abstract base with seven nested subclasses.
 * SearchQueryChange, Error, TypeSelect, AtmCall and AtmNavigate each wrap one value and compare
 * and hash by it. Navigate pairs a screen with an arguments list, which its constructor sets to
 * the shared empty list. Dismiss has no data and exposes a shared INSTANCE. The toString labels
 * use On-prefixed names such as OnTypeSelected rather than the class names.
 */
package locator;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.screen.Screen;
import com.a2a.wallet.domain.ATM;

import app.model2.UiComponent;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class LocatorEvent {

    /**
     * The marker argument is never read, and every subclass here passes null for it.
     */
    public LocatorEvent(DefaultConstructorMarker marker) {
    }

    public LocatorEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class SearchQueryChange extends LocatorEvent {

        /**
         * The new search text. equals accepts a null value through Intrinsics.areEqual, but
         * hashCode calls value.hashCode() with no null test.
         */
        public final String value;

        public SearchQueryChange(String value) {
            super((DefaultConstructorMarker)null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocatorEvent.SearchQueryChange)) {
                return false;
            } else {
                LocatorEvent.SearchQueryChange that = (LocatorEvent.SearchQueryChange)other;
                if (!Intrinsics.areEqual(value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "OnSearchQueryValueChange(value=" + value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends LocatorEvent {

        /**
         * The UI component carried by the error. It is compared with areEqual and hashed directly,
         * like SearchQueryChange's value.
         */
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            super((DefaultConstructorMarker)null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocatorEvent.Error)) {
                return false;
            } else {
                LocatorEvent.Error that = (LocatorEvent.Error)other;
                if (!Intrinsics.areEqual(uiComponent, that.uiComponent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return uiComponent.hashCode();
        }

        @Override
        public String toString() {
            return "Error(uiComponent=" + uiComponent + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TypeSelect extends LocatorEvent {

        /**
         * The selected type as a plain int. It is compared with == and used unchanged as the hash,
         * so TypeSelect(2) hashes to 2.
         */
        public final int type;

        public TypeSelect(int type) {
            super((DefaultConstructorMarker)null);
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocatorEvent.TypeSelect)) {
                return false;
            } else {
                LocatorEvent.TypeSelect that = (LocatorEvent.TypeSelect)other;
                // A primitive comparison, so no boxing or null case can arise.
                return this.type == that.type;
            }
        }

        @Override
        public int hashCode() {
            return type;
        }

        @Override
        public String toString() {
            return "OnTypeSelected(type=" + type + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AtmCall extends LocatorEvent {

        /**
         * The phone number to call, which may be null; both equals and hashCode handle a null
         * phone.
         */
        public final String phone;

        public AtmCall(String phone) {
            super((DefaultConstructorMarker)null);
            this.phone = phone;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocatorEvent.AtmCall)) {
                return false;
            } else {
                LocatorEvent.AtmCall that = (LocatorEvent.AtmCall)other;
                if (!Intrinsics.areEqual(phone, that.phone)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            String current = phone;
            int result;
            // A null phone hashes to 0, which matches the rule in equals that two nulls are equal.
            if (current == null) {
                result = 0;
            } else {
                result = current.hashCode();
            }

            return result;
        }

        @Override
        public String toString() {
            return "OnATMCall(phone=" + phone + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AtmNavigate extends LocatorEvent {

        /**
         * The ATM entry carried by the event. It is compared through areEqual and hashed directly.
         */
        public final ATM atmInfo;

        public AtmNavigate(ATM atmInfo) {
            super((DefaultConstructorMarker)null);
            this.atmInfo = atmInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocatorEvent.AtmNavigate)) {
                return false;
            } else {
                LocatorEvent.AtmNavigate that = (LocatorEvent.AtmNavigate)other;
                if (!Intrinsics.areEqual(atmInfo, that.atmInfo)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return atmInfo.hashCode();
        }

        @Override
        public String toString() {
            return "OnATMNavigate(atmInfo=" + atmInfo + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Navigate extends LocatorEvent {

        public final Screen screen;

        /**
         * Always set to the shared EmptyList by the constructor, so this field never tells two
         * Navigate events apart.
         */
        public final List<String> arguments;

        public Navigate() {
            // Delegates with a null screen.
            this(null);
        }

        public Navigate(Screen screen) {
            super((DefaultConstructorMarker)null);
            this.screen = screen;
            // Arguments are the shared empty list, so Navigate instances with equal screens are equal.
            List emptyArguments = EmptyList.INSTANCE;
            // The value checked here is the EmptyList singleton, so this check cannot fail.
            Intrinsics.checkNotNullParameter(emptyArguments, "arguments");
            this.arguments = emptyArguments;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LocatorEvent.Navigate)) {
                return false;
            } else {
                LocatorEvent.Navigate that = (LocatorEvent.Navigate)other;
                if (!Intrinsics.areEqual(screen, that.screen)) {
                    return false;
                } else if (!Intrinsics.areEqual(arguments, that.arguments)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            Screen current = screen;
            int result;
            if (current == null) {
                result = 0;
            } else {
                result = current.hashCode();
            }

            // Multiplies the screen hash (0 for null) by 31 and adds the list hash. An empty list
            // hashes to 1, so a null screen gives 0*31+1 = 1.
            return result * 31 + arguments.hashCode();
        }

        @Override
        public String toString() {
            return "OnNavigate(screen=" + screen + ", arguments=" + arguments + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends LocatorEvent {

        /**
         * Dismiss keeps Object's identity equality, so this shared INSTANCE is the value to pass
         * and compare.
         */
        public static final LocatorEvent.Dismiss INSTANCE = new LocatorEvent.Dismiss();

        public Dismiss() {
            super((DefaultConstructorMarker)null);
        }
    }
}
