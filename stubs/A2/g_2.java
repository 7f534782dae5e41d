package A2;

import D2.k_2;

import e2.c_2;
import e2.h_2;

/**
 * Stand-in for Play Core's review manager (t_3: the review service, u: the main-thread Handler).
 * With kind 8 it is the listener that takes a finished request's task source (u) out of the
 * connection (t_3).
 */
public final class g_2 implements c_2 {
    public final Object t_3;
    public final Object u;
    public final int kind;

    public g_2(Object t_3, Object u, int kind) {
        this.t_3 = t_3;
        this.u = u;
        this.kind = kind;
    }

    @Override
    public void g(h_2 task) {
        if (kind == 8) {
            k_2 connection = (k_2) t_3;
            synchronized (connection.f) {
                connection.e.remove(u);
            }
        }
    }
}
