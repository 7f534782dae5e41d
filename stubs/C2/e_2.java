package C2;

import D2.k_2;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core's request runnables. Kind 1 (connection, source, request) runs the
 * request on the connection. Kind 0 (review service, source, source) is the review request, which
 * the Play Store stand-in answers with a ReviewInfo whose intent opens the package's store page.
 */
public final class e_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public e_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) c).run();
            return;
        }
        g_2 service = (g_2) a;
        k_2 connection = service.a;
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.b));
        PendingIntent intent = PendingIntent.getActivity(connection.context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        ((TaskCompletionSource) b).setResult(new c_2(intent, false));
    }
}
