/*
 * Returns true for null or for a zero-length string; a string of spaces such as " " counts as not
 * empty.
 */
package app.yoyo.shop.util;

/**
 * String helpers.
 */
public class StringUtils {
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
