/*
 * Reports a call's outcome to the UI: a result, or an error's code, message and details.
 */
package callbacks;

/** Receives the outcome of a call from the app's UI. */
public interface ResultCallback {
    void success(Object result);

    void error(String code, String message, Object details);
}
