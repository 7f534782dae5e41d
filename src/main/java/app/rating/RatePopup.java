/*
 * Shows a single rate button that, through ButtonClickListener action 2, dismisses this popup and
 * starts the in-app review. The activity, review manager and callback given at construction are
 * read back by the listeners: the click path uses reviewManager, ReviewFlowListener uses activity,
 * reviewManager and callback, and both log under logTag. Window setup and view binding follow the
 * same order as the other dialogs: onCreateView builds binding or throws NullPointerException
 * naming the missing view, and onViewCreated needs that binding for its animations and click
 * listener.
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
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.play.core.review.ReviewManager;
import com.tapuniverse.photo_to_pdf.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import layouts.RatePopupBinding;

public final class RatePopup extends DialogFragment {
    /**
     * Needed by ReviewFlowListener to launch the review; when null, a successful request ends
     * without launching or invoking the callback.
     */
    public final Activity activity;
    /**
     * When null, the confirm click only dismisses and logs, since no review is requested.
     */
    public final ReviewManager reviewManager;
    /**
     * Invoked by ReviewFlowListener once the launch task completes, successful or not; may be
     * null.
     */
    public final Function1 callback;

    public RatePopupBinding binding;

    /**
     * Fixed tag for every Log.d call on the review path.
     */
    public final String logTag;

    /**
     * All three fields are null here, so the confirm click only dismisses and logs "openRate".
     */
    public RatePopup() {
        this(null, null, null);
    }

    public RatePopup(Activity activity, ReviewManager reviewManager, Function1 callback) {
        this.activity = activity;
        this.reviewManager = reviewManager;
        this.callback = callback;

        this.logTag = "ConfirmRatePopup";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        T();
    }

    /**
     * Window setup runs before inflation, and each step is skipped when dialog or its window is
     * null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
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
            // Not cancelable: back presses and outside touches leave it open, so the rate button
            // is the only close path in this code.
            dialog4.setCancelable(false);
        }


        // attachToRoot is false; container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.popup_rate, container, false);

        // missingId tracks the ID being looked up, so the exception below names the first missing
        // required view.
        int missingId = R.id.button_rate;
        AppCompatButton rateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_rate);
        if (rateButton != null) {

            // The guidelines are neither checked nor stored, so only the button, background and
            // card are required.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_top);

            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_bottom);

            missingId = R.id.view_background;
            View background = ViewBindings.findChildViewById(rootView, R.id.view_background);
            if (background != null) {

                missingId = R.id.view_card;
                LinearLayout card = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_card);
                if (card != null) {

                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) rootView;

                    RatePopupBinding binding = new RatePopupBinding();
                    binding.rateButton = rateButton;
                    binding.background = background;
                    binding.card = card;
                    this.binding = binding;

                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;


                }
            }

        }
        // Example: with view_card absent, missingId was last set to R.id.view_card, so that
        // resource's name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Q();
        Animation animationFade = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in);
        RatePopupBinding binding = this.binding;
        // When binding is null, Intrinsics throws UninitializedPropertyAccessException naming the
        // field; the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.background.startAnimation(animationFade);

        Animation animationCard = AnimationUtils.loadAnimation(requireContext(), R.anim.card_enter);
        // Same Bezier control points as the card animation in the other dialogs.
        animationCard.setInterpolator(new PathInterpolator(0.35f, 0.12f, 0.02f, 0.99f));
        RatePopupBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.card.startAnimation(animationCard);


        RatePopupBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action 2 falls to the default branch, which casts the owner to RatePopup.
        ButtonClickListener confirm = new ButtonClickListener(this, 2);
        binding3.rateButton.setOnClickListener(confirm);
    }
}
