/*
 * Carries the StoreSettings for which an in-memory cache was chosen.
 */
package providers;

import store.StoreSettings;

/** The store's components for an in-memory cache. */
public final class MemoryComponents {
    public final StoreSettings settings;

    public MemoryComponents(StoreSettings settings) {
        this.settings = settings;
    }
}
