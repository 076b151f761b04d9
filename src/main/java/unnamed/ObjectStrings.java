package unnamed;

/**
 * toString and hashCode helpers outlined from the decompiled merchant transfer classes.
 * Closers append the last field and the closing ')' and return the text.
 * Hash steps are one {@code result * 31 + field.hashCode()} step of a Kotlin data class.
 */
public final class ObjectStrings {

    private ObjectStrings() {
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithObject(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int combineStringHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
