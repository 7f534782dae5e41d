/*
 * Shows a feedback card with dismiss and send buttons in a transparent, undimmed dialog that back
 * presses and outside touches cannot close. onCreateView inflates the layout and fills binding,
 * failing with a NullPointerException that names the first required view it could not find.
 * onViewCreated reads binding, starts the background fade and the card entry animation, and
 * attaches ButtonClickListener actions 0 and 1. Those listeners read email and callback back from
 * this fragment, so both come only from construction.
 */
package app.rating;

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

import com.tapuniverse.photo_to_pdf.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.FeedbackDialogBinding;

public final class FeedbackDialog extends DialogFragment {

    /**
     * Stays null until onCreateView succeeds; onViewCreated throws if it is still null.
     */
    public FeedbackDialogBinding binding;
    /**
     * Placed unencoded after "mailto:" by the send action; the no-argument constructor leaves it
     * empty, giving a URI that starts "mailto:?subject=".
     */
    public final String email;
    /**
     * May be null; the dismiss and send actions then skip it.
     */
    public final Function1 callback;

    public FeedbackDialog() {
        this("", null);
    }

    public FeedbackDialog(String email, Function1 callback) {
        // Rejects a null email with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.callback = callback;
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
            // Window.FEATURE_NO_TITLE has to be requested before the dialog's content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // A transparent window background lets only the layout's own views, such as the
                // background view and the card, be seen.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                // A dim amount of 0 leaves the content behind the dialog at full brightness.
                window2.setDimAmount(0.0f);
            }
        }
        Dialog dialog4 = this.dialog;
        if (dialog4 != null) {
            // Non-cancelable means back presses and outside touches do not close it; only the two
            // buttons, through dismiss(), do.
            dialog4.setCancelable(false);
        }

        // attachToRoot is false: container only supplies layout parameters, and the returned view
        // is attached by the caller.
        View rootView = inflater.inflate(R.layout.dialog_feedback, container, false);

        // missingId always holds the ID currently being looked up, so the exception below names the
        // first required view that was missing.
        int missingId = R.id.button_dismiss;
        AppCompatButton dismissButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_dismiss);

        if (dismissButton != null) {
            missingId = R.id.button_send;
            AppCompatButton sendButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_send);

            if (sendButton != null) {
                // The two guidelines are looked up without a null check and are not stored, so a
                // layout without them still binds.
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_top);

                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_bottom);

                missingId = R.id.view_background;
                View background = ViewBindings.findChildViewById(rootView, R.id.view_background);

                if (background != null) {
                    missingId = R.id.view_card;

                    LinearLayout card = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_card);
                    if (card != null) {

                        // The layout root has to be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) rootView;
                        FeedbackDialogBinding binding = new FeedbackDialogBinding();
                        binding.dismissButton = dismissButton;
                        binding.sendButton = sendButton;
                        binding.background = background;
                        binding.card = card;
                        this.binding = binding;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;

                    }
                }


            }
        }
        // getResourceName turns missingId into its full resource name; with the send button
        // absent, the message ends in the entry for id/button_send.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }

    /**
     * Expects onCreateView to have set binding. Each access below checks it again.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Q();

        Animation animationFade = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in);
        FeedbackDialogBinding binding = this.binding;
        // When binding is null, Intrinsics throws UninitializedPropertyAccessException naming the
        // field; the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.background.startAnimation(animationFade);

        Animation animationCard = AnimationUtils.loadAnimation(requireContext(), R.anim.card_enter);
        // The four values are the control points (x1, y1) and (x2, y2) of a cubic Bezier curve
        // from (0, 0) to (1, 1) that maps elapsed time to animation progress.
        animationCard.setInterpolator(new PathInterpolator(0.35f, 0.12f, 0.02f, 0.99f));
        FeedbackDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.card.startAnimation(animationCard);

        FeedbackDialogBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action 0 runs the callback and then dismisses.
        ButtonClickListener dismiss = new ButtonClickListener(this, 0);
        binding3.dismissButton.setOnClickListener(dismiss);

        FeedbackDialogBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Action 1 dismisses first, starts the mail intent, then runs the callback.
        ButtonClickListener send = new ButtonClickListener(this, 1);
        binding4.sendButton.setOnClickListener(send);
    }
}
