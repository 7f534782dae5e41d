package com.google.android.play.core.review.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play Core's connection to the Play Store service. The Play Store is a host that is
 * not rebuilt: requests run on the main looper, where ServiceRequest answers them.
 */
public final class PlayStoreConnection {
    public final Object lock = new Object();
    public final List<Object> pendingSources = new ArrayList<>();
    public final AtomicInteger requestCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PlayStoreConnection(Context context, PlayCoreLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /** The handler that runs the requests. */
    public Handler getHandler() {
        return handler;
    }
}
