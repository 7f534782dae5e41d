package androidx.viewbinding;

import android.view.View;

/** Stand-in for the view-binding lookup helper. */
public final class ViewBindings {
    /** Finds a child view of root by id, or null when it is absent. */
    public static View findChildViewById(View root, int id) {
        // Can return root itself when its id matches; the library searches only root's children.
        return root.findViewById(id);
    }
}
