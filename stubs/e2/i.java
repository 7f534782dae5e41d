package e2;

/** Stand-in for Play Core's TaskCompletionSource. */
public final class i {
    public final p_2 a = new p_2();

    public void b(Object result) {
        a.complete(result, null);
    }

    public void c(Exception exception) {
        a.complete(null, exception);
    }
}
