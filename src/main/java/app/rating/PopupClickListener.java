package app.rating;

import android.view.View;

import kotlin.jvm.internal.Reflection;

/**
 * Click handler for the RatingDialog icons. Actions 0 and 1 both open the feedback dialog, and any
 * other value opens RatePopup.
 */
public final class PopupClickListener implements View.OnClickListener {

    public final int action;
    public final RatingDialog dialog;

    public PopupClickListener(RatingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: // Feedback
                this.dialog.showFeedbackDialog();
                return;

            case 1: // Feedback
                this.dialog.showFeedbackDialog();
                return;

            default: // Rate
                RatePopup popup = new RatePopup(this.dialog.activity, this.dialog.reviewManager, this.dialog.callback);
                // RatePopup gets this dialog's activity, review manager and callback, and show runs
                // before dismiss() on this dialog.
                popup.show(this.dialog.getParentFragmentManager(), Reflection.getOrCreateKotlinClass(RatePopup.class).getSimpleName());
                this.dialog.dismiss(); // dismiss current dialog
                return;
        }
    }
}
