/*
 * A checked store failure tagged with an ErrorCode; the two-argument constructor leaves the cause
 * null.
 */
package store;

/** A store failure with its error code. */
public final class StoreException extends Exception {
    /**
     * Callers branch on this code, such as UNAVAILABLE or NOT_FOUND in the tests.
     */
    public final ErrorCode code;

    public StoreException(String message, ErrorCode code) {
        this(message, code, null);
    }

    public StoreException(String message, ErrorCode code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
