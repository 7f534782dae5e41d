/*
 * Copies the token out of a RawResult. The private constructor makes from the only way to create
 * one.
 */
package results;

/** A token taken from a RawResult. */
public final class ParsedResult {
    public final String token;

    private ParsedResult(String token) {
        this.token = token;
    }

    public static ParsedResult from(RawResult raw) {
        return new ParsedResult(raw.token);
    }
}
