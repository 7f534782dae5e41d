package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's supplier type. */
public interface y2_2 {
    Object get();
}
