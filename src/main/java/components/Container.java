package components;

/** The component container, handed in by the caller. */
public interface Container {
}
