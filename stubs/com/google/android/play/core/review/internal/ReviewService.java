package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for Play Core's review service. */
public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    /** The Play Store connection, null when the Play Store is not installed. */
    public final PlayStoreConnection connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        PlayStoreConnection connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new PlayStoreConnection(context, logger);
        } catch (PackageManager.NameNotFoundException e) {
            // no Play Store: requests fail at once
        }
        this.connection = connection;
    }
}
