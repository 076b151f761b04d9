package unnamed;

import java.util.List;

/**
 * String-building and hash helpers outlined from the decompiled state classes' toString and
 * hashCode, under every name their callers use (one helper, so callers of the other outlined
 * names point here).
 * Builders start a StringBuilder with a prefix such as "Name(field=".
 * Closers append the last field and the closing ')' and return the text.
 * Hash steps are one {@code result * 31 + field.hashCode()} step of a Kotlin data class.
 * concat joins a prefix, an int and a suffix (or a prefix and a value) into one String.
 */
public final class ColumnLayoutHelpers {

    /**
     * No instances: every member is static and keeps no state between calls, so calls share
     * nothing but the builder passed in.
     */
    private ColumnLayoutHelpers() {
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder newStringBuilder(String prefix) {
        // A null prefix throws NullPointerException here. Otherwise the builder starts with
        // exactly the prefix's characters and grows as fields are appended.
        return new StringBuilder(prefix);
    }

    /** Returns {@code prefix}, then {@code value} in decimal, then {@code suffix}. */
    public static String concat(String prefix, int value, String suffix) {
        // Java concatenation writes a null prefix or suffix as "null" and a negative int with its
        // minus sign: ("size=", -3, ")") gives "size=-3)".
        return prefix + value + suffix;
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        // append(Object) writes String.valueOf(value), which is the value's own toString, or the
        // four letters "null" when value is null.
        sb.append(value);
        // end is a char, so the character itself is written, not its numeric code: passing ')'
        // adds ")".
        sb.append(end);
        // The returned String keeps this text even if sb is appended to later, and sb itself is
        // not cleared.
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendChar(StringBuilder sb, String value, char end) {
        // A null String is written as "null", exactly as a null Object would be, so callers need
        // no null check.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendField(StringBuilder sb, Object value, char end) {
        // With sb holding "Name(id=", a value of 7 and an end of ')', this returns "Name(id=7)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendLast(StringBuilder sb, Object value, char end) {
        // Called twice on one builder, the second result contains the first: each call appends and
        // none resets.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendLastAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendList(StringBuilder sb, List<?> value, char end) {
        // A List is written through its toString. The standard lists give "[a, b]", and an empty
        // one gives "[]".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendListAndClose(StringBuilder sb, List<?> value, char end) {
        // A null list is written as "null", not "[]", so the two cases stay distinguishable in the
        // text.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendNullableAndClose(StringBuilder sb, Object value, char end) {
        // Null needs no branch, because StringBuilder already writes it as "null".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendObject(StringBuilder sb, Object value, char end) {
        // If value's toString throws, the exception escapes before anything is appended, so this
        // call leaves sb unchanged.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendObjectAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendString(StringBuilder sb, String value, char end) {
        // A String value is appended as is, with no quoting or escaping, so a value holding ')'
        // makes the text's end ambiguous.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendStringAndClose(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendTextAndClose(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String appendValue(StringBuilder sb, Object value, char end) {
        // No separator is added before value, so the prefix or an earlier append must already end
        // with "=" or ", ".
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
    public static String appendWithChar(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeObject(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeString(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeToString(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithObject(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithString(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String finishToString(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String finishWithObject(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String finishWithString(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String finishWithText(StringBuilder sb, String value, char end) {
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
        // Adds before it multiplies: hash 1, value hash 97 and factor 31 give (1 + 97) * 31 =
        // 3038.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int addHash(Object value, int hash, int factor) {
        // int arithmetic wraps silently on overflow, so any int, negative included, is a possible
        // result and none signals an error.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int addHashCode(Object value, int hash, int factor) {
        // A null value throws NullPointerException at value.hashCode() before any arithmetic, and
        // hash and factor go unused.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int addListHash(List<?> value, int hash, int factor) {
        // A List hashes its elements in order, and an empty one hashes to 1: with hash 0 and
        // factor 31 the result is 31.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int combineHash(Object value, int hash, int factor) {
        // A factor of 1 returns the plain sum, and a factor of 0 makes every result 0.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashAccumulate(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashAndScale(Object value, int hash, int factor) {
        // The result depends on the order in which fields are folded in: swapping two fields'
        // calls usually changes the final hash.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashCombine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashField(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashInto(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashItem(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashList(List<?> value, int hash, int factor) {
        // Two lists with equal elements in the same order give the same result, whatever their
        // classes.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashListInto(List<?> value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashObject(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashObjectAndScale(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashOfItem(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashOfList(List<?> value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashOfObject(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashOfProgressBar(Object value, int hash, int factor) {
        // Accepts any Object, and the result is the same as from every other Object variant here.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashStep(Object value, int hash, int factor) {
        // Each result is meant to be passed as the next call's hash, so the first call's hash is
        // the starting value.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashValue(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Folds {@code value} into a data-class hash and returns
     * {@code (hash + value.hashCode()) * factor}. {@code value} must not be null; callers inline
     * the null check for nullable fields.
     */
    public static int hashWith(Object value, int hash, int factor) {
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

    /** Returns {@code prefix} followed by {@code value} ("null" for a null value). */
    public static String concat(String prefix, String value) {
        // Both parts null gives "nullnull", and a null prefix with "x" gives "nullx".
        return prefix + value;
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
    public static int accumulateStringHash(String value, int hash, int factor) {
        // A String hashes from its characters: "ab" is 97 * 31 + 98 = 3105, so hash 0 and factor
        // 31 give 96255.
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
    public static int hashString(String value, int hash, int factor) {
        // Equal strings always give equal results, so two states with equal text fields hash
        // alike.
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

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWith(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithBoolean(StringBuilder sb, boolean value, char end) {
        // A boolean is written as "true" or "false": with sb holding "flag=", a value of true and
        // an end of ')', the result is "flag=true)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends {@code value} and then {@code end} to {@code sb}, and returns the finished text. */
    public static String closeWithValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder concatTwo(String prefix) {
        // Returns the builder, not a String, like the other builder starters; the caller closes
        // it.
        return new StringBuilder(prefix);
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder newBuilder(String prefix) {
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
        // A boolean is never null, so this overload cannot write "null".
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
        // An int is written in decimal with a leading '-' when negative: -12 followed by ')' gives
        // "-12)".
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
        // Integer.MIN_VALUE prints as "-2147483648", and writing it causes no overflow.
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

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder create(String prefix) {
        // Each call returns a new builder, so nested toString builds never share text.
        return new StringBuilder(prefix);
    }

    /** Returns a new builder that already holds {@code prefix}. */
    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }
}
