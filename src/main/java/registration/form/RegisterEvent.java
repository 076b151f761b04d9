/*
 * Defines the events a registration form screen can raise, as nested subclasses of one abstract
 * base. Nine subclasses wrap one payload, either a BaseLookup picked from a list or a String typed
 * by the user, and compare, hash and print by that payload alone, so two events with equal
 * payloads are equal. Submit, Back and Retry carry nothing and expose a single INSTANCE field.
 * AddressChange carries nothing but all its instances are equal. Navigate carries an optional
 * screen, and Error wraps a required UiComponent. The base has no members, so a receiver can only
 * tell events apart by their class and read the public final field.
 */
package registration.form;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.data_source.temp.dto.response.BaseLookup;

import app.model2.UiComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields or methods; every piece of event data sits on a subclass, and each subclass
 * defines its own equality.
 */
@StabilityInferred(parameters = 0)
public abstract class RegisterEvent {

    // UI
    @StabilityInferred(parameters = 0)
    public static final class GovernorateChange extends RegisterEvent {
        /**
         * The picked governorate lookup, stored as given; the constructor accepts null, but
         * hashCode below needs it non-null.
         */
        public final BaseLookup value;

        public GovernorateChange(BaseLookup value) {
            this.value = value;
        }

        /**
         * Checks identity first, then class, then compares the single field null-safely through
         * Intrinsics.areEqual. For example, two GovernorateChange events built from equal lookups
         * are equal, so posting the same pick again yields an equal event.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GovernorateChange)) {
                return false;
            } else {
                GovernorateChange that = (GovernorateChange) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Returns the payload's own hash, so events that are equal under equals above also hash
         * alike.
         */
        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The printed label is OnGovernorateValueChange rather than the class name, so logs
            // show that text.
            sb.append("OnGovernorateValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NationalityChange extends RegisterEvent {
        /**
         * The instanceof test in equals keeps event kinds apart: a NationalityChange and a
         * GovernorateChange holding the same lookup are not equal.
         */
        public final BaseLookup value;

        public NationalityChange(BaseLookup value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NationalityChange)) {
                return false;
            } else {
                NationalityChange that = (NationalityChange) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnNationalityValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Carries no payload. equals returns true for any two instances and hashCode is always 0, so
     * every AddressChange is interchangeable with every other, unlike Submit and Back, which
     * compare by identity.
     */
    @StabilityInferred(parameters = 0)
    public static final class AddressChange extends RegisterEvent {

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddressChange)) {
                return false;
            } else {
                // the value is always null
                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // the always-null value hashes to 0
            return 0;
        }

        /**
         * A fixed string, since there is no field to print.
         */
        public String toString() {
            return "OnAddressValueChange(value=null)";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EmailChange extends RegisterEvent {
        /**
         * The email text as typed; nothing here checks its format.
         */
        public final String value;

        public EmailChange(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EmailChange)) {
                return false;
            } else {
                EmailChange that = (EmailChange) other;
                // String equality is by content, so two separately built events holding the same
                // text are equal.
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Consistent with equals because both go through the String content.
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnEmailValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ProfessionChange extends RegisterEvent {
        /**
         * A profession picked from a lookup list; free-text entry arrives as ProfessionTextChange
         * instead, and the two never compare equal.
         */
        public final BaseLookup value;

        public ProfessionChange(BaseLookup value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProfessionChange)) {
                return false;
            } else {
                ProfessionChange that = (ProfessionChange) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnProfessionValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ProfessionTextChange extends RegisterEvent {
        /**
         * Free-text profession value, compared and hashed by String content.
         */
        public final String value;

        public ProfessionTextChange(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProfessionTextChange)) {
                return false;
            } else {
                ProfessionTextChange that = (ProfessionTextChange) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnProfessionTextValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class IssuancePlaceChange extends RegisterEvent {
        /**
         * Issuance place text as typed.
         */
        public final String value;

        public IssuancePlaceChange(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IssuancePlaceChange)) {
                return false;
            } else {
                IssuancePlaceChange that = (IssuancePlaceChange) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnIssuancePlaceValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CardIdNumberChange extends RegisterEvent {
        /**
         * Kept as a String, so an entry such as 0012 keeps its leading zeros and is compared
         * character by character.
         */
        public final String value;

        public CardIdNumberChange(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CardIdNumberChange)) {
                return false;
            } else {
                CardIdNumberChange that = (CardIdNumberChange) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnCardIdNumberValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RegistrationNumberChange extends RegisterEvent {
        /**
         * Registration number text as typed; as with the other text events, equal strings give
         * equal events.
         */
        public final String value;

        public RegistrationNumberChange(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RegistrationNumberChange)) {
                return false;
            } else {
                RegistrationNumberChange that = (RegistrationNumberChange) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnRegistrationNumberValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BranchChange extends RegisterEvent {
        /**
         * The picked branch lookup, compared null-safely in equals and hashed directly in
         * hashCode.
         */
        public final BaseLookup value;

        public BranchChange(BaseLookup value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BranchChange)) {
                return false;
            } else {
                BranchChange that = (BranchChange) other;
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OnBranchValueChange(value=");
            sb.append(this.value);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Submit extends RegisterEvent {
        /**
         * Submit overrides neither equals nor hashCode, so equality is by identity.
         * Submit.INSTANCE equals itself, while a new Submit() would not equal it, so == or equals
         * checks only match when both sides use INSTANCE.
         */
        public static final Submit INSTANCE = new Submit();
    }

    @StabilityInferred(parameters = 0)
    public static final class Back extends RegisterEvent {
        /**
         * Same identity-based equality as Submit; compare against Back.INSTANCE.
         */
        public static final Back INSTANCE = new Back();
    }

    // Navigation Events
    @StabilityInferred(parameters = 0)
    public static final class Navigate extends RegisterEvent {
        /**
         * Target screen; null when built with the no-argument constructor.
         */
        public final String screen;

        /**
         * Delegates with null, so Navigate() equals Navigate(null) and both hash to 0.
         */
        public Navigate() {
            this(null);
        }

        public Navigate(String screen) {
            this.screen = screen;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Navigate)) {
                return false;
            } else {
                Navigate that = (Navigate) other;
                if (!Intrinsics.areEqual(this.screen, that.screen)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            String currentScreen = this.screen;
            // The null check gives a null screen the hash 0, matching equals, where two null
            // screens compare equal.
            return currentScreen == null ? 0 : currentScreen.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Printed as OnNavigate(screen=null) when no screen is set, since StringBuilder
            // appends a null String as that text.
            sb.append("OnNavigate(screen=");
            sb.append(this.screen);
            sb.append(')');
            return sb.toString();
        }
    }

    // Common
    @StabilityInferred(parameters = 0)
    public static final class Error extends RegisterEvent {
        /**
         * Required; the constructor rejects null.
         */
        public final UiComponent uiComponent;

        public Error(UiComponent uiComponent) {
            // Fails fast on null, which lets hashCode below call uiComponent.hashCode() with no
            // check of its own.
            Intrinsics.checkNotNullParameter(uiComponent, "uiComponent");
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Error)) {
                return false;
            } else {
                Error that = (Error) other;
                if (!Intrinsics.areEqual(this.uiComponent, that.uiComponent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.uiComponent.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Unlike most other events, this label matches the class name.
            sb.append("Error(uiComponent=");
            sb.append(this.uiComponent);
            sb.append(')');
            return sb.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends RegisterEvent {
        /**
         * Identity equality, as with Submit and Back: only the INSTANCE object equals itself.
         */
        public static final Retry INSTANCE = new Retry();
    }
}
