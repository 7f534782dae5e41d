package O5;

/** Stand-in for the Kotlin one-argument function type. */
public interface l_2 {
    Object j(Object value);
}
