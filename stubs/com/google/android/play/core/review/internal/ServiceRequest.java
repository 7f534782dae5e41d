package com.google.android.play.core.review.internal;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Stand-in for Play Core's request runnables. Kind 1 (connection, source, request) runs the
 * request on the connection. Kind 0 (review service, source, source) is the review request, which
 * the Play Store stand-in answers with a ReviewInfo whose intent opens the package's store page.
 */
public final class ServiceRequest implements Runnable {
    private final Object target;
    private final Object source;
    private final Object request;
    private final int kind;

    public ServiceRequest(Object target, Object source, Object request, int kind) {
        this.target = target;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) request).run();
            return;
        }
        ReviewService service = (ReviewService) target;
        PlayStoreConnection connection = service.connection;
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.packageName));
        PendingIntent intent = PendingIntent.getActivity(connection.context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        ((TaskCompletionSource) source).setResult(new ReviewInfo(intent, false));
    }
}
