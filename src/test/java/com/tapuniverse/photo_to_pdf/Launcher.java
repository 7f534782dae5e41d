/*
 * A manual harness that boots MainActivity under Robolectric, drives both UI calls with values
 * from system properties, and prints what comes back. It compresses an image first and waits on a
 * latch for that report, then shows the rating dialog with the same callback and prints whether
 * the dialog appeared.
 */
package com.tapuniverse.photo_to_pdf;

import android.app.Dialog;

import callbacks.ResultCallback;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host, and makes the UI's two calls (see README). Left out
 * of the default test run: mvn -q test -Dtest=Launcher -Dpath=... -Demail=...
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Released by the first success or error report.
        CountDownLatch done = new CountDownLatch(1);
        ResultCallback result = new ResultCallback() {
            @Override
            public void success(Object result) {
                System.out.println("success: " + result);
                // A String result is taken as the path of the new file.
                if (result instanceof String) {
                    // Robolectric removes its cache dir when the run ends: the sizes show the result.
                    System.out.println("new file " + new File((String) result).length() + " bytes, source "
                            + new File(System.getProperty("path")).length() + " bytes");
                }
                done.countDown();
            }

            @Override
            public void error(String code, String message, Object details) {
                System.out.println("error: " + code + " (" + message + ")");
                done.countDown();
            }
        };
        // The defaults are a 50 percent scale, zero width and height, and quality 80. An unset
        // path becomes the empty string.
        activity.compressImage(System.getProperty("path", ""), Integer.getInteger("scale", 50),
                Integer.getInteger("width", 0), Integer.getInteger("height", 0), Integer.getInteger("quality", 80), result);
        // The wait lasts at most 60 seconds. Its return value is ignored, so on timeout the run
        // still goes on to the dialog.
        done.await(60, TimeUnit.SECONDS);

        // The same callback is reused. A later report from the dialog counts down a latch already
        // at zero, which has no effect.
        activity.showRatingDialog(System.getProperty("email", "me@example.org"), result);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The rating dialog is recognised by its rate icon, the same id as
        // RatingDialogTest.RATE_ICON.
        boolean rating = dialog != null && dialog.isShowing() && dialog.findViewById(0x7f080072) != null;
        System.out.println(rating ? "showing: RatingDialog" : "showing: no rating dialog");
    }
}
