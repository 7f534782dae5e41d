package C2;

/** Stand-in for Play Core's ReviewInfo. */
public abstract class b_2 {
}
