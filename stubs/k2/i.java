package k2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import f0.w_2;

/**
 * Stand-in for the AndroidX dialog fragment that the rating dialogs extend: it shows itself as a
 * plain android.app.Dialog on the host's context and runs the fragment's steps in their order.
 */
public class i {
    public Dialog x0;
    public w_2 L;

    /** Shows the fragment: x, then y, then the content view, then I, then show. */
    public void V(w_2 host, String tag) {
        L = host;
        x0 = new Dialog(host.t);
        x(null);
        View view = y(LayoutInflater.from(host.t), null);
        x0.setContentView(view);
        I(view);
        x0.show();
    }

    /** Dismisses the dialog; a fragment that was never shown has nothing to dismiss. */
    public void W() {
        if (x0 != null) {
            x0.dismiss();
        }
    }

    public final w_2 o() {
        if (L == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return L;
    }

    public final Context M() {
        if (L == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return L.t;
    }

    public void x(Bundle savedInstanceState) {
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void I(View view) {
    }

    /** Library call whose effect this stand-in does not model. */
    public final void T() {
    }

    /** Library call whose effect this stand-in does not model. */
    public final void Q() {
    }
}
