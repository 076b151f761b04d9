package unnamed;

/**
 * toString and hashCode helpers outlined from the decompiled login and terms states.
 * Closers append the last field and the closing ')' and return the text.
 * Hash steps are one {@code result * 31 + field.hashCode()} step of a Kotlin data class.
 */
public final class StateOutlines {

    private StateOutlines() {
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashValue(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
