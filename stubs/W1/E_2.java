package W1;

import android.view.View;

/** Stand-in for the view-binding lookup helper. */
public final class E_2 {
    /** Finds a child view of root by id, or null when it is absent. */
    public static View a(View root, int id) {
        return root.findViewById(id);
    }
}
