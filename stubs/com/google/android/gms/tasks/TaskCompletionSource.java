package com.google.android.gms.tasks;

/** Stand-in for Play services' TaskCompletionSource. */
public final class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        // A second completion is ignored here; the library throws.
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
