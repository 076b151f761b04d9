/*
 * One-method interface taking a key, StringBuffer, separator char and int offset.
 */
package text;

public interface TextFormatter {
    void appendTo(String key, StringBuffer buf, char separator, int offset);
}
