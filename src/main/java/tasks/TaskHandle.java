/*
 * An immutable record of a finished task. Success depends only on whether exception is null, so a
 * null result still counts as success.
 */
package tasks;

/** A finished task: a result, or the exception it failed with. */
public final class TaskHandle {
    private final Object result;
    private final Exception exception;

    public TaskHandle(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; a failed task throws with its failure as the cause. */
    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException("The task failed", exception);
        }
        // A successful task may legitimately return null here.
        return result;
    }

    /**
     * This is null on success; callers can check it instead of catching the exception from
     * getResult.
     */
    public Exception getException() {
        return exception;
    }
}
