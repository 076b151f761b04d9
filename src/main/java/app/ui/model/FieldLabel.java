/*
 * Defines a closed set of form-field labels, each a subclass of FieldLabel holding one Android
 * string resource id in labelRes. Every subclass exposes a shared instance created when its class
 * loads, and the lists in FormData refer to these instances. The abstract base only stores the id
 * and has no behaviour. The subclasses differ only in which string resource they pass up.
 */
package app.ui.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class FieldLabel {
    /**
     * This is a resource id, not text, so it must be resolved through Android resources before it
     * can be shown; it is set once in the constructor and never changes.
     */
    public final int labelRes;

    @StabilityInferred(parameters = 0)
    public static final class AddressField extends FieldLabel {
        /**
         * No subclass defines equals, so labels compare by identity; a second object built through
         * the public constructor is not equal to this shared instance even though it holds the
         * same labelRes.
         */
        public static final AddressField instance = new AddressField();

        public AddressField() {
            // The null fills the marker parameter, which the base constructor never reads.
            super(R.string.address, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CustomerIdField extends FieldLabel {
        public static final CustomerIdField instance = new CustomerIdField();

        public CustomerIdField() {
            // Customer id comes first in FormData.profileFieldLabels, ahead of mobile number.
            super(R.string.customer_id, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DateOfBirthField extends FieldLabel {
        public static final DateOfBirthField instance = new DateOfBirthField();

        public DateOfBirthField() {
            super(R.string.date_of_birth, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EmailField extends FieldLabel {
        public static final EmailField instance = new EmailField();

        public EmailField() {
            super(R.string.email, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GenderField extends FieldLabel {
        public static final GenderField instance = new GenderField();

        public GenderField() {
            super(R.string.gender, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GovernorateField extends FieldLabel {
        public static final GovernorateField instance = new GovernorateField();

        public GovernorateField() {
            super(R.string.governorate, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class IdNumberField extends FieldLabel {
        public static final IdNumberField instance = new IdNumberField();

        public IdNumberField() {
            super(R.string.id_number, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class IdTypeField extends FieldLabel {
        public static final IdTypeField instance = new IdTypeField();

        public IdTypeField() {
            super(R.string.id_type, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MerchantIdField extends FieldLabel {
        public static final MerchantIdField instance = new MerchantIdField();

        public MerchantIdField() {
            super(R.string.merchant_id, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MobileNumberField extends FieldLabel {
        public static final MobileNumberField instance = new MobileNumberField();

        public MobileNumberField() {
            super(R.string.mobile_number, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NameField extends FieldLabel {
        public static final NameField instance = new NameField();

        public NameField() {
            super(R.string.name, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NationalityField extends FieldLabel {
        public static final NationalityField instance = new NationalityField();

        public NationalityField() {
            super(R.string.nationality, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SmsLanguageField extends FieldLabel {
        public static final SmsLanguageField instance = new SmsLanguageField();

        public SmsLanguageField() {
            super(R.string.sms_language, null);
        }
    }

    /**
     * Only labelRes is stored; the marker argument is ignored, so null is accepted for it.
     */
    public FieldLabel(int labelRes, DefaultConstructorMarker marker) {
        this.labelRes = labelRes;
    }
}
