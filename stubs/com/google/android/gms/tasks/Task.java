package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task: completes once, with a result or an exception, and then runs
 * its completion listeners on the completing thread.
 */
public final class Task {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Whether the task completed with a result. */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The task's result. */
    public synchronized Object getResult() {
        // A pending task returns null here; the library throws IllegalStateException, and
        // RuntimeExecutionException on failure.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** Adds a completion listener, run at once when the task is already complete. */
    public void addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // Called on this thread; the library's one-argument form calls it on the main thread.
        listener.onComplete(this);
    }

    void complete(Object value, Exception failure) {
        List<OnCompleteListener> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toRun) {
            listener.onComplete(this);
        }
    }

    @Override
    public synchronized String toString() {
        return "Task{" + (!complete ? "pending" : exception != null ? "failed: " + exception.getMessage() : "result: " + result) + "}";
    }
}
