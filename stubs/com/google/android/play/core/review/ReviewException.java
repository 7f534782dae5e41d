package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Core's review exception. */
public final class ReviewException extends Exception {
    /**
     * No getErrorCode here; the code survives only inside the message.
     */
    public ReviewException(Status status) {
        super(status.code + ": " + status.message);
    }
}
