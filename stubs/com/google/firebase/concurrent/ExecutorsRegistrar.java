package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;

/** Stand-in for Firebase's executors registrar: lazily made scheduled executors. */
public final class ExecutorsRegistrar {
    /**
     * One thread each, unlike Firebase's multi-threaded background executors.
     */
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(1));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(1));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(1));
}
