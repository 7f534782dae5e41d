/*
 * Holds the rating dialog's views, all set once in the constructor: the root layout, the three
 * icons a user can tap, a background view and the card.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the rating dialog's layout. */
public final class RatingDialogBinding {
    public final ConstraintLayout root;
    public final ImageView feedbackIcon;
    public final ImageView secondFeedbackIcon;
    public final ImageView rateIcon;
    public final View background;
    public final LinearLayout card;

    /**
     * Only stores the views it is given, which are already inflated; a null argument stays null in
     * its field.
     */
    public RatingDialogBinding(ConstraintLayout root, ImageView feedbackIcon, ImageView secondFeedbackIcon,
                               ImageView rateIcon, View background, LinearLayout card) {
        this.root = root;
        this.feedbackIcon = feedbackIcon;
        this.secondFeedbackIcon = secondFeedbackIcon;
        this.rateIcon = rateIcon;
        this.background = background;
        this.card = card;
    }
}
