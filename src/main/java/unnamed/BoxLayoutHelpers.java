package unnamed;

/**
 * String-building and hash helpers outlined from the decompiled entity, event and state classes.
 * Closers append the last field and the closing ')' and return the text.
 * Hash steps are one {@code result * 31 + field.hashCode()} step of a Kotlin data class.
 * concat joins a prefix and a value into one String.
 */
public final class BoxLayoutHelpers {

    private BoxLayoutHelpers() {
    }

    /** Returns {@code prefix} followed by {@code value} ("null" for a null value). */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendObjectAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendValueAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String finishWithValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int accumulateStringHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int addStringHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashStringAndScale(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int mixHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
