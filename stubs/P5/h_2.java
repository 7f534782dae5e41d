package P5;

/** Stand-in for Kotlin's intrinsic null checks. */
public final class h_2 {
    /** Parameter check. */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** Expression check. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A lateinit property read before it was set. */
    public static void h(String property) {
        throw new NullPointerException("lateinit property " + property + " has not been initialized");
    }
}
