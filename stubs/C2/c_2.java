package C2;

import android.app.PendingIntent;

/** Stand-in for Play Core's ReviewInfo implementation: s opens the review, t marks a no-op. */
public final class c_2 extends b_2 {
    public final PendingIntent s;
    public final boolean t;

    public c_2(PendingIntent s, boolean t) {
        this.s = s;
        this.t = t;
    }
}
