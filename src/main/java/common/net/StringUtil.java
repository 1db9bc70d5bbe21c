/*
 * Turns null text into an empty string, so callers can show or append it without a null check.
 */
package common.net;

public final class StringUtil {
    private StringUtil() {
    }

    public static CharSequence nonNull(CharSequence text) {
        return text == null ? "" : text;
    }
}
