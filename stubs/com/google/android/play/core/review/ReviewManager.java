package com.google.android.play.core.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.internal.PlayStoreConnection;

/**
 * Stand-in for Play Core's review manager (target: the review service, argument: the main-thread
 * Handler). With kind 8 it is the listener that takes a finished request's task source (argument)
 * out of the connection (target).
 */
public final class ReviewManager implements OnCompleteListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ReviewManager(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Any kind but 8 does nothing here, and the library's ReviewManager is an interface, not a
        // listener.
        if (kind == 8) {
            PlayStoreConnection connection = (PlayStoreConnection) target;
            synchronized (connection.lock) {
                connection.pendingSources.remove(argument);
            }
        }
    }
}
