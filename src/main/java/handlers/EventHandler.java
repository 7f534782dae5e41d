/*
 * A callback invoked with each event it is handed.
 */
package handlers;

public interface EventHandler {
    void handle(Event event);
}
