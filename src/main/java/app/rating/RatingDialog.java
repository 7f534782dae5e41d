/*
 * Shows the first rating card with three icons: two open FeedbackDialog and one opens RatePopup,
 * each through a PopupClickListener. The dialog carries activity, email, review manager and
 * callback to hand them on: email and callback go to FeedbackDialog in showFeedbackDialog, and
 * activity, manager and callback go to RatePopup in the listener's rate branch. Either hand-off
 * shows the next dialog on the parent fragment manager before dismissing this one. As in the other
 * dialogs, onCreateView must build binding before onViewCreated animates the background and card
 * and wires the icons.
 */
package app.rating;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.play.core.review.ReviewManager;
import com.tapuniverse.photo_to_pdf.R;

import databinding.RatingDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RatingDialog extends DialogFragment {
    /**
     * Passed to RatePopup for launching the review flow.
     */
    public final Activity activity;
    /**
     * Passed to FeedbackDialog; must not be null, as the constructor checks.
     */
    public final String email;
    /**
     * Passed to RatePopup; null there means the rate click requests no review.
     */
    public final ReviewManager reviewManager;
    /**
     * Shared by both follow-up dialogs, so whichever path is taken can invoke it; may be null.
     */
    public final Function1 callback;

    /**
     * Null until onCreateView completes; every access in onViewCreated checks it.
     */
    public RatingDialogBinding binding;

    /**
     * Defaults give an empty email and a null activity, manager and callback.
     */
    public RatingDialog() {
        this(null, "", null, null);
    }

    public RatingDialog(Activity activity, String email, ReviewManager reviewManager, Function1 callback) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.activity = activity;
        this.email = email;
        this.reviewManager = reviewManager;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        T();
    }

    /**
     * FeedbackDialog receives the email and callback, and show runs before dismiss() on this
     * dialog.
     */
    public final void showFeedbackDialog() {
        String email = this.email;
        Intrinsics.checkNotNullParameter(email, "email");
        // The tag is the simple class name "FeedbackDialog"; getParentFragmentManager throws
        // IllegalStateException if this fragment is not attached to a manager.
        new FeedbackDialog(email, this.callback).show(getParentFragmentManager(), Reflection.getOrCreateKotlinClass(FeedbackDialog.class).getSimpleName());
        dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Window setup runs before inflation, and each step is skipped when dialog or its window is
        // null.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // Window.FEATURE_NO_TITLE must be requested before content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                window2.setDimAmount(0.0f);
            }
        }
        Dialog dialog4 = this.dialog;
        if (dialog4 != null) {
            // Non-cancelable, so the dialog closes only when an icon's hand-off calls dismiss().
            dialog4.setCancelable(false);
        }

        // attachToRoot is false; container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.dialog_rating, container, false);

        // missingId tracks the ID being looked up, so the exception below names the first missing
        // view among the three icons, the background and the card.
        int missingId = R.id.button_feedback;
        // All three icons are required; the first missing one ends the chain.
        ImageView feedbackIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.button_feedback);
        if (feedbackIcon != null) {

            missingId = R.id.button_feedback_second;
            ImageView secondFeedbackIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.button_feedback_second);
            if (secondFeedbackIcon != null) {

                missingId = R.id.button_rate_icon;
                ImageView rateIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.button_rate_icon);
                if (rateIcon != null) {

                    // Guidelines are looked up but not null-checked or stored, so the layout may
                    // omit them.
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_top);

                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_bottom);

                    missingId = R.id.view_background;

                    View background = ViewBindings.findChildViewById(rootView, R.id.view_background);
                    if (background != null) {

                        missingId = R.id.view_card;

                        LinearLayout card = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_card);
                        if (card != null) {

                            // The views go to the binding constructor in lookup order: root, the
                            // first feedback icon, the second, the rate icon, background, card.
                            this.binding = new RatingDialogBinding(
                                    (ConstraintLayout) rootView,
                                    feedbackIcon,
                                    secondFeedbackIcon,
                                    rateIcon,
                                    background,
                                    card
                            );

                            ConstraintLayout root = (ConstraintLayout) rootView;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;

                        }
                    }

                }

            }

        }

        // Example: if button_rate_icon is absent, missingId still holds R.id.button_rate_icon and
        // its resource name is reported.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(missingId)
                )
        );

    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The background fades in while the card plays card_enter with the same Bezier
        // interpolator as the other dialogs.
        Animation animationFade = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in);
        RatingDialogBinding binding = this.binding;
        // When binding is null, Intrinsics throws UninitializedPropertyAccessException naming the
        // field; the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.background.startAnimation(animationFade);

        Animation animationCard = AnimationUtils.loadAnimation(requireContext(), R.anim.card_enter);
        animationCard.setInterpolator(new PathInterpolator(0.35f, 0.12f, 0.02f, 0.99f));
        RatingDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.card.startAnimation(animationCard);

        RatingDialogBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Actions 0 and 1 both call showFeedbackDialog, so the two feedback icons behave the same.
        PopupClickListener secondFeedback = new PopupClickListener(this, 0);
        binding3.secondFeedbackIcon.setOnClickListener(secondFeedback);

        RatingDialogBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PopupClickListener feedback = new PopupClickListener(this, 1);
        binding4.feedbackIcon.setOnClickListener(feedback);

        RatingDialogBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action 2 reaches the default branch, which shows RatePopup and then dismisses this
        // dialog.
        PopupClickListener rate = new PopupClickListener(this, 2);
        binding5.rateIcon.setOnClickListener(rate);
    }
}
