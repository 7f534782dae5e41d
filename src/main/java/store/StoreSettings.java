/*
 * Chooses the store's cache. An explicit cacheConfig takes priority over the persistent flag, as
 * the tests of ActionHandler.apply show.
 */
package store;

public final class StoreSettings {
    /** The cache to use, or null to let persistent decide. */
    public final CacheConfig cacheConfig;
    public final boolean persistent;

    public StoreSettings(CacheConfig cacheConfig, boolean persistent) {
        this.cacheConfig = cacheConfig;
        this.persistent = persistent;
    }
}
