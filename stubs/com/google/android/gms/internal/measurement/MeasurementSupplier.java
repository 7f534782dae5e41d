package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's supplier type. */
public interface MeasurementSupplier {
    Object get();
}
