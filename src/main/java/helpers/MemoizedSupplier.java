/*
 * Computes a delegate supplier's value once and caches it, swapping the delegate for a sentinel so
 * that later calls return the stored value.
 */
package helpers;

public final class MemoizedSupplier implements Supplier {
    public static final ActionHandler UNSET_SENTINEL = new ActionHandler(0);
    public volatile Supplier delegate;
    public Object value;

    @Override
    public final Object get() {
        Supplier localDelegate = delegate;
        // Double-checked locking: the volatile delegate is read once without the lock, and value
        // is written before the volatile write of the sentinel, so a thread that sees the sentinel
        // also sees the value.
        if (localDelegate != UNSET_SENTINEL) {
            synchronized (this) {
                if (delegate != UNSET_SENTINEL) {
                    Object localValue = delegate.get();
                    value = localValue;
                    delegate = UNSET_SENTINEL;
                    return localValue;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object localObj = delegate;
        StringBuilder result = new StringBuilder();
        result.append("Suppliers.memoize(");
        result.append(localObj == UNSET_SENTINEL ? "<supplier that returned ".concat(String.valueOf(value)).concat(">") : localObj).append(")");
        return result.toString();
    }
}
