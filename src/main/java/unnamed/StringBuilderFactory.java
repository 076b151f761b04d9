package unnamed;

/**
 * toString helper outlined from the decompiled create-password and transfer-confirmation classes.
 * Builders start a StringBuilder with a prefix such as "Name(field=".
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }
}
