package C2;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Core's review exception. */
public final class a_2 extends Exception {
    public a_2(Status status) {
        super(status.code + ": " + status.message);
    }
}
