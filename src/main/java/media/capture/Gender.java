/*
 * Declares Gender as an Option with two singleton subclasses, Male and Female. Each fixes a string
 * resource for its label and a one-letter stored value, "M" or "F".
 */
package media.capture;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class Gender extends Option {

    public final int labelRes;

    public final String value;

    /**
     * Passes both arguments to Option and also copies them into this class's own fields, so
     * Option's getters and these overrides return the same values.
     */
    public Gender(int i, String str, DefaultConstructorMarker defaultConstructorMarker) {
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

    @StabilityInferred(parameters = 0)
    public static final class Male extends Gender {
        public static final Male INSTANCE = new Male();

        public Male() {
            super(R.string.male, "M", null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Female extends Gender {
        public static final Female INSTANCE = new Female();

        public Female() {
            super(R.string.female, "F", null);
        }
    }

}
