package e2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's task: completes once, with a result or an exception, and then runs its
 * completion listeners on the completing thread.
 */
public final class p_2 extends h_2 {
    private final List<c_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean k() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object h() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** Adds a completion listener, run at once when the task is already complete. */
    public void m(c_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.g(this);
    }

    void complete(Object value, Exception failure) {
        List<c_2> toRun;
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
        for (c_2 listener : toRun) {
            listener.g(this);
        }
    }

    @Override
    public synchronized String toString() {
        return "Task{" + (!complete ? "pending" : exception != null ? "failed: " + exception.getMessage() : "result: " + result) + "}";
    }
}
