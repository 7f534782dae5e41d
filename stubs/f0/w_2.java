package f0;

import android.content.Context;

/** Stand-in for the AndroidX fragment host: the activity that fragments are shown on. */
public final class w_2 {
    public final Context t;

    public w_2(Context t) {
        this.t = t;
    }
}
