/*
 * Two fixed gender values, each pairing a string resource id for the label with a one-letter code,
 * "M" or "F". Male and Female are singletons built through the marker constructor, which stores
 * both values and ignores the marker; since neither overrides equals, they compare by identity.
 */
package app.ui.common;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class Gender {
    /**
     * The short code; labelRes holds the string resource id for the displayed label.
     */
    public final String code;
    public final int labelRes;

    public Gender(int labelRes, String code, DefaultConstructorMarker defaultConstructorMarker) {
        this.labelRes = labelRes;
        this.code = code;
    }

    @StabilityInferred(parameters = 0)
    public static final class Male extends Gender {
        public static final Male INSTANCE = new Male();

        // Yields the string resource id as text
        @Override
        public String toString() {
            return String.valueOf(labelRes);
        }

        public Male() {
            super(R.string.male, "M", null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Female extends Gender {
        public static final Female INSTANCE = new Female();

        // Yields the string resource id as text
        @Override
        public String toString() {
            return String.valueOf(labelRes);
        }

        public Female() {
            super(R.string.female, "F", null);
        }
    }
}
