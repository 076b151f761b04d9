package unnamed;

/**
 * String-building and hash helpers outlined from the decompiled data classes' toString and
 * hashCode.
 * Builders start a StringBuilder with a prefix such as "Name(field=".
 * Closers append the last field and the closing ')' and return the text.
 * Hash steps are one {@code result * 31 + field.hashCode()} step of a Kotlin data class.
 */
public final class ComposeNodeHelpers {

    private ComposeNodeHelpers() {
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder concatTwo(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder newStringBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder stringBuilderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendBoolean(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String finishWithBoolean(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendInt(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendIntAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithInt(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int addHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
