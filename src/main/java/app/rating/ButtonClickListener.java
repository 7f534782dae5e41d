/*
 * Handles clicks for the rating dialogs, with the int action choosing what happens to the owning
 * fragment. Action 0 treats owner as a FeedbackDialog, runs its callback and dismisses it. Action
 * 1 dismisses it, opens a mailto view intent to its email, then runs the callback. Every other
 * action treats owner as a RatePopup, dismisses it, asks its review manager's service for an
 * in-app review and hands the resulting task to a ReviewFlowListener with action 0. The owner's
 * runtime type has to match the action, or the cast in onClick throws ClassCastException.
 */
package app.rating;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.review.internal.PlayStoreConnection;
import com.google.android.play.core.review.internal.ReviewService;
import com.google.android.play.core.review.internal.ServiceRequest;
import com.google.android.play.core.review.model.ReviewErrorCode;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Set by the creating dialog; only 0 and 1 have their own branch, so 2 or any other value
     * takes the review path.
     */
    public final int action;
    public final DialogFragment owner;

    public ButtonClickListener(DialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        switch (this.action) {
            case 0: // FeedbackDialog Dismiss
                FeedbackDialog dialog = (FeedbackDialog) owner;
                // The callback is optional; when present it is invoked with Unit.INSTANCE before
                // the dialog is dismissed.
                Function1 callback = dialog.callback;
                if (callback != null) callback.invoke(Unit.INSTANCE);
                dialog.dismiss();
                break;
            case 1: // FeedbackDialog Send
                FeedbackDialog feedbackDialog = (FeedbackDialog) owner;
                // The body is empty, so the URI ends in "&body=" and EXTRA_TEXT carries an empty
                // string.
                String subject = "Feedback for " + "Photo to PDF";
                String body = "";


                // dismiss() runs before the host check below, so it is still called when the
                // fragment turns out to be detached and the send then throws.
                feedbackDialog.dismiss();  // Dismiss the dialog


                // Uri.encode percent-encodes subject and body, but the address goes in as is;
                // address x with subject "A B" yields "mailto:x?subject=A%20B&body=".
                Uri uri = Uri.parse("mailto:" + feedbackDialog.email
                        + "?subject=" + Uri.encode(subject)
                        + "&body=" + Uri.encode(body));

                Intent emailIntent = new Intent(Intent.ACTION_VIEW, uri);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);

                FragmentManager host = feedbackDialog.fragmentManager;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + feedbackDialog + " not attached to Activity");
                }
                // If no installed app handles the intent, startActivity throws
                // ActivityNotFoundException and the callback below is skipped.
                host.context.startActivity(emailIntent, null);

                // Reached only after startActivity has returned, so the callback never runs when
                // the host check or the start throws.
                Function1 feedbackCallback = feedbackDialog.callback;
                if (feedbackCallback != null) feedbackCallback.invoke(Unit.INSTANCE);
                break;

            default: // RatePopup Confirm
                RatePopup ratePopup = (RatePopup) owner;
                ratePopup.dismiss();
                Log.d(ratePopup.logTag, "openRate");

                // With no review manager, reviewFlow stays null, so after dismiss() and the log
                // nothing else happens and the callback is never invoked.
                ReviewManager reviewManager = ratePopup.reviewManager;
                Task reviewFlow = null;
                if (reviewManager != null) {
                    // Request the in-app review flow from the Play Store service
                    ReviewService reviewService = (ReviewService) reviewManager.target;
                    PlayCoreLogger logger = ReviewService.logger;
                    logger.info("requestInAppReview (%s)", new Object[]{reviewService.packageName});
                    if (reviewService.connection == null) {
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore",
                                    PlayCoreLogger.format(logger.tag,
                                    "Play Store app is either not installed or not the official version", new Object[0]));
                        }
                        // Code -1 is looked up in ReviewErrorCode.messages; when that key is
                        // absent the part after the colon is empty, giving "Review Error(-1): ",
                        // otherwise the stored text plus a reference built from
                        // ReviewErrorCode.names.
                        HashMap errorMessages = ReviewErrorCode.messages;
                        Integer errorCode = -1;
                        String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                                !errorMessages.containsKey(errorCode) ? ""
                                : (String) errorMessages.get(errorCode)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) ReviewErrorCode.names.get(errorCode) + ")");
                        // Tasks.forException returns a task that is already complete and failed,
                        // so the listener attached below still fires with isSuccessful() false,
                        // and onClick does not throw.
                        Status status = new Status(-1, message, null, null);
                        reviewFlow = Tasks.forException(new ReviewException(status));
                    } else {
                        TaskCompletionSource taskSource = new TaskCompletionSource();
                        PlayStoreConnection connection = reviewService.connection;
                        // This inner request is not run here; it is carried inside the second
                        // ServiceRequest that is posted to the connection's handler.
                        ServiceRequest request = new ServiceRequest(reviewService, taskSource, taskSource, 0);
                        // Adding taskSource to connection.pendingSources and attaching its listener
                        // happen under one lock on connection.lock.
                        synchronized (connection.lock) {
                            connection.pendingSources.add(taskSource);
                            taskSource.task.addOnCompleteListener(new ReviewManager(connection, taskSource, 8));
                        }
                        synchronized (connection.lock) {
                            // getAndIncrement returns the count before the increment, so the first
                            // request sees 0 and logs nothing, while a second sees 1 and logs;
                            // either way the request is posted.
                            if (connection.requestCount.getAndIncrement() > 0) {
                                PlayCoreLogger connectionLogger = connection.logger;
                                if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                    Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", new Object[0]));
                                }
                            }
                        }
                        // Handler.post queues the work for later, so onClick returns with
                        // taskSource's task still pending.
                        connection.getHandler().post(new ServiceRequest(connection, taskSource, request, 1));
                        reviewFlow = taskSource.task;
                    }
                }

                if (reviewFlow != null) {
                    // A Task also calls listeners added after it completes, so both the failed
                    // task and the pending one reach ReviewFlowListener action 0.
                    reviewFlow.addOnCompleteListener(new ReviewFlowListener(ratePopup, 0));
                }
                break;
        }


    }

}
