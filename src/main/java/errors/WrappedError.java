/*
 * A checked exception that keeps a failure's message together with its underlying cause.
 */
package errors;

/** A failure kept as a value. */
public final class WrappedError extends Exception {
    public WrappedError(String message, Exception cause) {
        super(message, cause);
    }
}
