/*
 * Serializable memoizing supplier that runs its MeasurementSupplier delegate on the first get and
 * returns that cached result afterwards.
 */
package helpers;

import com.google.android.gms.internal.measurement.MeasurementSupplier;

import java.io.Serializable;

public final class SerializableMemoizedSupplier implements Supplier, Serializable {
  public final MeasurementSupplier delegate;
  /**
   * Both cache fields are transient, so a deserialized copy starts uninitialized and calls the
   * delegate again on its first get.
   */
  public transient volatile boolean initialized;
  public transient Object value;

  public SerializableMemoizedSupplier(MeasurementSupplier delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    if (!initialized) {
      synchronized (this) {
        // Rechecked under the lock so that concurrent first callers run the delegate only once;
        // value is set before the volatile flag, making it visible to lock-free readers.
        if (!initialized) {
          Object obj = delegate.get();
          value = obj;
          initialized = true;
          return obj;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Suppliers.memoize(");
    sb.append(initialized ? "<supplier that returned ".concat(String.valueOf(value)).concat(">") : delegate).append(")");
    return sb.toString();
  }
}
