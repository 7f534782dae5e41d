/*
 * A zero-argument source of a value, used by the memoizing wrappers.
 */
package helpers;

/** Supplies a value. */
public interface Supplier {
    Object get();
}
