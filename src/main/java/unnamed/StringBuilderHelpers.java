package unnamed;

/**
 * toString helpers outlined from the decompiled bill and refund classes.
 * Builders start a StringBuilder with a prefix such as "Name(field=".
 * Closers append the last field and the closing ')' and return the text.
 */
public final class StringBuilderHelpers {

    private StringBuilderHelpers() {
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithBoolean(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
