package store;

/** A cache kept on disk. */
public class PersistentCacheConfig extends CacheConfig {
}
