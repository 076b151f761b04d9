/*
 * Models the app's three languages as subclasses with one shared instance each, pairing a language
 * code with a string resource id for the label. hashCode is the code's hash and equals compares
 * hashes, so two Language objects with the same code are equal.
 */
package app.language;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(
        parameters = 0
)
public abstract class Language {
    /**
     * The language code, such as "ar", "en" or "fr". Both hashCode and equals depend on it.
     */
    public final String code;
    public final int labelRes;

    private Language(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    // Equal to any object whose hash matches the hash of this language's code.
    @Override
    public boolean equals(Object other) {
        int otherHash = 0;
        if (other != null) {
            otherHash = other.hashCode();
        }

        // A null argument is treated as hash 0, so it matches only when this code's hash is also
        // 0.
        return otherHash == this.hashCode();
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        // Prints the numeric resource id, not the label text. Turning the id into text needs an
        // Android resource lookup.
        return String.valueOf(this.labelRes);
    }

    /**
     * Subclasses call this with null. The marker is not read, and the call goes straight to the
     * private constructor.
     */
    public Language(String code, int labelRes, DefaultConstructorMarker marker) {
        this(code, labelRes);
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class Arabic extends Language {
        public static final Arabic instance;

        public Arabic() {
            super("ar", R.string.arabic, null);
        }

        static {
            // Runs once, when the subclass is first initialised, so instance is ready before any
            // use of it.
            Arabic arabic = new Arabic();
            instance = arabic;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class English extends Language {
        public static final English instance;

        public English() {
            super("en", R.string.english, null);
        }

        static {
            English english = new English();
            instance = english;
        }
    }

    @StabilityInferred(
            parameters = 0
    )
    public static final class French extends Language {
        public static final French instance;

        public French() {
            super("fr", R.string.french, null);
        }

        static {
            French french = new French();
            instance = french;
        }
    }
}
