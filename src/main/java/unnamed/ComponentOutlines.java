package unnamed;

/**
 * toString helper outlined from the decompiled login events.
 * Closers append the last field and the closing ')' and return the text.
 */
public final class ComponentOutlines {

    private ComponentOutlines() {
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
