package A2;

import D2.k_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play Core's review manager (t_3: the review service, u: the main-thread Handler).
 * With kind 8 it is the listener that takes a finished request's task source (u) out of the
 * connection (t_3).
 */
public final class g_2 implements OnCompleteListener {
    public final Object t_3;
    public final Object u;
    public final int kind;

    public g_2(Object t_3, Object u, int kind) {
        this.t_3 = t_3;
        this.u = u;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 8) {
            k_2 connection = (k_2) t_3;
            synchronized (connection.f) {
                connection.e.remove(u);
            }
        }
    }
}
