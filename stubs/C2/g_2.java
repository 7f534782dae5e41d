package C2;

import D2.f_2;
import D2.k_2;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for Play Core's review service. */
public final class g_2 {
    public static final f_2 c = new f_2("ReviewService");
    public final String b;
    /** The Play Store connection, null when the Play Store is not installed. */
    public final k_2 a;

    public g_2(Context context) {
        this.b = context.getPackageName();
        k_2 connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new k_2(context, c);
        } catch (PackageManager.NameNotFoundException e) {
            // no Play Store: requests fail at once
        }
        this.a = connection;
    }
}
