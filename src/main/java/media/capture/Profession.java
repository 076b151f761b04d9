/*
 * Declares Profession as an Option; its single singleton subclass, UiDesigner, pairs a string
 * resource label with the stored value "UI designer", which includes a space.
 */
package media.capture;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class Profession extends Option {

    public final int labelRes;

    public final String value;

    public Profession(int i, String str, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, str, null);
        this.labelRes = i;
        this.value = str;
    }

    @Override
    public int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * The public constructor can make more than INSTANCE, and since Option defines no equals, such
     * copies compare by identity even though their fields match.
     */
    @StabilityInferred(parameters = 0)
    public static final class UiDesigner extends Profession {
        public static final UiDesigner INSTANCE = new UiDesigner();

        public UiDesigner() {
            super(R.string.profission_ui_designer, "UI designer", null);
        }
    }

}
