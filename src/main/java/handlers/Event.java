package handlers;

/** An event, handed in by the caller. */
public interface Event {
}
