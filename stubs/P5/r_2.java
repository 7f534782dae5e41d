package P5;

/** Stand-in for Kotlin's class reference. */
public final class r_2 {
    private final Class<?> type;

    private r_2(Class<?> type) {
        this.type = type;
    }

    public static r_2 a(Class<?> type) {
        return new r_2(type);
    }

    /** The simple name of the class. */
    public String c() {
        return type.getSimpleName();
    }
}
