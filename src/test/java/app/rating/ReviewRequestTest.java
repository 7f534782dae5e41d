/*
 * Checks what pressing Rate in the rate popup leads to in three setups: no store app installed,
 * the store app installed, and no review manager. pressRate reuses RatingDialogTest's click helper
 * and callback to reach the popup and press Rate. Each test then drains the main looper, so queued
 * review work has run before the assertions.
 */
package app.rating;

import static app.rating.RatingDialogTest.RATE;
import static app.rating.RatingDialogTest.RATE_ICON;
import static app.rating.RatingDialogTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.internal.ReviewService;
import com.tapuniverse.photo_to_pdf.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReviewRequestTest {
    private final RatingDialogTest screens = new RatingDialogTest();

    private MainActivity pressRate(MainActivity activity) {
        activity.showRatingDialog("me@example.org", screens.callback);
        click(RATE_ICON);
        // After this the tests idle the main looper, so any review request queued by pressing Rate
        // can complete.
        click(RATE);
        return activity;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String popupLog() {
        // Joins every message logged under the popup's tag, one per line, so a test can search or
        // compare the whole log.
        return ShadowLog.getLogsForTag("ConfirmRatePopup").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void withoutPlayStoreRequestFails() {
        pressRate(start());
        shadowOf(Looper.getMainLooper()).idle();
        // Without the store app the request fails with code -1, and the callback is never called.
        assertTrue(popupLog(), popupLog().contains("failed: -1: Review Error(-1): }, is successful: false"));
        assertTrue(screens.results.isEmpty());
    }

    @Test
    public void withPlayStoreReviewFlowRunsAndReports() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing the store package lets the review request go through, as the rest of this
        // test shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        MainActivity activity = pressRate(start());
        shadowOf(Looper.getMainLooper()).idle();

        Intent review = shadowOf(activity).getNextStartedActivity();
        // The flow opens the Play Core wrapper activity with window flags and a confirmation
        // PendingIntent.
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.hasExtra("window_flags"));
        PendingIntent confirmation = review.getParcelableExtra("confirmation_intent");
        // The confirmation intent points at the store page for this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(confirmation).getSavedIntent().getDataString());
        // There is no report yet; success waits until the wrapper activity has run.
        assertTrue(screens.results.isEmpty());

        // Running the wrapper activity completes the flow: exactly one success is reported and no
        // request is left pending on the service connection.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup();
        assertEquals(List.of("success null"), screens.results);
        assertTrue(((ReviewService) activity.reviewManager.target).connection.pendingSources.isEmpty());
    }

    @Test
    public void withoutReviewManagerRateOnlyDismisses() {
        MainActivity activity = start();
        // Clearing the public field after onCreate simulates having no review manager.
        activity.reviewManager = null;
        pressRate(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The only log entry is openRate, so no review request was made.
        assertEquals("openRate", popupLog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(screens.results.isEmpty());
    }
}
