/*
 * Declares City as an Option whose label resource id and stored value come from each singleton
 * subclass. Aleppo is the only subclass here, pairing a string resource with the stored value
 * "Aleppo".
 */
package media.capture;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class City extends Option {

    public final int labelRes;

    public final String value;

    public City(int i, String str, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, str, null);
        this.labelRes = i;
        this.value = str;
    }

    /**
     * Returns this class's own labelRes copy, which holds the same number the constructor passed
     * up to Option.
     */
    @Override
    public int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @StabilityInferred(parameters = 0)
    public static final class Aleppo extends City {
        public static final Aleppo INSTANCE = new Aleppo();

        public Aleppo() {
            super(R.string.aleppo, "Aleppo", null);
        }
    }

}
