package com.google.android.play.core.review.model;

import java.util.HashMap;

/** Stand-in for Play Core's review error codes: messages, code to text; names, code to constant name. */
public final class ReviewErrorCode {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> names = new HashMap<>();

    static {
        // Only two codes here; the library also defines others, such as PLAY_STORE_NOT_FOUND.
        messages.put(-2, "The request is not valid.");
        messages.put(-100, "The review service failed internally.");
        names.put(-2, "INVALID_REQUEST");
        names.put(-100, "INTERNAL_ERROR");
    }
}
