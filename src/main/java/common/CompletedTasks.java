/*
 * Builds TaskHandles that are already finished: a success holding a result, or a failure holding
 * an exception.
 */
package common;

import tasks.TaskHandle;

public final class CompletedTasks {
    public static TaskHandle forResult(Object result) {
        return new TaskHandle(result, null);
    }

    public static TaskHandle forException(Exception exception) {
        return new TaskHandle(null, exception);
    }
}
