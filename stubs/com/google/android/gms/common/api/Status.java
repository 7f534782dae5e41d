package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for Play services' Status: a code and its message. */
public final class Status {
    public final int code;
    public final String message;

    /**
     * resolution and connectionResult are dropped here, while the library Status keeps them.
     */
    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.code = code;
        this.message = message;
    }
}
