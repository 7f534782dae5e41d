/*
 * A plain immutable holder for a token exactly as it was received.
 */
package results;

/** A token as received. */
public final class RawResult {
    public final String token;

    public RawResult(String token) {
        this.token = token;
    }
}
