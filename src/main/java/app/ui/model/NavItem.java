/*
 * Describes the entries of a navigation menu. Each subclass is a singleton that binds a
 * destination Screen to a title string id and an icon drawable id. The base class stores those
 * three values in public final fields and has no behaviour. Adding an entry means adding a
 * subclass that passes its own values to the constructor.
 */
package app.ui.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.components.ui.navigation.screen.Screen;

@StabilityInferred(parameters = 0)
public abstract class NavItem {
    /**
     * The Screen this item points to; each subclass passes one of the Screen INSTANCE singletons.
     */
    public final Screen screen;
    public final int iconRes;
    public final int titleRes;

    @StabilityInferred(parameters = 0)
    public static final class BeneficiaryNavItem extends NavItem {
        public static final BeneficiaryNavItem instance = new BeneficiaryNavItem();

        public BeneficiaryNavItem() {
            // The string comes before the drawable because the constructor takes titleRes before
            // iconRes, the reverse of the order the fields are declared in.
            super(Screen.Beneficiary.ManageBeneficiaries.INSTANCE, R.string.manage_beneficiary, R.drawable.ic_beneficiaries, null, 8);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BillPaymentNavItem extends NavItem {
        public static final BillPaymentNavItem instance = new BillPaymentNavItem();

        public BillPaymentNavItem() {
            super(Screen.Bills.BillsHome.INSTANCE, R.string.bill_payment, R.drawable.ic_bills, null, 8);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RequestPaymentNavItem extends NavItem {
        public static final RequestPaymentNavItem instance = new RequestPaymentNavItem();

        public RequestPaymentNavItem() {
            // Points to RequestPayment2 under Screen.Transfer, the same group TransferNavItem
            // uses.
            super(Screen.Transfer.RequestPayment2.INSTANCE, R.string.request_payment, R.drawable.ic_request_payment, null, 8);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SettingsNavItem extends NavItem {
        public static final SettingsNavItem instance = new SettingsNavItem();

        public SettingsNavItem() {
            super(Screen.Settings.SettingsHome.INSTANCE, R.string.settings, R.drawable.ic_settings, null, 8);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TransferNavItem extends NavItem {
        public static final TransferNavItem instance = new TransferNavItem();

        public TransferNavItem() {
            super(Screen.Transfer.TransferHome.INSTANCE, R.string.transfer, R.drawable.ic_transfer, null, 8);
        }
    }

    // route and mask are accepted but not stored
    public NavItem(Screen screen, int titleRes, int iconRes, String route, int mask) {
        this.screen = screen;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
