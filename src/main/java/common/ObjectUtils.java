/*
 * An equality check that treats two nulls as equal and does not throw when either argument is
 * null.
 */
package common;

import java.util.Objects;

public final class ObjectUtils {
    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
