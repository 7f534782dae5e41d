/*
 * Runs after a task finishes, is given the finished handle, and returns what comes next.
 */
package tasks;

public interface TaskContinuation {
    Object continueTask(TaskHandle task);
}
