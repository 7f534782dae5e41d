/*
 * Something the holder frees by calling release.
 */
package rpc;

/** A handle to release, handed in by the caller. */
public interface Handle {
    void release();
}
