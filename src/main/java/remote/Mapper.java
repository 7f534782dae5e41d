/*
 * A one-step transformation from an input value to an output value.
 */
package remote;

public interface Mapper {
    Object apply(Object value);
}
