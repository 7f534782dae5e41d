/*
 * Supplier that returns the instance given at construction every time, with equality and hashing
 * based on that instance.
 */
package helpers;

import common.ObjectUtils;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Supplier, Serializable {
  public final Object instance;

  public InstanceSupplier(Object instance) {
    this.instance = instance;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof InstanceSupplier) {
      // Two suppliers are equal when their instances are equal by ObjectUtils.equal, and hashCode
      // hashes the same single instance, so equal suppliers hash alike.
      return ObjectUtils.equal(instance, ((InstanceSupplier) obj).instance);
    }
    return false;
  }

  @Override
  public final Object get() {
    return instance;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{instance});
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Suppliers.ofInstance(");
    sb.append(instance);
    sb.append(")");
    return sb.toString();
  }
}
