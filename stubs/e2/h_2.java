package e2;

/** Stand-in for Play Core's Task. */
public abstract class h_2 {
    /** Whether the task completed with a result. */
    public abstract boolean k();

    /** The task's result. */
    public abstract Object h();
}
