/*
 * Called with the value a task produced.
 */
package tasks;

public interface ResultListener {
    void onResult(Object value);
}
