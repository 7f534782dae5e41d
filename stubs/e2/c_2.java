package e2;

/** Stand-in for Play Core's OnCompleteListener. */
public interface c_2 {
    void g(h_2 task);
}
