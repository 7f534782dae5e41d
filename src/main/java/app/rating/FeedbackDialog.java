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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.FeedbackDialogBinding;

/**
 * Dialog fragment whose two buttons either close it or send feedback by email to the given
 * address. Both buttons invoke the callback when one is set.
 */
public final class FeedbackDialog extends DialogFragment {

    public FeedbackDialogBinding binding;
    public final String email;
    public final Function1 callback;

    /**
     * The no-arg constructor uses an empty email and no callback, so neither button invokes a
     * callback.
     */
    public FeedbackDialog() {
        this("", null);
    }

    public FeedbackDialog(String email, Function1 callback) {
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
     * Window setup runs before inflation, and each step is skipped when dialog or its window is null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before the dialog's
            // content is set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // The transparent background and zero dim leave the layout's own background view
                // and card as the only visuals.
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
            // Back press and outside taps do not cancel this dialog.
            dialog4.setCancelable(false);
        }

        View inflate = inflater.inflate(2131427433, container, false);

        // i2 always holds the ID currently being looked up, so the exception below names the first
        // required view that was missing.
        int i2 = 2131230830;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131230830);

        if (appCompatButton != null) {
            i2 = 2131230835;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131230835);

            if (appCompatButton2 != null) {
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, 2131230954);

                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, 2131230955);

                i2 = 2131230983;
                View viewInner = ViewBindings.findChildViewById(inflate, 2131230983);

                if (viewInner != null) {
                    i2 = 2131230984;

                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131230984);
                    if (linearLayout != null) {

                        ConstraintLayout root = (ConstraintLayout) inflate;
                        FeedbackDialogBinding binding = new FeedbackDialogBinding();
                        binding.dismissButton = appCompatButton;
                        binding.sendButton = appCompatButton2;
                        binding.background = viewInner;
                        binding.card = linearLayout;
                        this.binding = binding;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;

                    }
                }


            }
        }
        // Reached only when a required view is absent. The guidelines are not part of this check.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));

    }

    /**
     * Expects onCreateView to have set binding. Each access below checks it again.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Q();

        Animation animationFade = AnimationUtils.loadAnimation(requireContext(), 2130771996);
        FeedbackDialogBinding binding = this.binding;
        // When binding is null, Intrinsics throws UninitializedPropertyAccessException naming the
        // field; the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((View) binding.background).startAnimation(animationFade);

        Animation animationCard = AnimationUtils.loadAnimation(requireContext(), 2130772004);
        // The control points (0.35, 0.12) and (0.02, 0.99) give a slow start, then a steep rise
        // that flattens near the end.
        animationCard.setInterpolator(new PathInterpolator(0.35f, 0.12f, 0.02f, 0.99f));
        FeedbackDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding2.card).startAnimation(animationCard);

        FeedbackDialogBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Actions 0 and 1 pick the dismiss and send branches of ButtonClickListener.
        ButtonClickListener dismiss = new ButtonClickListener(this, 0);
        ((AppCompatButton) binding3.dismissButton).setOnClickListener(dismiss);

        FeedbackDialogBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ButtonClickListener send = new ButtonClickListener(this, 1);
        ((AppCompatButton) binding4.sendButton).setOnClickListener(send);
    }
}
