package androidx.fragment.app;

import android.content.Context;

/** Stand-in for the AndroidX fragment manager: the activity that fragments are shown on. */
public final class FragmentManager {
    /**
     * The library's manager exposes no public context field; fragments here read it directly.
     */
    public final Context context;

    public FragmentManager(Context context) {
        this.context = context;
    }
}
