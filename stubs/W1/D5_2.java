package W1;

import e2.i;
import e2.p_2;

/** Stand-in for Play Core's Tasks: already completed tasks. */
public final class D5_2 {
    public static p_2 d(Exception exception) {
        i source = new i();
        source.c(exception);
        return source.a;
    }

    public static p_2 e(Object result) {
        i source = new i();
        source.b(result);
        return source.a;
    }
}
