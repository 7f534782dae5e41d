package D5;

/** Stand-in for Kotlin's Unit: the one unit value. */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
