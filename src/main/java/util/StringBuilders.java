package util;

/**
 * toString helper outlined from the decompiled bill-payment and transaction-history classes.
 * Builders start a StringBuilder with a prefix such as "Name(field=".
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }
}
