package app.rating;

import A2.g_2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import f0.w_2;

import java.util.HashMap;
import java.util.Locale;

import k2.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared click handler for the rating dialogs. The action picks the branch and also fixes the
 * runtime type expected of owner, so a mismatched pair fails with ClassCastException on click.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final i owner;

    public ButtonClickListener(i owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        // Actions 0 and 1 expect a FeedbackDialog owner. Every other value, including the 2 that
        // RatePopup passes, falls to the default and expects a RatePopup.
        switch (this.action) {
            case 0: // FeedbackDialog Dismiss
                FeedbackDialog dialog = (FeedbackDialog) owner;
                Function1 callback = dialog.callback;
                if (callback != null) callback.invoke(Unit.INSTANCE);
                dialog.W();
                break;
            case 1: // FeedbackDialog Send
                FeedbackDialog feedbackDialog = (FeedbackDialog) owner;
                String subject = "Feedback for " + "Photo to PDF";
                String body = "";


                // W() runs before the host check below, so it is still called when the fragment
                // turns out to be detached and the send then throws.
                feedbackDialog.W();  // Dismiss the dialog


                // Uri.encode keeps spaces and reserved characters in the subject and body from
                // breaking the mailto query. The email part is inserted as is.
                Uri uri = Uri.parse("mailto:" + feedbackDialog.email
                        + "?subject=" + Uri.encode(subject)
                        + "&body=" + Uri.encode(body));

                Intent emailIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Subject and body are given both in the URI and as extras, so the receiving app
                // may read either.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);

                w_2 host = feedbackDialog.L;
                // A detached fragment has no host to start the activity from, so this throws, and
                // the callback below is skipped.
                if (host == null) {
                    throw new IllegalStateException("Fragment " + feedbackDialog + " not attached to Activity");
                }
                host.t.startActivity(emailIntent, null);

                // The callback runs only after startActivity returns, so an exception from
                // startActivity also skips it.
                Function1 feedbackCallback = feedbackDialog.callback;
                if (feedbackCallback != null) feedbackCallback.invoke(Unit.INSTANCE);
                break;

            default: // RatePopup Confirm
                RatePopup ratePopup = (RatePopup) owner;
                ratePopup.W();
                Log.d(ratePopup.logTag, "openRate");

                // With no review manager, reviewFlow stays null, so after W() and the log nothing
                // else happens and the callback is never invoked.
                g_2 reviewManager = ratePopup.reviewManager;
                Task reviewFlow = null;
                if (reviewManager != null) {
                    // Request the in-app review flow from the Play Store service
                    C2.g_2 reviewService = (C2.g_2) reviewManager.t_3;
                    D2.f_2 logger = C2.g_2.c;
                    logger.a("requestInAppReview (%s)", new Object[]{reviewService.b});
                    // This branch logs that the Play Store app is missing or unofficial and builds
                    // a Status with code -1 instead of contacting the service.
                    if (reviewService.a == null) {
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore",
                                    D2.f_2.b(logger.a,
                                    "Play Store app is either not installed or not the official version", new Object[0]));
                        }
                        HashMap errorMessages = E2.a_2.a;
                        Integer errorCode = -1;
                        // The text and reference link are appended only when the code is a key in
                        // errorMessages. For example, code -1 absent from the map gives "Review
                        // Error(-1): ".
                        String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                                !errorMessages.containsKey(errorCode) ? ""
                                : (String) errorMessages.get(errorCode)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + (String) E2.a_2.b.get(errorCode) + ")");
                        Status status = new Status(-1, message, null, null);
                        reviewFlow = Tasks.forException(new C2.a_2(status));
                    } else {
                        TaskCompletionSource taskSource = new TaskCompletionSource();
                        D2.k_2 connection = reviewService.a;
                        C2.e_2 request = new C2.e_2(reviewService, taskSource, taskSource, 0);
                        // Adding taskSource to connection.e and attaching its listener happen
                        // under one lock on connection.f.
                        synchronized (connection.f) {
                            connection.e.add(taskSource);
                            taskSource.task.addOnCompleteListener(new g_2(connection, taskSource, 8));
                        }
                        synchronized (connection.f) {
                            // getAndIncrement raises the count on every request. A previous value
                            // above 0 only triggers the debug log.
                            if (connection.k.getAndIncrement() > 0) {
                                D2.f_2 connectionLogger = connection.b;
                                if (Log.isLoggable("PlayCore", 3)) {
                                    Log.d("PlayCore", D2.f_2.b(connectionLogger.a, "Already connected to the service.", new Object[0]));
                                }
                            }
                        }
                        connection.a().post(new C2.e_2(connection, taskSource, request, 1));
                        // reviewFlow is taskSource's task, so the listener attached below runs
                        // whenever that task completes, not during this call.
                        reviewFlow = taskSource.task;
                    }
                }

                if (reviewFlow != null) {
                    reviewFlow.addOnCompleteListener(new ReviewFlowListener(ratePopup, 0));
                }
                break;
        }


    }

}
