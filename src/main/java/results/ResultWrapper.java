/*
 * Holds a token value and an optional WrappedError. The of factory builds the success form.
 */
package results;

import errors.WrappedError;

/** A token value, with the error that replaced it when fetching failed. */
public final class ResultWrapper {
    public final String value;
    public final WrappedError error;

    public ResultWrapper(String value, WrappedError error) {
        this.value = value;
        this.error = error;
    }

    /**
     * In the success form the error stays null and the value is the parsed token.
     */
    public static ResultWrapper of(ParsedResult result) {
        return new ResultWrapper(result.token, null);
    }
}
