/*
 * Holds fixed, app-wide UI data as static lists built once when the class loads, plus two small
 * helpers. Each list keeps its elements in the order they are declared here, so that declared
 * order is the order callers see. isDecimal tests a string against a regular expression.
 * signInText assembles a sentence from string resources looked up through the given Context.
 */
package app.ui.model;

import android.content.Context;

import com.a2a.bso_wallet.R;
import com.a2a.wallet.components.ui.common.CashOutService;
import com.a2a.wallet.components.ui.common.LocatorType;
import com.a2a.wallet.components.ui.navigation.screen.Screen;
import com.a2a.wallet.components.utils.CaptureDocumentType;
import com.a2a.wallet.components.utils.ItemFeesType;

import app.ui.content.CaptureDocumentItem;
import app.ui.content.FeeItem;
import app.ui.content.TutorialPage;
import app.language.Language;
import app.ui.segment.Segment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;

public final class FormData {
    /**
     * Eleven labels in the order listed; NameField is absent here but leads contactFieldLabels.
     */
    public static final List<FieldLabel> profileFieldLabels = CollectionsKt.listOf(new FieldLabel[]{
            FieldLabel.CustomerIdField.instance, FieldLabel.MobileNumberField.instance,
            FieldLabel.DateOfBirthField.instance, FieldLabel.GovernorateField.instance,
            FieldLabel.NationalityField.instance, FieldLabel.IdTypeField.instance, FieldLabel.IdNumberField.instance,
            FieldLabel.GenderField.instance, FieldLabel.EmailField.instance, FieldLabel.AddressField.instance,
            FieldLabel.SmsLanguageField.instance});
    // The languages the app can be shown in, in the order the language screen lists them.
    public static final List<Language> feeDocumentItems = CollectionsKt.listOf(new Language[]{Language.English.instance, Language.Arabic.instance, Language.French.instance});
    /**
     * Index 0 is ATM, 1 is AGENT and 2 is MERCHANT.
     */
    public static final List<LocatorType> locatorTypes = CollectionsKt.listOf(new LocatorType[]{LocatorType.ATM, LocatorType.AGENT, LocatorType.MERCHANT});
    public static final List<FieldLabel> contactFieldLabels = CollectionsKt.listOf(new FieldLabel[]{
            FieldLabel.NameField.instance, FieldLabel.MobileNumberField.instance, FieldLabel.EmailField.instance});
    /**
     * Agent comes before ATM here, the reverse of their order in locatorTypes.
     */
    public static final List<CashOutService> cashOutServices = CollectionsKt.listOf(new CashOutService[]{CashOutService.BY_AGENT, CashOutService.BY_ATM});
    public static final List<Screen.Transfer> transferScreens = CollectionsKt.listOf(new Screen.Transfer[]{
            Screen.Transfer.TransferPerson.INSTANCE, Screen.Transfer.TransferMerchant.INSTANCE, Screen.Transfer.TransferBusiness.INSTANCE});
    public static final List<Segment> segments = CollectionsKt.listOf(new Segment[]{
            Segment.PrimarySegment.instance, Segment.SecondarySegment.instance});
    /**
     * The front side is listed before the back side; each item pairs a capture type with the
     * prompt string for that step.
     */
    public static final List<CaptureDocumentItem> captureDocuments = CollectionsKt.listOf(new CaptureDocumentItem[]{
            new CaptureDocumentItem(CaptureDocumentType.FRONT, R.string.scan_front_id),
            new CaptureDocumentItem(CaptureDocumentType.BACK, R.string.scan_back_id)});
    /**
     * Four pages, each built from a title string id, a subtitle string id and a drawable id, in
     * that argument order.
     */
    public static final List<TutorialPage> tutorialPages = CollectionsKt.listOf(new TutorialPage[]{
            new TutorialPage(R.string.dashboard, R.string.tutorial_dashboard_sub_title, R.drawable.tutorial_1),
            new TutorialPage(R.string.money_transfer, R.string.tutorial_money_transfer_sub_title, R.drawable.tutorial_2),
            new TutorialPage(R.string.transactions_tracking, R.string.tutorial_transactions_tracking_sub_title, R.drawable.tutorial_3),
            new TutorialPage(R.string.menu, R.string.tutorial_menu_sub_title, R.drawable.tutorial_4)});
    /**
     * Assigned only in the static block below, which runs once when FormData is first loaded.
     */
    public static final List<FeeItem> feeItems;

    static {
        // every charge and limit row shows the same "free" label
        Integer free = R.string.free;
        // Six rows are tagged CHARGES and six LIMITS; any filtering by type keeps the order the
        // rows have in the list below.
        ItemFeesType charges = ItemFeesType.CHARGES;
        ItemFeesType limits = ItemFeesType.LIMITS;
        // Each row holds a title string id, a one-element list pairing the free label id with an
        // empty string, and its fee type.
        feeItems = CollectionsKt.listOf(new FeeItem[]{
                new FeeItem(R.string.register_to_the_service, CollectionsKt.listOf(new Pair<>(free, "")), charges),
                new FeeItem(R.string.cash_in_agen, CollectionsKt.listOf(new Pair<>(free, "")), charges),
                new FeeItem(R.string.cash_out_at_agents, CollectionsKt.listOf(new Pair<>(free, "")), charges),
                new FeeItem(R.string.cash_with_drawal_at_atm_cardless, CollectionsKt.listOf(new Pair<>(free, "")), charges),
                new FeeItem(R.string.cash_with_drawal_at_atm_card, CollectionsKt.listOf(new Pair<>(free, "")), charges),
                new FeeItem(R.string.charges_money_transfer, CollectionsKt.listOf(new Pair<>(free, "")), charges),
                new FeeItem(R.string.cash_deposit, CollectionsKt.listOf(new Pair<>(free, "")), limits),
                new FeeItem(R.string.cash_deposit, CollectionsKt.listOf(new Pair<>(free, "")), limits),
                new FeeItem(R.string.cash_out_at_agents, CollectionsKt.listOf(new Pair<>(free, "")), limits),
                new FeeItem(R.string.cash_with_drawal_at_atm_card, CollectionsKt.listOf(new Pair<>(free, "")), limits),
                new FeeItem(R.string.cash_with_drawal_at_atm_cardless, CollectionsKt.listOf(new Pair<>(free, "")), limits),
                new FeeItem(R.string.money_transfer, CollectionsKt.listOf(new Pair<>(free, "")), limits)});
    }

    /**
     * Only ASCII digits and the dot are accepted, with at most one dot, so signs, commas, spaces
     * and exponents all make it return false.
     */
    public static final boolean isDecimal(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // A digit stands on at least one side of the dot: "12", "12." and ".5" return true,
        // while "", a lone ".", "1.2.3" and "-1" return false.
        return new Regex("^([0-9]+\\.?[0-9]*|\\.[0-9]+)$").matches(value);
    }

    public static final String signInText(Context context, boolean merchant) {
        // A null context throws here, before any string is looked up.
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag picks the merchant or customer string; with merchant true the result reads "
        // <sign in as a> <merchant>\n <to> ", with the leading space, inner newline and trailing
        // space all part of the returned text.
        return ' ' + context.getString(R.string.sign_in_as_a) + ' ' + context.getString(merchant ? R.string.merchant : R.string.customer) + "\n " + context.getString(R.string.to) + ' ';
    }
}
