/*
 * Reacts to completed review tasks for a RatePopup in two stages chosen by action. Action 0 gets
 * the request result and, when it succeeded and both activity and review manager are set, launches
 * the review or takes a no-op result, then chains a listener with action 1 onto that launch task.
 * Any other action invokes the popup's callback and logs the outcome. A failed request, or a null
 * activity or manager, therefore ends at the first stage without invoking the callback.
 */
package app.rating;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.internal.ReviewResultReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {

    /**
     * 0 for the request result; any other value for the launch result.
     */
    public final int action;
    public final RatePopup popup;

    public ReviewFlowListener(RatePopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");

                RatePopup ratePopup = this.popup;
                StringBuilder message = new StringBuilder("on request flow complete ").append(task).append(", is successful: ");
                Log.d(ratePopup.logTag, message.append(task.isSuccessful()).toString());

                // The failed task from a missing service connection stops here.
                if (task.isSuccessful()) {
                    Activity activity = ratePopup.activity;
                    if (activity != null) {
                        Boolean launched = null;

                        ReviewManager reviewManager = ratePopup.reviewManager;
                        Task reviewFlow = null;
                        if (reviewManager != null) {
                            // Reached only on success; getResult would throw on a failed task.
                            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                            // When reviewInfo.isNoOp is true, no activity is started and
                            // Tasks.forResult(null) supplies the task.
                            if (reviewInfo.isNoOp) {
                                reviewFlow = Tasks.forResult(null);
                            } else {
                                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                                intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
                                // The wrapper activity also receives the decor view's current
                                // system UI visibility value under "window_flags".
                                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());

                                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                                // The receiver is built from reviewManager.argument and
                                // taskCompletionSource, and reviewFlow is that source's task.
                                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewManager.argument, taskCompletionSource));

                                // startActivity returns at once; taskCompletionSource is
                                // completed, if at all, through the receiver and not here.
                                activity.startActivity(intent);

                                reviewFlow = taskCompletionSource.task;
                            }
                        }

                        StringBuilder launchMessage = new StringBuilder("launch flow: ");
                        // The no-op task is already complete, so this logs true; with a null
                        // manager it logs null and nothing is chained.
                        if (reviewFlow != null) launched = reviewFlow.isSuccessful();

                        Log.d(ratePopup.logTag, launchMessage.append(launched).toString());
                        if (reviewFlow != null) {
                            // The callback therefore waits until the launch task completes.
                            reviewFlow.addOnCompleteListener(new ReviewFlowListener(ratePopup, 1));
                        }



                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                Function1 callback = this.popup.callback;
                if (callback != null) {
                    // Invoked whether the launch task succeeded or failed.
                    callback.invoke(Unit.INSTANCE);
                }
                String completeMessage = "flow on complete, is successful: " + task.isSuccessful();
                Log.d(this.popup.logTag, completeMessage);
        }
    }
}
