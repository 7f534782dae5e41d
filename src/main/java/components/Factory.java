/*
 * Builds one component from the container it is handed.
 */
package components;

public interface Factory {
    Object createComponent(Container container);
}
