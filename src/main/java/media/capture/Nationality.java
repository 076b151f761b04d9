/*
 * Declares Nationality as an Option; its one singleton subclass, Syrian, pairs a string resource
 * label with the stored value "Syrian".
 */
package media.capture;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class Nationality extends Option {

    public final int labelRes;

    public final String value;

    /**
     * Both arguments go to Option and are also kept here, so the overriding getters return the
     * same number and text as Option's fields.
     */
    public Nationality(int i, String str, DefaultConstructorMarker defaultConstructorMarker) {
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
    public static final class Syrian extends Nationality {
        public static final Syrian INSTANCE = new Syrian();

        public Syrian() {
            super(R.string.nationality_syrian, "Syrian", null);
        }
    }

}
