package unnamed;

/**
 * toString helper outlined from the decompiled merchant transfer and transport classes.
 * Builders start a StringBuilder with a prefix such as "Name(field=".
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }
}
