/*
 * Chains a further task from a successful value.
 */
package tasks;

public interface SuccessStep {
    TaskHandle thenOnSuccess(Object value);
}
