package com.google.android.gms.tasks;

/** Stand-in for Play services' OnCompleteListener. */
public interface OnCompleteListener {
    /**
     * Takes a raw Task; the library listener is generic in the result type.
     */
    void onComplete(Task task);
}
