package E2;

import java.util.HashMap;

/** Stand-in for Play Core's review error codes: a, code to text; b, code to constant name. */
public final class a_2 {
    public static final HashMap<Integer, String> a = new HashMap<>();
    public static final HashMap<Integer, String> b = new HashMap<>();

    static {
        a.put(-2, "The request is not valid.");
        a.put(-100, "The review service failed internally.");
        b.put(-2, "INVALID_REQUEST");
        b.put(-100, "INTERNAL_ERROR");
    }
}
