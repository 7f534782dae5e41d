/*
 * A callback that receives each value as it arrives.
 */
package remote;

public interface ValueListener {
    void onValue(Object value);
}
