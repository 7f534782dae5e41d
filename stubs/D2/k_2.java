package D2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play Core's connection to the Play Store service. The Play Store is a host that is
 * not rebuilt: requests run on the main looper, where C2.e_2 answers them.
 */
public final class k_2 {
    public final Object f = new Object();
    public final List<Object> e = new ArrayList<>();
    public final AtomicInteger k = new AtomicInteger();
    public final f_2 b;
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public k_2(Context context, f_2 logger) {
        this.context = context;
        this.b = logger;
    }

    /** The handler that runs the requests. */
    public Handler a() {
        return handler;
    }
}
