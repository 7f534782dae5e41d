/*
 * Keeps its supplier inside a MemoizedSupplier, which does the actual caching; get only forwards
 * to it.
 */
package components;

import helpers.MemoizedSupplier;
import helpers.Supplier;

/** Computes its value once, on the first get. */
public final class LazyValue {
    private final MemoizedSupplier memoized = new MemoizedSupplier();

    public LazyValue(Supplier supplier) {
        memoized.delegate = supplier;
    }

    public Object get() {
        return memoized.get();
    }
}
