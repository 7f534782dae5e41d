/*
 * A precondition helper that fails fast with an IllegalStateException.
 */
package common;

public final class Checks {
    /** Throws IllegalStateException with the message unless ok. */
    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
