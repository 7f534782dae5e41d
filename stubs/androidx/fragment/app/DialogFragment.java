package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the AndroidX dialog fragment that the rating dialogs extend: it shows itself as a
 * plain android.app.Dialog on the manager's context and runs the fragment's steps in their order.
 */
public class DialogFragment {
    public Dialog dialog;
    public FragmentManager fragmentManager;

    /** Shows the fragment: onCreate, onCreateView, the content view, onViewCreated, then show. */
    public void show(FragmentManager manager, String tag) {
        fragmentManager = manager;
        dialog = new Dialog(manager.context);
        // Runs synchronously inside show with no saved state; the library commits a transaction
        // and creates the fragment later.
        onCreate(null);
        View view = onCreateView(LayoutInflater.from(manager.context), null);
        dialog.setContentView(view);
        onViewCreated(view);
        dialog.show();
    }

    /** Dismisses the dialog; a fragment that was never shown has nothing to dismiss. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final Context requireContext() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return fragmentManager.context;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Takes two arguments here; the library's onCreateView also takes the saved-state Bundle.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    /** Library call whose effect this stand-in does not model. */
    public final void T() {
    }

    /** Library call whose effect this stand-in does not model. */
    public final void Q() {
    }
}
