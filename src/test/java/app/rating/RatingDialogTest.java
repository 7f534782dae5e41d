/*
 * Robolectric tests for the rating flow. Before each test, MainActivity is started and the rating
 * dialog is shown. The tests then click views by id to move from the rating dialog to the feedback
 * dialog or the rate popup. Every callback call is recorded as a string in results, so a test can
 * assert exactly which reports happened, how many there were and in what order. ReviewRequestTest
 * reuses the click helper, the ids and the callback.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import callbacks.ResultCallback;

import com.tapuniverse.photo_to_pdf.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * These are the view ids the tests click, shared with ReviewRequestTest; Launcher looks up the
     * same number as RATE_ICON.
     */
    static final int FEEDBACK_ICON = 0x7f08006f, SECOND_FEEDBACK_ICON = 0x7f080070, RATE_ICON = 0x7f080072;
    static final int DISMISS = 0x7f08006e, SEND = 0x7f080073, RATE = 0x7f080071;

    private MainActivity activity;
    /**
     * A per-instance record of callback calls. A success is written as "success " followed by the
     * result, so a null result reads "success null".
     */
    final List<String> results = new ArrayList<>();
    final ResultCallback callback = new ResultCallback() {
        @Override
        public void success(Object result) {
            results.add("success " + result);
        }

        @Override
        public void error(String code, String message, Object details) {
            results.add("error " + code);
        }
    };

    @Before
    public void showRatingDialog() {
        // setup drives the activity through onCreate, so its fields exist before showRatingDialog
        // uses them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showRatingDialog("me@example.org", callback);
    }

    /** Clicks a view of the showing dialog and returns the dialog showing afterwards. */
    static Dialog click(int id) {
        // Robolectric remembers the last dialog shown. The view must be on that dialog, or
        // findViewById returns null and the click throws.
        Dialog before = ShadowDialog.getLatestDialog();
        before.findViewById(id).performClick();
        // Each click in these flows closes the current dialog. Afterwards the latest dialog is the
        // one the click opened, or this closed one if nothing opened.
        assertFalse(before.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsThreeIconsWithAnimations() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int icon : new int[] {FEEDBACK_ICON, SECOND_FEEDBACK_ICON, RATE_ICON}) {
            assertTrue(dialog.findViewById(icon).hasOnClickListeners());
        }
        // The two animated views are looked up by id. The test only checks that an animation is
        // attached, not which one.
        assertNotNull(dialog.findViewById(0x7f080107).getAnimation());
        assertNotNull(dialog.findViewById(0x7f080108).getAnimation());
    }

    @Test
    public void iconsOpenFeedbackDialogOrRatePopup() {
        // Either feedback icon opens a dialog that has both send and dismiss buttons, since the
        // tests below click each button after a different icon.
        assertNotNull(click(FEEDBACK_ICON).findViewById(SEND));
        // The previous click closed the rating dialog, so each icon needs a freshly shown one.
        activity.showRatingDialog("me@example.org", callback);
        assertNotNull(click(SECOND_FEEDBACK_ICON).findViewById(DISMISS));
        activity.showRatingDialog("me@example.org", callback);
        Dialog popup = click(RATE_ICON);
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(RATE));
    }

    @Test
    public void dismissButtonReportsThroughCallback() {
        click(FEEDBACK_ICON);
        click(DISMISS);
        // Dismissing reports exactly one success, with a null result.
        assertEquals(List.of("success null"), results);
    }

    @Test
    public void sendButtonStartsMailThenReports() {
        click(SECOND_FEEDBACK_ICON);
        click(SEND);
        // The mail intent carries the address in a mailto URI with the subject percent-encoded,
        // and also carries the same subject and an empty body as extras.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:me@example.org?subject=Feedback%20for%20Photo%20to%20PDF&body=", mail.getDataString());
        assertEquals("Feedback for Photo to PDF", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The single success report comes in addition to starting the mail activity.
        assertEquals(List.of("success null"), results);
    }

    @Test
    public void sendOnDialogNeverShownThrows() {
        // The dialog is created without being shown, so it has no host activity.
        FeedbackDialog dialog = new FeedbackDialog("me@example.org", unit -> results.add("called"));
        try {
            // The click fails because the dialog has no activity, before the null view could
            // matter.
            new ButtonClickListener(dialog, 1).onClick(null);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().endsWith(" not attached to Activity"));
        }
        // The completion hook was never reached, so a failed send reports nothing.
        assertTrue(results.isEmpty());
    }
}
