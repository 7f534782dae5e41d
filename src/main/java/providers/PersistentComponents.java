/*
 * Carries the StoreSettings for which a persistent, on-disk cache was chosen.
 */
package providers;

import store.StoreSettings;

/** The store's components for a persistent cache. */
public final class PersistentComponents {
    public final StoreSettings settings;

    public PersistentComponents(StoreSettings settings) {
        this.settings = settings;
    }
}
