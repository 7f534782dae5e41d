/*
 * Forward search compares the text region by region at each index; backward search hands off to
 * String.lastIndexOf.
 */
package text;

/**
 * Searches in text. The int mask marks the arguments left at their defaults: 2, the start (0);
 * 4, ignoreCase (false).
 */
public final class StringSearch {
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            start = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        String value = text.toString();
        // A negative start is treated as 0. The loop stops once fewer than other.length()
        // characters remain, so an empty other matches at start; for example, searching "abc" for
        // "" from 1 returns 1.
        for (int i = Math.max(start, 0); i + other.length() <= value.length(); i++) {
            if (value.regionMatches(ignoreCase, i, other, 0, other.length())) {
                return i;
            }
        }
        // The result is -1 when nothing matches, including when start lies past the end, as with
        // start 5 in "abc".
        return -1;
    }

    /** Searches backwards from the end, case-sensitively: the only arguments the mask may default. */
    public static int lastIndexOf(CharSequence text, int mask, String other) {
        return text.toString().lastIndexOf(other);
    }
}
